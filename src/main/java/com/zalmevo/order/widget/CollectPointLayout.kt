/*
 * Card for a point-collecting activity. For a null bean, setData hides the card. Otherwise it
 * fills in a progress bar, a count label and a description with its digits tinted. When the
 * activity has a URL, a tap on the whole card opens that web page. The order button opens the menu
 * with fixed referral labels. Every setData call sets the listeners again, so only the latest
 * bean's URL is used.
 */
package com.zalmevo.order.widget

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zalmevo.common.data.bean.work.ActivityBean
import com.zalmevo.common.utils.third.Navigation
import com.zalmevo.order.R
import com.zalmevo.order.databinding.ViewCollectProcessBinding
import com.blankj.utilcode.util.ColorUtils

class CollectPointLayout : FrameLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Both shorter constructors delegate here, so every construction path assigns binding, which
     * lets it be a non-null val.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = ViewCollectProcessBinding.inflate(LayoutInflater.from(context), this, true)
    }
    val binding: ViewCollectProcessBinding

    fun setData(bean: ActivityBean?) {
        if (bean == null) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        var p = bean.count
        var p2 = bean.requireNum
        binding.vProcess.showProcess(bean.count, bean.requireNum)
        // The label shows progress as a plain fraction, e.g. count 3 and requireNum 10 give
        // "3/10".
        binding.tvCount.text = "${bean.count}/${bean.requireNum}"
        setOnClickListener {
            bean.activityUrl?.let { url ->
                Navigation.openWeb(url)
            }
        }
        binding.tvOrder.setOnClickListener {
            Navigation.openMenu(
                referName = "集点活动页面",
                referModuleName = "马上下单"
            )
        }
        val str = bean.activityDesc ?: ""
        val spannableString = SpannableString(str)
        // Highlight every digit in the description
        for ((index, char) in str.withIndex()) {
            if (char.isDigit()) {
                spannableString.setSpan(ForegroundColorSpan(ColorUtils.getColor(R.color.color_d0a060)),
                    index, index + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            }
        }
        binding.tvTheme.text = spannableString
    }
}
