/*
 * Provides a pull-to-refresh header for SmartRefreshLayout that scales an icon while the user
 * drags, then swaps it for a text group while refreshing. The layout calls onMoving during the
 * pull and onStateChanged on each state change. The views come from a binding inflated into this
 * component in the constructor.
 */
package com.zalmevo.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.zalmevo.common.R
import com.zalmevo.common.databinding.ViewCupRefreshHeadBinding
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent
import com.blankj.utilcode.util.StringUtils

class CupRefreshHeader : SimpleComponent, RefreshHeader {
    val TAG = "x-era refresh"

    constructor(context: Context) : this(context, null)


    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet, 0) {
        binding = ViewCupRefreshHeadBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
        super.onMoving(isDragging, percent, offset, height, maxDragHeight);
        // icon scale follows the drag, kept between 0.5 and 1
        val f = 0.5f.coerceAtLeast(percent).coerceAtMost(1f)
        // For example, percent 0.3 gives 0.5, 0.8 stays 0.8 and 1.4 gives 1.
        binding.ivIcon.scaleX = f
        binding.ivIcon.scaleY = f
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        // Delay in milliseconds the layout waits before collapsing the header, leaving time to
        // read the finished text.
        return 250
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        super.onStateChanged(refreshLayout, oldState, newState)
        when (newState) {
            RefreshState.PullDownToRefresh -> {
                binding.ivIcon.visibility = View.VISIBLE
                binding.groupRefresh.visibility = View.GONE
            }

            // Shown regardless of the success flag passed to onFinish.
            RefreshState.RefreshFinish -> {
                binding.tvRefresh.text = StringUtils.getString(R.string.text_refresh_success)
            }

            // Released switches from the icon to the text group; PullDownToRefresh switches back
            // on the next pull.
            RefreshState.RefreshReleased -> {
                binding.ivIcon.visibility = View.GONE
                binding.groupRefresh.visibility = View.VISIBLE
                binding.tvRefresh.text = StringUtils.getString(R.string.text_refreshing)
            }

            else -> {

            }
        }
    }

    lateinit var binding: ViewCupRefreshHeadBinding
}
