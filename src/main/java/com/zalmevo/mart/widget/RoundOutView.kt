/*
 * Fills its bounds with a solid color except for a quarter-ellipse cut from one corner, which
 * leaves a concave corner piece. The color and the corner come from XML attributes read once in
 * the constructor, and the path is rebuilt from the current size on every draw.
 */
package com.zalmevo.mart.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.zalmevo.mart.R

/**
 * [描述] 镂空View
 *
 */
class RoundOutView: View {

    val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Picks the corner where the ellipse is centered: 0 bottom-right, 1 bottom-left, 2 top-right,
     * 3 top-left. Any other value cuts nothing, so the whole rectangle is filled.
     */
    var where = 0

    var color = 0

    val path: Path
        get() {
            val w = width.toFloat()
            val h = height.toFloat()
            val mainViewPath = Path()
            mainViewPath.addRect(0f, 0f, w, h, Path.Direction.CW)
            val subViewPath = Path()
            when (where) {
                0 -> {
                    // The oval is twice the view's size and centered on the bottom-right corner;
                    // for w=100 and h=40 it spans 0..200 by 0..80, so only the top-left area
                    // outside the curve stays painted.
                    subViewPath.addOval(0f, 0f, w * 2, h *2, Path.Direction.CW)
                }
                1 -> {
                    subViewPath.addOval(-w, 0f, w, h*2, Path.Direction.CW)
                }

                2 -> {
                    subViewPath.addOval(0f, -h, w *2, h, Path.Direction.CW)
                }

                3 -> {
                    subViewPath.addOval(-w, -h, w, h, Path.Direction.CW)
                }
            }
            // Subtracts the oval from the rectangle, so only the area outside the ellipse is
            // drawn.
            mainViewPath.op(subViewPath, Path.Op.DIFFERENCE)
            return mainViewPath
        }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        val path = path
        canvas?.drawPath(path, paint)
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundOutView)
        // The fill is white unless round_out_color is set, and the position defaults to 0.
        paint.color = typedArray.getColor(R.styleable.RoundOutView_round_out_color, Color.WHITE)
        where = typedArray.getInt(R.styleable.RoundOutView_round_out_position, 0)
        typedArray.recycle()
    }


}
