/*
 * Banner view that is shown or hidden according to its input: setCount shows a formatted expiry
 * message for a positive count, and setData shows an activity description that opens its web link
 * on tap.
 */
package com.zalmevo.work.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible

import com.zalmevo.common.data.bean.work.ActivityBean
import com.zalmevo.common.utils.third.Navigation
import com.zalmevo.work.R
import com.zalmevo.work.databinding.ViewCouponRestBinding

import com.blankj.utilcode.util.StringUtils

class CouponRestView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = ViewCouponRestBinding.inflate(LayoutInflater.from(context), this, true)

    fun setCount(count: Int) {
        if (count > 0) {
            isVisible = true
            binding.tvCouponExpire.text = StringUtils.getString(R.string.text_coupon_expire, count)
        } else {
            isVisible = false
        }
    }

    fun setData(bean: ActivityBean?) {
        if (bean != null) {
            isVisible = true
            binding.tvCouponExpire.text = bean.activityDesc
            // The listener is set only for a non-null bean, and a null activityUrl makes the tap
            // do nothing.
            setOnClickListener {
                bean.activityUrl?.let { Navigation.openWeb(it) }
            }
        } else {
            isVisible = false
        }
    }

}
