/*
 * Draws a horizontal progress bar with fully rounded ends and a centred percentage label. onLayout
 * sets the end radius to half the height. onDraw splits the bar at processX() into a filled and an
 * unfilled rectangle and subtracts from each the corner areas that fall outside the end circles.
 * showProcess animates mProcess by property name, and each animation frame triggers a redraw.
 */
package com.zalmevo.coffee.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.annotation.Keep
import com.zalmevo.coffee.R
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils

class ProcessUpgradeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val TAG = "tovrin"

    /**
     * One paint serves all three draw passes: its colour is reassigned before each pass, while
     * text size and centre alignment are set once in init.
     */
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Radius of the rounded ends, set to half the view height in onLayout and used for both the
     * corner strips and the end circles.
     */
    private var mRound = 0f
    private var mMax = 100

    // 由属性动画通过 setter 修改
    @Keep
    var mProcess = 0

    init {
        paint.textSize = SizeUtils.sp2px(17f).toFloat()
        paint.textAlign = Paint.Align.CENTER
    }


    // 左右圆弧余留空间
    private fun getRestLeft(): Path {
        // Builds the left corner pieces to cut away: a strip mRound wide minus the circle of
        // diameter 2 * mRound at the left edge, which leaves only the two small corners outside
        // that circle.
        val pathL = Path()
        pathL.addRect(0F, 0F, mRound, height.toFloat(), Path.Direction.CW)
        val pathLCircle = Path()
        pathLCircle.addOval(0F, 0F, diameter(), diameter(), Path.Direction.CW)
        pathL.op(pathLCircle, Path.Op.DIFFERENCE)
        return pathL
    }

    // 左右圆弧余留空间
    private fun getRestRight(): Path {
        // Mirror of getRestLeft at the right edge; the oval uses the full height, which equals
        // diameter() once onLayout has run.
        val pathR = Path()
        pathR.addRect(width - mRound, 0F, width.toFloat(), height.toFloat(), Path.Direction.CW)
        val pathRCircle = Path()
        pathRCircle.addOval(
            width - diameter(),
            0F,
            width.toFloat(),
            height.toFloat(),
            Path.Direction.CW
        )
        pathR.op(pathRCircle, Path.Op.DIFFERENCE)
        return pathR
    }

    private val pathL = Path()
    private val pathR = Path()
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        Log.i(TAG, "onDraw: $width   $height")
        // 左. 进度条

        /***
         * 1. 矩形去除左侧圆弧可用空间
         * 2. 分两次绘制 （先进度，后剩余）
         */

        pathL.reset()
        // The filled segment runs from 0 to processX(); for example, width 300, height 40 and
        // mProcess 50 give a 150 px rectangle before the corners are removed.
        pathL.addRect(0f, 0f, processX(), height.toFloat(), Path.Direction.CW)

        // 去除两侧圆弧的可用空间
        pathL.op(getRestLeft(), Path.Op.DIFFERENCE)
        // Both corner sets are subtracted, so the rounded outline holds whether the split point
        // lies inside an end cap or in the middle.
        pathL.op(getRestRight(), Path.Op.DIFFERENCE)
        paint.color = ColorUtils.getColor(R.color.color_main)
        canvas?.drawPath(pathL, paint)

        // 右侧
        pathR.reset()
        // The unfilled segment starts exactly where the filled one ends, so the two paths tile the
        // bar without overlap.
        pathR.addRect(processX(), 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        // 去除两侧圆弧的可用空间
        pathR.op(getRestLeft(), Path.Op.DIFFERENCE)
        pathR.op(getRestRight(), Path.Op.DIFFERENCE)
        paint.color = ColorUtils.getColor(R.color.color_dcdcdc)
        canvas?.drawPath(pathR, paint)

        // draw text
        paint.color = ColorUtils.getColor(R.color.color_white)
        // The label is drawn last so it sits above both segments; adding 6 dp to the vertical
        // centre lowers the baseline so the glyphs appear centred.
        canvas?.drawText(
            "正在升级 $mProcess%",
            width / 2f,
            height / 2f + SizeUtils.dp2px(6f),
            paint
        )
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        Log.i(TAG, "onLayout: $left  $top   $right  $bottom")
        // Half the laid-out height makes the ends semicircles; for example, height 40 gives mRound
        // 20 and diameter 40.
        mRound = (bottom - top) / 2f
    }

    fun showProcess(endProcess: Int) {
        // Animates from the current mProcess to endProcess over 2 s at constant speed. The
        // animator reaches the setter through the name "mProcess", which @Keep preserves, and
        // invalidate on each update makes onDraw read the new value.
        ObjectAnimator.ofInt(this, "mProcess", mProcess, endProcess).apply {
            this.duration = 2000
            this.interpolator = LinearInterpolator()
            this.addUpdateListener {
                invalidate()
            }
            start()
        }
    }

    private fun diameter() = mRound * 2f

    /**
     * Scales progress to pixels: mProcess 25 of mMax 100 on a 300 px wide view gives x = 75.
     */
    private fun processX() = mProcess.toFloat() / mMax * width

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 宽度填充到父容器
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
