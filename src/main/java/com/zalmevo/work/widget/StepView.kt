/*
 * Draws a three-stage progress bar: three circles, at the left end, the center and the right end,
 * joined by two horizontal bars. onLayout records the view size, which the path geometry depends
 * on. onDraw first paints all three stages in a flat grey, then overlays the first `level` stages
 * with a left-to-right gradient. setStep changes the level and requests a redraw.
 */
package com.zalmevo.work.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.util.Log
import android.view.View
import com.zalmevo.work.R
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils

class StepView : View {

    val TAG = "dev"
    private var level: Int = 0 // number of highlighted steps
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var pathBg = Path()
    private var pathTop = Path()


    /**
     * Circle radius and bar thickness are converted from dp to pixels once, at construction.
     */
    private var mRadius: Float = SizeUtils.dp2px(8F).toFloat()
    private var mThick: Float = SizeUtils.dp2px(6F).toFloat()

    /**
     * These stay zero until the first onLayout; every path coordinate is derived from them.
     */
    private var mHeight: Float = 0F
    private var mWidth: Float = 0F


    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    private fun diameter() = 2 * mRadius
    /**
     * The gradient always starts at x = 0. It ends at the right edge of the furthest lit circle.
     * Level 3 or more ends at the full width. Level 2 ends at mWidth/2 + mRadius, for example 170
     * px for a width of 300 and a radius of 20. Any lower level ends at the first circle's
     * diameter.
     */
    private fun getGradColor(): LinearGradient {
        val colorFrom = ColorUtils.getColor(R.color.picture_color_ffd042)
        val colorTo = ColorUtils.getColor(R.color.color_main)
        return LinearGradient(
            0F,
            diameter() / 2,
            when {
                level > 2 -> mWidth
                level > 1 -> mWidth / 2 + mRadius
                else -> diameter()
            }, diameter() / 2, colorFrom, colorTo, Shader.TileMode.CLAMP
        )
    }


    /**
     * 获取指定步骤的路径
     */
    private fun getPath(step: Int): Path {
        // Stages are cumulative. Step 1 is only the left circle. Step 2 adds the left bar and the
        // middle circle. Step 3 adds the right bar and the right circle. Step 0 or a negative step
        // gives an empty path.
        val path = Path()


        // Each bar starts at a circle's center, and the circles are added after it, so the bar
        // ends sit under the circles.
        if (step > 1) {
            path.addRect(
                mRadius,
                (mHeight - mThick) / 2,
                mWidth / 2,
                (mHeight + mThick) / 2,
                Path.Direction.CW
            )
        }

        if (step > 2) {
            path.addRect(
                mWidth / 2,
                (mHeight - mThick) / 2,
                mWidth - mRadius,
                (mHeight + mThick) / 2,
                Path.Direction.CW
            )
        }


        if (step > 0) {
            path.addOval(
                0F, mHeight / 2 - mRadius, diameter(),
                mHeight / 2 + mRadius, Path.Direction.CW
            )
        }

        if (step > 1) {
            path.addOval(
                mWidth / 2 - mRadius, mHeight / 2 - mRadius,
                mWidth / 2 + mRadius,
                mHeight / 2 + mRadius, Path.Direction.CW
            )
        }
        // This oval's right edge uses the view's own width instead of mWidth. The other shapes use
        // only the values recorded in onLayout.
        if (step > 2) {
            path.addOval(
                mWidth - diameter(), mHeight / 2 - mRadius,
                width.toFloat(),
                mHeight / 2 + mRadius, Path.Direction.CW
            )
        }

        return path
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        Log.i(TAG, "onDraw: ")
        // The full three-step track is drawn first with the shader cleared, so it is solid grey.
        // The lit stages are then painted over it.
        pathBg = getPath(3)
        paint.shader = null
        paint.color = ColorUtils.getColor(R.color.color_eeeeee)
        //底部
        canvas?.drawPath(pathBg, paint)
        pathTop = getPath(level)
        // The paint's color is still set to the grey, but the shader replaces that color for this
        // draw.
        paint.shader = getGradColor()
        //顶部
        canvas?.drawPath(pathTop, paint)


    }


    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Size comes from the layout bounds; onMeasure leaves measurement to the superclass.
        mWidth = (right - left).toFloat()
        mHeight = (bottom - top).toFloat()


    }


    /**
     * Values above 3 draw the same as 3, and values of 0 or below light nothing.
     */
    fun setStep(level: Int) {
        this.level = level
        invalidate()
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

    }

}
