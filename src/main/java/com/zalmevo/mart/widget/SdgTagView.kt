/*
 * Renders a prefix text plus a price built from a small currency sign and the suffix formatted by
 * LocalUtils.price2StrNoUnit, using the same logic as SdgTag2View but with its own layout binding.
 */
package com.zalmevo.mart.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zalmevo.common.data.bean.app.SdgTag
import com.zalmevo.common.utils.LocalUtils
import com.zalmevo.mart.databinding.ViewSdgTagBinding
import com.blankj.utilcode.util.SpanUtils

class SdgTagView : FrameLayout {

    val TAG = "x-era"

    lateinit var binding: ViewSdgTagBinding

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = ViewSdgTagBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setData(tag: SdgTag?) {

        // When tag is null, nothing is updated and the old texts remain.
        tag?.let { it ->

            binding.tvTagLeft.text = it.prefixName

            // A missing or non-integer suffix is shown as the formatted value of 0, after an 8sp
            // currency sign.
            SpanUtils.with(binding.tvTagRight)
                .append("￥")
                .setFontSize(8, true)
                .append(LocalUtils.price2StrNoUnit(it.suffixName?.toIntOrNull() ?: 0))
                .create()
        }
    }
}
