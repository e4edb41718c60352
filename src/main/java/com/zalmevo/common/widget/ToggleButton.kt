/*
 * Draws a pill-shaped switch whose track color and knob position both follow one progress value
 * between 0 and 1. setOn updates isOn at once and either jumps progress to the end value or
 * animates it there, redrawing on each step. A click goes through setOn with animation and only
 * then calls the registered listener, so the listener sees the new state.
 */
package com.zalmevo.common.widget

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.zalmevo.common.R

/**
 * On/off switch. A tap flips it and reports the new state to the listener; [setOn] changes the
 * state without reporting it.
 */
class ToggleButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val offColor = Color.rgb(0xE0, 0xE0, 0xE0)
    private val onColor = ColorUtils.getColor(R.color.color_main)
    var isOn = false
        private set
    // Knob position: 0 at the left (off) end, 1 at the right (on) end.
    private var progress = 0f
    private var animator: ValueAnimator? = null
    private var onStateChange: (Boolean) -> Unit = {}

    init {
        setOnClickListener {
            setOn(!isOn, true)
            onStateChange(isOn)
        }
    }

    /**
     * Any running animation is cancelled first, and the new one starts from the current progress,
     * so tapping again midway reverses smoothly; for example, it goes from 0.4 back to 0 over 200
     * ms.
     */
    fun setOn(on: Boolean, animate: Boolean = false) {
        isOn = on
        val target = if (on) 1f else 0f
        animator?.cancel()
        if (animate) {
            animator = ValueAnimator.ofFloat(progress, target).apply {
                duration = 200
                addUpdateListener {
                    progress = it.animatedValue as Float
                    invalidate()
                }
                start()
            }
        } else {
            progress = target
            invalidate()
        }
    }

    fun setOnSwitchStateChangeListener(block: (Boolean) -> Unit) {
        onStateChange = block
    }

    /**
     * With width 100 and height 40, r is 20 and the knob radius is about 17.3; the knob's centre
     * moves from x 20 when off to x 80 when on.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val r = height / 2f
        paint.color = ArgbEvaluator().evaluate(progress, offColor, onColor) as Int
        canvas.drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(), r, r, paint)
        val knobR = r - height / 15f
        paint.color = Color.WHITE
        canvas.drawCircle(r + (width - 2 * r) * progress, r, knobR, paint)
    }
}
