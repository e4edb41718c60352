/*
 * Shows a coupon count with a unit label. The displayed number is capped at 99, and an extra
 * marker view appears when the count is above that. The constructor starts the view at 0.
 */
package com.zalmevo.work.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.FrameLayout
import android.widget.TextView

import com.zalmevo.work.databinding.ViewCouponBinding

import com.blankj.utilcode.util.SpanUtils

class CouponView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    val TAG = "x-era"

    private val binding = ViewCouponBinding.inflate(LayoutInflater.from(context), this, true)
    private var anim: ViewPropertyAnimator? = null

    init {
        setNumber(0)
    }

    val tvUnit: TextView
        get() = binding.tvUnit

    fun setNumber(count: Int) {
        // For example, 150 shows "99" with tvMore visible, and 7 shows "7" with tvMore invisible,
        // which keeps its layout space.
        val number = if (count > 99) {
            "99"
        } else {
            count.toString()
        }

        binding.tvMore.run {
            visibility = if (count > 99) View.VISIBLE else View.INVISIBLE
        }

        SpanUtils.with(binding.tvCount).apply {
            append(number)
        }.create()
        // Counts below 10, including negatives, get a trailing space after the unit.
        binding.tvUnit.text = if (count < 10) "张 " else "张"
    }

}
