package com.zalmevo.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.cardview.widget.CardView

/**
 * CardView whose four corners can have different radii. The card's own corner radius from the
 * layout becomes the starting radius of every corner.
 */
class RadiusCardView : CardView {

    private val radii = FloatArray(8)
    private val path = Path()
    private val rect = RectF()

    constructor(context: Context) : super(context) {
        initRadius()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initRadius()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initRadius()
    }

    private fun initRadius() {
        setTLRB(radius, radius, radius, radius)
        // The corners are drawn by the clip in draw, so the card itself stays square.
        radius = 0f
    }

    /**
     * Radii in px, clockwise from the top-left corner.
     */
    fun setTLRB(topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float) {
        radii[0] = topLeft; radii[1] = topLeft
        radii[2] = topRight; radii[3] = topRight
        radii[4] = bottomRight; radii[5] = bottomRight
        radii[6] = bottomLeft; radii[7] = bottomLeft
        invalidate()
    }

    override fun draw(canvas: Canvas) {
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        path.reset()
        path.addRoundRect(rect, radii, Path.Direction.CW)
        canvas.save()
        canvas.clipPath(path)
        super.draw(canvas)
        canvas.restore()
    }
}
