package com.zalmevo.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Dims everything it covers except one rounded rectangle, the highlighted area set by [setArea].
 */
class HaloLightView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#99000000")
    }
    private val path = Path().apply { fillType = Path.FillType.EVEN_ODD }
    private val area = RectF()
    private var radius = 0f

    /**
     * [x] and [y] are screen coordinates (as from getLocationOnScreen); [radius] is in px.
     */
    fun setArea(x: Int, y: Int, width: Int, height: Int, radius: Float) {
        area.set(x.toFloat(), y.toFloat(), (x + width).toFloat(), (y + height).toFloat())
        this.radius = radius
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The area is given on screen, so it is shifted by this view's own position on screen.
        val location = IntArray(2)
        getLocationOnScreen(location)
        path.reset()
        path.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        if (!area.isEmpty) {
            val local = RectF(area)
            local.offset(-location[0].toFloat(), -location[1].toFloat())
            path.addRoundRect(local, radius, radius, Path.Direction.CW)
        }
        canvas.drawPath(path, paint)
    }
}
