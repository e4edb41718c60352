/*
 * Shows one group of SKUs as a three-column grid, lets the user select one SKU, and reports each
 * selection through a single listener. setData writes the group title and hands the list to
 * SkuAdapter, which holds the selected index and a fold threshold called borderValue. While the
 * list is folded, the row at borderValue becomes a "+N" tile, later rows are hidden, and a click
 * on the tile expands the list. SKUs that have feed-way groups open GoodsFeedSelectPopup, and its
 * result is stored on the adapter's entry before the listener runs. getSelectParam turns the
 * current selection into a SkuParam, so setData must first have supplied a non-empty list.
 */
package com.zalmevo.mart.widget

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.zalmevo.common.base.BaseAdapter
import com.zalmevo.common.data.bean.app.SkuBean
import com.zalmevo.common.data.bean.app.SkuGroupBean
import com.zalmevo.common.data.bean.app.SkuParam
import com.zalmevo.common.utils.ImageLoader
import com.zalmevo.common.utils.LocalUtils
import com.zalmevo.mart.R
import com.zalmevo.mart.databinding.ViewSkuSelectListBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils

class SkuSelectListView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
): FrameLayout(context, attributeSet, defStyleAttr) {
    var binding: ViewSkuSelectListBinding

    /**
     * Starts as a no-op, so clicks made before setOnSkuAndFeedChangedListener is called still
     * update the selection but report nothing.
     */
    private var onSkuAndFeedChanged: (SkuBean) -> Unit = {}

    val mAdapter by lazy {
        SkuAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                val feedWayGroups = item.skuFeedWayGroups ?: emptyList()
                // Clicking at or past borderValue while collapsed and folded only expands the list.
                // It does not select anything.
                if (position >= borderValue && !isExpand && data.size - 1 > borderValue) {
                    isExpand = true
                    // Rebinds the rows from borderValue onward so that convert, now seeing
                    // isExpand, draws them as normal cards.
                    notifyItemRangeChanged(borderValue, data.size - 1)
                } else if (feedWayGroups.isEmpty()) {
                    // A SKU whose saleStatus is not 1 ignores the click, so the selection and the
                    // listener stay unchanged.
                    if (item.saleStatus != 1) return@setOnItemClickListener
                    updateIndex(position)
                    onSkuAndFeedChanged(item)
                } else {
                    if (item.saleStatus != 1) return@setOnItemClickListener
                    // The popup callback supplies a SkuBean, and updateIndex copies that bean's
                    // feed-way groups onto this position before the listener fires.
                    GoodsFeedSelectPopup.show(this@SkuSelectListView.context, item) {
                        updateIndex(position, it)
                        onSkuAndFeedChanged(item)
                    }
                }
            }
        }
    }

    init {
        binding = ViewSkuSelectListBinding.inflate(LayoutInflater.from(context), this, true)
        binding.recyclerSku.apply {
            isNestedScrollingEnabled = false
            isFocusableInTouchMode = false
            layoutManager = GridLayoutManager(context, 3)
            adapter = mAdapter
        }
    }

    @Throws(Exception::class)
    fun getSelectParam(): SkuParam {
        // Fails when the adapter has no data, because getSelectSku returns null for an empty list.
        val sku = mAdapter.getSelectSku() ?: throw Exception("商品选择不完整")
        val param = SkuParam(sku.skuId)
        sku.skuAttrValues?.forEach {
            param.attr(it.attrValueId)
        }
        sku.skuFeedWayGroups?.forEach {
            // From each feed group, only the first property with defaultFlag 1 is sent. A group
            // that has no such property adds nothing to the param.
            it.propertyList?.firstOrNull { it.defaultFlag == 1 }?.let { item ->
                param.feed(item.groupId, item.propertyId)
            }
        }
        return param
    }

    fun setData(group: SkuGroupBean) {
        // A null list is treated as empty, so the title gets the empty-list suffix and the grid is
        // cleared.
        val list: List<SkuBean> = group.skuInfoDTOList ?: mutableListOf()
        SpanUtils.with(binding.tvGroupTitle)
            .append(group.groupName)
            .let {
                if (list.isEmpty()) {
                    it.append("(已售罄)")
                } else {
                    // The suffix shows the list size followed by the group's maxNumber.
                    it.append("(${list.size}选${group.maxNumber})")
                }
            }
            .create()
        mAdapter.setBorderValueAndData(list)
    }

    class SkuAdapter: BaseAdapter<SkuBean>(R.layout.item_sku_select) {
        /**
         * Defaults to 0, so the first item counts as selected whenever data is non-empty.
         * setBorderValueAndData resets it to 0.
         */
        var index = 0
        fun getSelectSku(): SkuBean? {
            // This checks only that data is non-empty, so index must stay within the current data.
            return if (data.size > 0) data[index] else null
        }
        var isExpand = false
        val list: MutableList<SkuBean> = mutableListOf()
        var borderValue = 5
        fun setBorderValueAndData(list: List<SkuBean>) {
            // Lists of up to 8 items fold at index 5, and longer lists fold at 8. Example: 12
            // items fold at 8, and the tile shows "+3".
            borderValue = if (list.size <= 8) 5 else 8
            index = 0
            setList(list)
        }

        /**
         * Both the old row and the new row are rebound with a non-empty payload. That routes them
         * to the payload overload of convert, which refreshes only the selection styling.
         */
        fun updateIndex(index: Int, bean: SkuBean? = null) {
            val oldIndex = this.index
            this.index = index
            if (bean != null) {
                // Storing the popup's groups on the entry lets tv_select and getSelectParam see
                // the feed choice.
                this.data[index].skuFeedWayGroups = bean.skuFeedWayGroups
            }
            /*payload*/
            notifyItemChanged(oldIndex, Bundle())
            notifyItemChanged(this.index, Bundle())
        }

        override fun convert(holder: BaseViewHolder, item: SkuBean) {
            // The position is looked up from the item, because this overload is not given an
            // index.
            val position = getItemPosition(item)
            val iv = holder.getView<ImageView>(R.id.iv_combo)
            if (position >= borderValue && !isExpand && data.size - 1 > borderValue) {
                if (position == borderValue && !isExpand) {
                    ImageLoader.loadGoodsPic(iv, item.picture)
                    // N counts the rows hidden after the tile: data.size - borderValue - 1.
                    holder.setText(R.id.tv_goods_rest, "+${data.size - borderValue - 1}")
                        .setBackgroundResource(R.id.cl_main, 0)
                        .setVisible(R.id.ll_fold, true)
                        .setVisible(R.id.group_expand, false)
                        .setGone(R.id.cl_main, false)
                        .setVisible(R.id.tv_select, false)
                } else {
                    // Rows after the tile are hidden entirely while the list is folded.
                    holder.setGone(R.id.cl_main, true)
                        .setVisible(R.id.tv_select, false)
                }
            } else {
                ImageLoader.loadGoodsPic(iv, item.picture)
                holder.setText(R.id.tv_combo_title, item.onlineName)
                    .setVisible(R.id.group_expand, true)
                    .setVisible(R.id.ll_fold, false)
                    .setGone(R.id.cl_main, false)
                // The price is written as "+", then the bold 16sp amount, then a unit suffix.
                SpanUtils.with(holder.getView<TextView>(R.id.tv_sku_price))
                    .append("+")
                    .append(LocalUtils.price2StrNoUnit(item.addPrice))
                    .setFontSize(16, true).setBold()
                    .append("元")
                    .create()
                updateSelect(holder, item)
                // The sold-out overlay is hidden only when saleStatus is 1.
                if (item.saleStatus == 1) {
                    holder.setGone(R.id.rl_sell_out, true)
                } else {
                    holder.setVisible(R.id.rl_sell_out, true)
                }
            }

        }

        /**
         * The selected row gets a red stroke and main-colour text, and shows tv_select only when
         * it has feed groups. Other rows get a grey stroke, with black text when saleStatus is 1
         * and 50% black text otherwise.
         */
        private fun updateSelect(holder: BaseViewHolder, bean: SkuBean) {
            val position = data.indexOf(bean)
            val feedWayGroups = bean.skuFeedWayGroups ?: emptyList()
            if (index == position) {
                holder.setBackgroundResource(R.id.cl_main, R.drawable.shape_stroke_red_8)
                    .setTextColor(R.id.tv_combo_title, ColorUtils.getColor(R.color.color_main))
                    .setTextColor(R.id.tv_sku_price, ColorUtils.getColor(R.color.color_main))
                    .setVisible(R.id.tv_select, feedWayGroups.isNotEmpty())

            } else {
                holder.setBackgroundResource(R.id.cl_main, R.drawable.shape_stroke_dedede_8)
                    .setVisible(R.id.tv_select, false)
                if (bean.saleStatus == 1) {
                    holder.setBackgroundResource(R.id.tv_combo_title, 0)
                        .setTextColor(R.id.tv_combo_title, ColorUtils.getColor(R.color.black))
                        .setTextColor(R.id.tv_sku_price, ColorUtils.getColor(R.color.black))
                } else {
                    holder.setBackgroundResource(R.id.tv_combo_title, 0)
                        .setTextColor(R.id.tv_combo_title, ColorUtils.getColor(R.color.color_black_50per))
                        .setTextColor(R.id.tv_sku_price, ColorUtils.getColor(R.color.color_black_50per))
                }
            }
        }

        /**
         * Handles payload rebinds from updateIndex by reapplying the selection styling to an
         * already bound row.
         */
        override fun convert(holder: BaseViewHolder, item: SkuBean, payloads: List<Any>) {
            super.convert(holder, item, payloads)
            updateSelect(holder, item)
        }
    }

    private fun updateSkuFeed(bean: SkuBean) {

    }

    fun getSelectSku() = mAdapter.getSelectSku()

    /**
     * Replaces any previous listener, because only one is held.
     */
    fun setOnSkuAndFeedChangedListener(block: (SkuBean) -> Unit) {
        onSkuAndFeedChanged = block
    }
}
