/*
 * A banner for location problems that reports taps on its open button to a caller-supplied
 * callback. showStatus(1) shows the permission message, showStatus(2) shows the location-switch
 * message, and any other value hides the view. Every value is recorded in status. Each visible
 * status reinstalls the click listener, which reads block only when tapped, so
 * setOnSettingCallback may be called before or after showStatus.
 */
package com.zalmevo.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zalmevo.common.R
import com.zalmevo.common.databinding.ViewLocationErrorBinding
import com.blankj.utilcode.util.StringUtils

class LocationErrorView @JvmOverloads constructor( context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {

    lateinit var binding: ViewLocationErrorBinding
    init {
        binding = ViewLocationErrorBinding.inflate(LayoutInflater.from(context),this, true)
    }

    //最近一次显示的状态
    var status = -1

    /**
     * This no-op default makes taps do nothing until a callback is set.
     */
    private var block:(Int)->Unit = {}

    fun showStatus(status: Int) {
        when (status) {
            1-> {
                visibility = VISIBLE
                binding.tvDesc.text = StringUtils.getString(R.string.text_need_locate_permission)
                binding.tvOpen.setOnClickListener {
                    block(1)
                }
            }
            2-> {
                visibility = VISIBLE
                binding.tvDesc.text = StringUtils.getString(R.string.text_need_locate_switch_on)
                binding.tvOpen.setOnClickListener {
                    block(2)
                }
            }
            else->{
                visibility = GONE
            }
        }
        // The value is stored even when the view is hidden, so status always holds the last
        // requested code.
        this.status = status
    }

    fun setOnSettingCallback(block:(Int)->Unit) {
        this.block = block
    }


}
