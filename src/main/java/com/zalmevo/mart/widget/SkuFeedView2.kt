/*
 * Shows one group of SKU options as a titled, wrapping list in which a tap leaves exactly one
 * option selected. setData fills the title and the adapter. A tap runs the adapter's click
 * listener, which calls updateItem to rewrite every item's defaultFlag and then passes the tapped
 * item's propertyName to onFeedChanged. convert reads defaultFlag to choose between a solid red
 * chip and a grey-outlined chip.
 */
package com.zalmevo.mart.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zalmevo.common.base.BaseAdapter
import com.zalmevo.common.data.bean.app.SkuFeedGroup
import com.zalmevo.common.data.bean.app.SkuFeedItem
import com.zalmevo.common.utils.LocalUtils
import com.zalmevo.mart.R
import com.zalmevo.mart.databinding.ViewSkuFeed0Binding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.blankj.utilcode.util.ColorUtils

class SkuFeedView2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    lateinit var binding: ViewSkuFeed0Binding

    /**
     * The click listener reads onFeedChanged when a tap happens, not when the adapter is built, so
     * a listener set after construction is the one that gets called.
     */
    val mAdapter = lazy {
        SkuFeedAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val item = data[position]
                updateItem(position)
                onFeedChanged.invoke(item.propertyName)
            }
        }
    }

    init {
        binding = ViewSkuFeed0Binding.inflate(LayoutInflater.from(context), this, true)
        binding.recyclerCombo.run {
            layoutManager = FlexboxLayoutManager(context)
            adapter = mAdapter.value
        }
    }

    fun setData(group: SkuFeedGroup) {
        // A group with a null propertyList is ignored entirely, and the previous title and list
        // stay on screen.
        val list = group.propertyList ?: return

        binding.tvComboTitle.text = group.groupName

        mAdapter.value.setList(list)
    }

    var onFeedChanged: (String) -> Unit = {}

    fun setOnFeedChangedListener(block: (String) -> Unit) {
        onFeedChanged = block
    }


    class SkuFeedAdapter : BaseAdapter<SkuFeedItem>(R.layout.item_sku_feed_select) {


        /**
         * Single choice: only position gets 1 and every other item gets 0. For example, four items
         * and a tap on position 2 give flags 0, 0, 1, 0. The whole list is redrawn because the
         * previously selected item could be at any position.
         */
        fun updateItem(position: Int) {
            for (i in data.indices) {
                data[i].defaultFlag = if (i == position) 1 else 0
            }
            notifyDataSetChanged()
        }

        override fun convert(
            holder: BaseViewHolder,
            item: SkuFeedItem
        ) {

            // The surcharge reads "+price" followed by the currency character, and it is hidden
            // when addPrice is 0, so free options show only their name.
            val price = LocalUtils.price2StrNoUnit(item.addPrice)
            holder.setText(R.id.tv_spu, item.propertyName)
                .setText(R.id.tv_spu_sub, "+${price}元")
                .setGone(R.id.tv_spu_sub, item.addPrice == 0)

            // Only a flag of exactly 1 counts as selected; any other value gets the outlined
            // style.
            if (item.defaultFlag == 1) {
                holder.setTextColor(R.id.tv_spu, ColorUtils.getColor(R.color.color_white))
                    .setTextColor(R.id.tv_spu_sub, ColorUtils.getColor(R.color.color_white))
                    .setBackgroundResource(R.id.root, R.drawable.shape_solid_red_12)
            } else {
                holder.setTextColor(R.id.tv_spu, ColorUtils.getColor(R.color.color_111111))
                    .setTextColor(R.id.tv_spu_sub, ColorUtils.getColor(R.color.color_main))
                    .setBackgroundResource(R.id.root, R.drawable.shape_stroke_dedede_12)
            }

        }

    }
}
