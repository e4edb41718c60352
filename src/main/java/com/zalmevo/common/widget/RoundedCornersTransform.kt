/*
 * A Glide transformation whose disk-cache key, equals and hashCode all cover the radius and the
 * four corner flags. Two loads that differ in any of these values are therefore cached apart.
 */
package com.zalmevo.common.widget

import android.graphics.Bitmap
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Centre-crops to the target size, then rounds the corners whose flag is true by [radius] px;
 * the others stay square.
 */
class RoundedCornersTransform(
    private val radius: Float,
    private val topLeft: Boolean,
    private val topRight: Boolean,
    private val bottomLeft: Boolean,
    private val bottomRight: Boolean
) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Cropping comes first, so the corners are rounded on the bitmap at the target size rather
        // than on the source bitmap.
        val cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        // roundedCorners takes its radii clockwise from top-left, so bottomRight is passed before
        // bottomLeft here, unlike the order in the constructor.
        return TransformationUtils.roundedCorners(
            pool, cropped,
            if (topLeft) radius else 0f,
            if (topRight) radius else 0f,
            if (bottomRight) radius else 0f,
            if (bottomLeft) radius else 0f
        )
    }

    /**
     * Every field is part of the key; if one is left out, a cached bitmap with different corners
     * could be reused.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$ID$radius$topLeft$topRight$bottomLeft$bottomRight".toByteArray(Key.CHARSET))
    }

    override fun equals(other: Any?): Boolean =
        other is RoundedCornersTransform && other.radius == radius && other.topLeft == topLeft &&
                other.topRight == topRight && other.bottomLeft == bottomLeft && other.bottomRight == bottomRight

    /**
     * Built from the same fields as equals, so equal transforms hash alike.
     */
    override fun hashCode(): Int =
        listOf(ID, radius, topLeft, topRight, bottomLeft, bottomRight).hashCode()

    companion object {
        private const val ID = "com.zalmevo.common.widget.RoundedCornersTransform"
    }
}
