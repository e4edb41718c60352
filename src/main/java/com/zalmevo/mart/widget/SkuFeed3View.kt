/*
 * Shows one option group as a title above a wrapping list of single-choice chips, each with an
 * optional surcharge. A tap marks only that item as selected through updateItem, redraws the list,
 * and then calls onFeedChanged with no arguments. Listeners therefore read the new choice from the
 * items' defaultFlag values. setData fills in the title and replaces the list, and ignores a group
 * whose propertyList is null.
 */
package com.zalmevo.mart.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.zalmevo.common.base.BaseAdapter
import com.zalmevo.common.data.bean.app.SkuFeedGroup
import com.zalmevo.common.data.bean.app.SkuFeedItem
import com.zalmevo.common.utils.LocalUtils
import com.zalmevo.mart.R
import com.zalmevo.mart.databinding.ViewSkuFeed3Binding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager

import com.blankj.utilcode.util.ColorUtils

class SkuFeed3View @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    lateinit var binding: ViewSkuFeed3Binding

    /**
     * Called after the flags have been updated, so a listener already sees the new selection. It
     * fires even when the tapped item was already selected.
     */
    var onFeedChanged: () -> Unit = {}

    //单选,选中项之外的都取消
    val mAdapter: Lazy<SkuFeedAdapter> = lazy {
        SkuFeedAdapter().apply {

            setOnItemClickListener { _, _, position ->
                updateItem(position)
                //选择之后刷新
                onFeedChanged.invoke()
            }
        }
    }


    init {
        binding = ViewSkuFeed3Binding.inflate(LayoutInflater.from(context), this, true)

        binding.recyclerCombo.run {
            layoutManager = FlexboxLayoutManager(context)
            adapter = mAdapter.value
        }


    }

    class SkuFeedAdapter : BaseAdapter<SkuFeedItem>(R.layout.item_spu_select_3) {

        fun updateItem(index: Int) {
            // Rewrites every item's flag. With three items and index 1, the flags become 0, 1, 0;
            // an index outside the list clears them all.
            for (i in data.indices) {
                data[i].defaultFlag = if (i == index) 1 else 0
            }
            // Redraws the whole list because the previously selected item changed too.
            notifyDataSetChanged()
        }

        @SuppressLint("SetTextI18n")
        override fun convert(holder: BaseViewHolder, item: SkuFeedItem) {
            val price = LocalUtils.price2StrNoUnit(item.addPrice)

            // The surcharge line reads "+", the formatted price and 元, and it is hidden when
            // addPrice is 0.
            holder.setText(R.id.tv_spu, item.propertyName)
                .setText(R.id.tv_spu_sub, "+" + price + "元")
                .setGone(R.id.tv_spu_sub, item.addPrice == 0)

            //选中
            if (item.defaultFlag == 1) {
                // Only a defaultFlag of 1 counts as selected; any other value gets the unselected
                // style.
                holder.setTextColor(R.id.tv_spu, ColorUtils.getColor(R.color.color_white))
                    .setTextColor(R.id.tv_spu_sub, ColorUtils.getColor(R.color.color_white))
                    .setBackgroundResource(
                        R.id.root,
                        R.drawable.shape_solid_red_15
                    )
            } else {
                //未选中
                holder.setTextColor(R.id.tv_spu, ColorUtils.getColor(R.color.black))
                    .setTextColor(R.id.tv_spu_sub, ColorUtils.getColor(R.color.color_main))
                    .setBackgroundResource(
                        R.id.root,
                        R.drawable.shape_stroke_dedede_12
                    )
            }
        }
    }

    fun setData(group: SkuFeedGroup) {
        // A null propertyList returns before the title is set, so the previous content stays on
        // screen.
        val list = group.propertyList ?: return

        binding.tvComboTitle.text = group.groupName
        mAdapter.value.setList(list)
    }

    fun setOnFeedChangedListener(block: () -> Unit) {
        onFeedChanged = block
    }

}
