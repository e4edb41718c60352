/*
 * Horizontal row that renders a price as one bordered, bold box per digit and draws the decimal
 * point as a small filled circle. showNumber rebuilds the row from scratch on each call and starts
 * a staggered flip animation on the digits.
 */
package com.zalmevo.work.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.zalmevo.common.utils.LocalUtils
import com.zalmevo.common.utils.dp
import com.zalmevo.work.R
import com.blankj.utilcode.util.ColorUtils

class NumberTextView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attr, 0) {

    val d4 = 4.dp()
    val d2 = 2.dp()
    val d1_5 = 1.5f.dp()

    init {
        gravity = Gravity.BOTTOM
        orientation = HORIZONTAL
    }

    fun showNumber(price: Int) {
        val priceStr = LocalUtils.toPrice(price)
        removeAllViews()
        // index counts digits only, so the dot adds no delay. For a formatted string like 12.5,
        // the three digits start flipping at 0, 100 and 200 ms.
        var index = 0
        for (next in priceStr) {
            // -2 is WRAP_CONTENT. Characters that are neither '.' nor a digit add no view.
            val layoutParams = LinearLayout.LayoutParams(-2, -2)
            layoutParams.marginStart = d1_5
            layoutParams.marginEnd = d1_5
            if ("." == next.toString()) {
                // 添加.
                val view = View(context)
                layoutParams.height = d4
                layoutParams.width = d4
                // The 2dp bottom margin lifts the dot slightly above the bottom edge of the row.
                layoutParams.bottomMargin = d2
                view.setBackgroundResource(R.drawable.shape_solid_maincolor_circle)
                addView(view, layoutParams)
            }
            if (next.isDigit()) {
                val tv = TextView(context)
                tv.setTextColor(ColorUtils.getColor(R.color.color_main))
                tv.textSize = 21f
                tv.gravity = Gravity.CENTER
                tv.typeface = Typeface.DEFAULT_BOLD
                tv.minHeight = 24.dp()
                tv.minWidth = 18.dp()
                tv.setBackgroundResource(R.drawable.shape_stroke_number)
                tv.setPadding(d2, d2, d2, d2)
                tv.text = next.toString()
                addView(tv, layoutParams)
                tv.animate().rotationX(360f).setStartDelay(100L * index).setDuration(500L).start()
                index++
            }
        }
    }

}
