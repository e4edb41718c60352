/*
 * Shows a number in a text view and animates it from the previously set value to a new one.
 * Callers pick a target with a withNumber overload, which also chooses the int or float animator,
 * may set a duration and an end callback, and then call start. Every animator frame writes the
 * current value into text. When the animation's fraction reaches 1, the state returns to STOPPED
 * and the end callback runs.
 */
package com.zalmevo.common.utils

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat

class DanceNumber : AppCompatTextView, DanceBase {


    constructor(context: Context) : this(context, null)
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)
    constructor(context: Context, set: AttributeSet?, i: Int) : super(context, set, i)

    /**
     * Start value for the next animation; the withNumber overloads copy the previous target into
     * it.
     */
    private var fromNumber = 0f
    internal var number = 0f
    private var mPlayingState = STOPPED
    private var duration = 350L
    /**
     * Shared formatter reused by format(pattern). FLOOR truncates, so 1234.56 with ",##0.0" shows
     * as "1,234.5".
     */
    private val format by lazy {
        DecimalFormat().apply {
            roundingMode = RoundingMode.FLOOR
        }
    }
    /**
     * Used by the default end callback: at most two fraction digits with HALF_DOWN rounding, so
     * the final text can differ from the truncated frames.
     */
    internal val lastFormat by lazy {
        NumberFormat.getNumberInstance().apply {
            maximumFractionDigits = 2
            roundingMode = RoundingMode.HALF_DOWN
        }
    }

    /**
     * 1 selects runInt in start; any other value selects runFloat.
     */
    private var numberType = 2

    /**
     * True keeps the grouping separator in float frames (",##0.0"); false drops it ("##0.0").
     */
    private var flag = true


    private fun runFloat() {
        ValueAnimator.ofFloat(fromNumber, number).let {
            it.duration = duration
            it.addUpdateListener {
                if (flag) {
                    text =
                        "" + format(",##0.0").format(it.animatedValue.toString().toDouble())
                    if ((it.animatedValue.toString()).equals("" + number, true)) {
                        text = format(",##0.0").format(("" + number).toDouble())
                    }
                } else {
                    text =
                        "" + format("##0.0").format(it.animatedValue.toString().toDouble())
                    if ((it.animatedValue.toString()).equals("" + number, true)) {
                        text = format("##0.0").format(("" + number).toDouble())
                    }
                }

                if (it.animatedFraction >= 1f) {
                    mPlayingState = STOPPED
                    onSuccess()
                }
            }
            it.start()
        }
    }

    private fun runInt() {
        // Both ends are truncated to Int, so 2.9 to 5.7 animates 2 to 5.
        ValueAnimator.ofInt(fromNumber.toInt(), number.toInt()).let {
            it.duration = duration
            it.addUpdateListener {
                text = it.animatedValue.toString()
                if (it.animatedFraction >= 1f) {
                    mPlayingState = STOPPED
                    onSuccess()
                }
            }
            it.start()
        }
    }

    fun format(pattern: String): DecimalFormat {
        format.applyPattern(pattern)
        return format
    }

    fun setPrice(price: Int) {
        withNumber(LocalUtils.toPrice2(price).toFloat()).start()
    }

    /**
     * A call made while an animation is still running is ignored, but a target already stored by
     * withNumber stays and is not animated.
     */
    override fun start() {
        if (!isRunning()) {
            mPlayingState = RUNNING
            if (numberType == 1) {
                runInt()
            } else {
                runFloat()
            }
        }
    }

    override fun withNumber(number: Int): DanceNumber {
        fromNumber = this.number
        this.number = number.toFloat()
        numberType = 1
        return this
    }


    override fun withNumber(number: Float): DanceNumber {
        fromNumber = this.number
        this.number = number
        numberType = 2
        return this
    }

    /**
     * Start and end are both set to the same value, so the animation only redraws that value with
     * the chosen separator style.
     */
    override fun withNumber(number: Float, f: Boolean): DanceNumber {
        fromNumber = number
        this.number = number
        flag = f
        numberType = 2
        return this
    }

    private fun isRunning(): Boolean {
        return mPlayingState == RUNNING
    }

    override fun setDuration(duration: Long): DanceNumber {
        this.duration = duration
        return this
    }


    //运行完成回调
    private var onSuccess: () -> Unit = {
        text = lastFormat.format(number)
    }

    /**
     * Replaces the default callback completely, so the final text stays as the last frame left it
     * unless the block sets it.
     */
    override fun setOnEnd(block: () -> Unit) {
        this.onSuccess = block
    }


    companion object {
        val STOPPED = 0
        val RUNNING = 1
        val sizeTable =
            arrayListOf(
                9,
                99,
                999,
                9999,
                99999,
                999999,
                9999999,
                99999999,
                999999999,
                Integer.MAX_VALUE
            )


        // 按 sizeTable 查找 x 所在区间的序号（从 1 开始）
        fun sizeOfInt(x: Int): Int {
            // Returns the 1-based index of the first bound greater than x. For example, x=9 fails
            // 9 but passes 99, so it returns 2. Any negative x returns 1.
            for (i in sizeTable.indices) {
                if (x < sizeTable[i]) {
                    return i + 1
                }
            }
            // Reached only when x equals Integer.MAX_VALUE.
            return 0
        }
    }
}
