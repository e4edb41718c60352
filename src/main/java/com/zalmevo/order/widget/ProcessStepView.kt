/*
 * Draws a horizontal step progress bar with a gray track across the view and a red segment up to
 * the current step. Completed steps get a step icon, the next step gets a gray icon and the
 * remaining steps get small dots. onLayout stores the view's width and height, showProcess sets
 * the current and total step counts and redraws, and onDraw derives every position from those four
 * values.
 */
package com.zalmevo.order.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.util.AttributeSet
import android.util.Log
import android.view.View
import androidx.annotation.Keep
import com.zalmevo.common.utils.dp
import com.zalmevo.order.R
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ResourceUtils

class ProcessStepView : View {


    val TAG = "x-era"

    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)



    /**
     * Width and height from the last onLayout; until layout runs both stay 0.
     */
    private var _x: Float = 0f
    private var _y: Float = 0f

    private val radius2 = 0.5f.dp().toFloat()
    private val radius3 = 2.dp()
    private val radius4 = 7.dp()

    private val paddindEnd = 12.dp()

    /**
     * Starts at 1, so onDraw divides by a non-zero count before showProcess is first called.
     */
    private var total = 1

    @Keep
    var count = 0
    private var step = ResourceUtils.getDrawable(R.mipmap.or_collect_step_up)
    private var stepGray = ResourceUtils.getDrawable(R.mipmap.or_collect_empty_up)

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Step spacing is the width minus the margin on both sides and paddindEnd, split into
        // total gaps. Icon offsets and the red segment are multiples of it.
        val realDetal = (_x - 2 * margin() - paddindEnd) / total
        mPaint.color = ColorUtils.string2Int("#FFDEDEDE")
        canvas?.drawRoundRect(
            margin(),
            _y / 2 - radius2,
            _x - margin(),
            _y / 2 + radius2,
            radius2,
            radius2,
            mPaint
        )
        mPaint.color = ColorUtils.string2Int("#FFD3533D")
        canvas?.drawRoundRect(
            margin(),
            _y / 2 - radius2,
            (count + 1) * realDetal + margin(),
            _y / 2 + radius2,
            radius2,
            radius2,
            mPaint
        )

        val matrix = Matrix()
        // With total 4 and count 1, steps 0 and 1 get the step icon, step 2 gets the gray icon,
        // and steps 3 and 4 get dots.
        for (i in 0..total) {
            matrix.setTranslate(realDetal * i, 0f)
            if (i <= count) {
                canvas?.drawBitmap(ConvertUtils.drawable2Bitmap(step), matrix, mPaint)
            } else if (i == count + 1) {
                //下一个位置
                canvas?.drawBitmap(ConvertUtils.drawable2Bitmap(stepGray), matrix, mPaint)
            } else if (i <= total) {
                mPaint.color = if (count == total) {
                    ColorUtils.string2Int("#FFD3533D")
                } else {
                    ColorUtils.string2Int("#FFDEDEDE")
                }
                canvas?.drawCircle(
                    (_x - 2 * margin()) / total * i,
                    _y / 2,
                    radius3.toFloat(),
                    mPaint
                )
            }
        }

    }

    /**
     * Inset equal to the dot radius minus half the track thickness, in pixels.
     */
    private fun margin(): Float {
        return (radius3 - radius2).toFloat()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        Log.i(TAG, "onLayout: $left, $top, $right, $bottom")
        _x = (right - left).toFloat()
        _y = (bottom - top).toFloat()

    }


    fun showProcess(count: Int, total: Int) {
        this.total = total
        this.count = count
        invalidate()
    }

}
