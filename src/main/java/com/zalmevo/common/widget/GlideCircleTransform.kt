package com.zalmevo.common.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Crops to a centred circle and draws a ring of [strokeWidth] px in [color] along its edge; a
 * width of 0 draws no ring.
 */
class GlideCircleTransform(private val strokeWidth: Float, private val color: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val result = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight)
        if (strokeWidth > 0f) {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                strokeWidth = this@GlideCircleTransform.strokeWidth
                color = this@GlideCircleTransform.color
            }
            val size = minOf(result.width, result.height)
            // The ring is drawn inside the circle so none of it is cut off at the bitmap edge.
            Canvas(result).drawCircle(result.width / 2f, result.height / 2f, (size - strokeWidth) / 2f, paint)
        }
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$ID$strokeWidth$color".toByteArray(Key.CHARSET))
    }

    override fun equals(other: Any?): Boolean =
        other is GlideCircleTransform && other.strokeWidth == strokeWidth && other.color == color

    override fun hashCode(): Int = ID.hashCode() * 31 + strokeWidth.hashCode() * 17 + color

    companion object {
        private const val ID = "com.zalmevo.common.widget.GlideCircleTransform"
    }
}
