/*
 * Builds the option area for one SkuBean. It sets the name line, then stacks one SkuFeedView2 per
 * feed-way group, full width and wrapping its height. Each selection is passed to the caller along
 * with the SkuBean it belongs to, so one callback can serve many items.
 */
package com.zalmevo.mart.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.zalmevo.common.data.bean.app.SkuBean
import com.zalmevo.mart.databinding.ViewSkuItemBinding

class SkuItemView2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    lateinit var binding: ViewSkuItemBinding

    init {
        binding = ViewSkuItemBinding.inflate(LayoutInflater.from(context), this, true)
    }


    fun setData(
        data: SkuBean,
        isShowDivider: Boolean = false,
        onFeedChanged: (SkuBean, String) -> Unit,
    ) {

        binding.tvSku.run {
            text = data.onlineName
            // The name shows only when isShowDivider is true, and it is hidden by default.
            visibility = if (isShowDivider) VISIBLE else GONE
        }

        // The container is cleared first, so calling setData again replaces the groups instead of
        // adding to them. A null group list leaves the container empty.
        binding.llSkuFeedWay.removeAllViews()

        data.skuFeedWayGroups?.forEach {
            val mView = SkuFeedView2(context).apply {
                setOnFeedChangedListener { name ->
                    onFeedChanged(data, name)
                }
                setData(it)
            }
            binding.llSkuFeedWay.addView(mView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        }

    }

}
