/*
 * Draws one bottom-navigation tab: a white bar across the bottom 48 dp with a half-circle notch, a
 * coloured circle centred on the bar's top edge, the tab label and an icon. Selection state lives
 * only in mRadius. updateChecked animates it between 0 and mRadiusMax with an overshoot. Every
 * drawing step reads mRadius, so the notch, circle size, icon choice, icon position and label
 * colour all change together on each frame. Sizes are pixels derived from display density and the
 * laid-out view size.
 */
package com.zalmevo.coffee.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.annotation.Keep
import androidx.core.graphics.drawable.toBitmap
import com.zalmevo.coffee.R
import com.blankj.utilcode.util.ColorUtils

class TabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    // 填充画笔
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Stays 0 until init() runs; dp2Px multiplies by it, so any dp value computed before then
     * would come out as 0.
     */
    private var density = 0f
    private var tabName = "首页"
    private var mIconActive: Bitmap?
    private var mIcon: Bitmap?
    private var mCircleColor: Int?

    init {
        // Must run before iconSize and the later dp-based property initializers, because they all
        // read density through dp2Px.
        init()

        // Icons are rasterised at 22 dp square, which drawIcon centres by offsetting them 11 dp.
        val iconSize = dp2Px(22).toInt()
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TabView)
        mIconActive =
            (typedArray.getDrawable(R.styleable.TabView_select))?.toBitmap(iconSize, iconSize)
        mIcon =
            (typedArray.getDrawable(R.styleable.TabView_normal))?.toBitmap(iconSize, iconSize)
        mCircleColor = typedArray.getColor(
            R.styleable.TabView_circleColor, Color.WHITE
        )
        // If the tabName attribute is absent, the label becomes empty rather than keeping the
        // initial value.
        tabName = typedArray.getString(R.styleable.TabView_tabName) ?: ""
        typedArray.recycle()
    }

    // 由属性动画通过 setter 修改
    @Keep
    var mRadius = 0f

    // 选中时圆的最大半径
    private var mRadiusMax = dp2Px(22)
    /**
     * Laid-out width and height, set in onLayout; all drawing coordinates are measured from them,
     * with the bar filling the bottom mBarHeight.
     */
    private var mHeight = 0f
    private var mWidth = 0f
    private var mGap = dp2Px(5)
    private var mBottomMargin = dp2Px(8)
    private var mBarHeight = dp2Px(48)
    private fun init() {
        density = resources.displayMetrics.density
        paint.textSize = dp2Px(10)
        paint.textAlign = Paint.Align.CENTER
        mGap = dp2Px(5)
        mBottomMargin = dp2Px(8)
        mBarHeight = dp2Px(48)
        mRadiusMax = dp2Px(22)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        drawRect(canvas)

        // draw circle
        drawCircle(canvas)

        // draw text
        drawText(canvas)

        // draw icon
        drawIcon(canvas)
    }

    private fun drawIcon(canvas: Canvas?) {
        val iconSize = dp2Px(11)
        // The select and normal attributes must both be set, because the chosen bitmap is asserted
        // non-null. The y position moves with iconOffset, from 17 dp below the circle centre at
        // radius 0 to exactly centred on it at full radius.
        canvas?.drawBitmap(
            iconSelect()!!,
            (mWidth / 2 - iconSize),
            mHeight - mBarHeight - iconSize + iconOffset(),
            paint
        )
    }

    private fun iconSelect(): Bitmap? {
        // Switches to the active icon once the radius passes half its full size, 11 dp, so the
        // swap happens midway through the animation.
        if (mRadius > mRadiusMax / 2) {
            return mIconActive
        }
        return mIcon
    }

    private fun drawText(canvas: Canvas?) {
        paint.color = textColorSelect()
        canvas?.drawText(tabName, mWidth / 2, mHeight - mBottomMargin, paint)
    }

    private fun textColorSelect(): Int {
        // Any positive radius counts, so the label turns black on the first frame of a select
        // animation and turns grey only once the radius is back to 0.
        if (mRadius > 0) {
            return Color.BLACK
        }
        return Color.GRAY
    }

    private fun drawCircle(canvas: Canvas?) {
        paint.color = mCircleColor ?: Color.WHITE
        canvas?.drawCircle(
            mWidth / 2, mHeight - mBarHeight, mRadius, paint
        )
    }

    private fun drawRect(canvas: Canvas?) {
        paint.color = ColorUtils.getColor(R.color.color_white)
        // The bar covers the bottom mBarHeight of the view. The arc from 0° to 180° is the lower
        // half of a circle around the circle's centre, and subtracting it cuts a notch into the
        // bar's top edge.
        val restLeft = Path()
        restLeft.addRect(
            0f,
            mHeight - mBarHeight,
            mWidth,
            mHeight,
            Path.Direction.CW
        )
        val restRight = Path()
        restRight.addArc(
            mWidth / 2 - fakeRadius(),
            mHeight - mBarHeight - fakeRadius(),
            mWidth / 2 + fakeRadius(),
            mHeight - mBarHeight + fakeRadius(),
            0F, 180f
        )
        // With fakeRadius 0 the arc is empty and the bar stays whole; at full selection the notch
        // radius is 22 + 5 = 27 dp, leaving a 5 dp gap around the circle.
        restLeft.op(restRight, Path.Op.DIFFERENCE)
        canvas?.drawPath(restLeft, paint)
    }

    /**
     * 虚构一个跟Circle同心点的半径。用于大小关系保持
     */
    private fun fakeRadius() = if (mRadius > 1) mRadius + mGap else 0F

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        mWidth = (right - left).toFloat()
        mHeight = (bottom - top).toFloat()
    }

    /**
     * An animation starts only when the requested state differs from isChecked(), so repeated
     * calls with the same state do nothing.
     */
    fun updateChecked(isSelected: Boolean) {
        if (isSelected) {
            // 选中
            if (!isChecked()) {
                animChecked(true)
            }
        } else {
            // 未选中
            if (isChecked()) {
                animChecked(false)
            }
        }
    }

    private fun isChecked(): Boolean {
        return mRadius > 0
    }

    private fun animChecked(show: Boolean) {
        // Animates mRadius by property name, which relies on the @Keep setter; the overshoot
        // briefly carries the value past the target before it settles.
        ObjectAnimator.ofFloat(this, "mRadius", mRadius, if (show) mRadiusMax else 0f).apply {
            this.duration = 200
            this.interpolator = OvershootInterpolator()
            this.addUpdateListener {
                invalidate()
            }
            setTarget(this@TabView)
            start()
        }
    }

    /**
     * At mRadius 0 the icon sits 17 dp lower, and at mRadiusMax the offset is 0; overshoot beyond
     * mRadiusMax makes the offset slightly negative.
     */
    private fun iconOffset() = (1 - mRadius / mRadiusMax) * (dp2Px(17))

    private fun dp2Px(dp: Int) = density * dp

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 宽度填充到父容器
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
