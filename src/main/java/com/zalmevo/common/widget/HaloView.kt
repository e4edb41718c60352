/*
 * show starts one endless 1.5 s linear animator whose updates store fraction and invalidate.
 * onDraw turns fraction into the disc's radius and alpha. Detaching cancels the animator and
 * clears it.
 */
package com.zalmevo.common.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.blankj.utilcode.util.ColorUtils
import com.zalmevo.common.R

/**
 * Pulsing halo: a disc in the main colour grows from the centre to the view's edge while fading
 * out, repeating until the view is detached. Nothing is drawn before [show].
 */
class HaloView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ColorUtils.getColor(R.color.color_main)
    }
    private var fraction = 0f
    private var animator: ValueAnimator? = null

    fun show() {
        // A second call while the animator runs does nothing, so two animators never write
        // fraction at once.
        if (animator != null) return
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 1500
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                fraction = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (animator == null) return
        val maxRadius = minOf(width, height) / 2f
        // Alpha falls from 0x66 to 0 as the disc grows; at fraction 0.5 the alpha is 51 and the
        // radius is half of maxRadius.
        paint.alpha = (0x66 * (1 - fraction)).toInt()
        canvas.drawCircle(width / 2f, height / 2f, maxRadius * fraction, paint)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.cancel()
        // Clearing the field lets a later show, after the view is attached again, start a new
        // animator.
        animator = null
    }
}
