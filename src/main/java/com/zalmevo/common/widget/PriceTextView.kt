package com.zalmevo.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.zalmevo.common.R
import com.zalmevo.common.utils.LocalUtils

/**
 * Shows a price given in fen: a small "￥", the final price in bold and, when it is higher, the
 * original price struck through in grey, e.g. setPrice(1250, 1800) shows "￥12.5 ￥18".
 */
class PriceTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /** The price alone, with no original price beside it. */
    fun setPrice(finalPrice: Int) = setPrice(finalPrice, 0)

    fun setPrice(finalPrice: Int, originalPrice: Int) {
        val span = SpanUtils.with(this)
            .append("￥").setFontProportion(0.7f)
            .append(LocalUtils.price2StrNoUnit(finalPrice)).setBold()
        if (originalPrice > finalPrice) {
            span.append(" ")
                .append("￥" + LocalUtils.price2StrNoUnit(originalPrice)).setFontProportion(0.7f)
                .setStrikethrough().setForegroundColor(ColorUtils.getColor(R.color.color_999999))
        }
        span.create()
    }
}
