/*
 * Shows one SKU group as a titled three-column grid in which the user picks at most one SKU, then
 * turns that pick into a SkuParam. setData writes the title and hands the list to SkuAdapter. The
 * adapter keeps the selected position in index and hides items beyond borderValue behind a fold
 * cell until isExpand is set. Taps go through the click listener built with mAdapter. It expands
 * the fold, opens GoodsFeedSelectPopup for SKUs with feed groups, or selects directly, and then
 * reports the SKU to the block given to setOnSkuAndFeedChangedListener. getSelectParam and
 * getSelectSku read the selection back through selectSku.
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

import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ColorUtils

class SkuSelectListView2 : FrameLayout {
    var binding: ViewSkuSelectListBinding

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        // Inflates with attachToParent true, so the layout becomes this FrameLayout's child;
        // binding is assigned here because the class has no primary constructor.
        binding = ViewSkuSelectListBinding.inflate(LayoutInflater.from(context), this, true)
        binding.recyclerSku.apply {
            isNestedScrollingEnabled = false
            isFocusableInTouchMode = false
            // Three columns; the fold cell and the hidden cells after it still take grid slots,
            // because hidden cells only have cl_main gone.
            layoutManager = GridLayoutManager(context, 3)
            // Reading mAdapter here creates the lazy SkuAdapter, together with its click listener,
            // on first access.
            adapter = mAdapter
        }
    }

    /**
     * The click handling is attached once, at creation, but it reads onSkuAndFeedChanged at click
     * time, so a listener set after construction still takes effect.
     */
    val mAdapter: SkuAdapter by lazy {
        SkuAdapter().also {
            it.setOnItemClickListener { _, _, position ->
                val item = it.getItem(position)
                val feeds = item.skuFeedWayGroups ?: listOf()
                // Expand branch: taken only while collapsed and when more than borderValue + 1
                // items exist, which is the same case in which convert draws the fold cell at
                // borderValue; e.g. with 7 items and borderValue 5, tapping position 5 expands.
                if (position >= it.borderValue && !it.isExpand && it.data.size - 1 > it.borderValue) {
                    it.isExpand = true
                    // Re-binds from borderValue onward so convert draws full cards for the
                    // formerly folded positions; nothing here folds them again.
                    it.notifyItemRangeChanged(it.borderValue, it.data.size - 1)
                } else if (feeds.isNotEmpty()) {
                    // SKUs whose saleStatus is not 1 are drawn as sold out and ignore taps.
                    if (item.saleStatus != 1) return@setOnItemClickListener
                    // Selection and the callback happen only once the popup returns newItem;
                    // updateIndex copies newItem's skuFeedWayGroups onto the adapter's element at
                    // position.
                    GoodsFeedSelectPopup.show(context, item) { newItem ->
                        it.updateIndex(position, newItem)
                        // The callback receives item as fetched before the popup opened, not
                        // newItem.
                        onSkuAndFeedChanged.invoke(item)
                    }
                } else {
                    if (item.saleStatus != 1) return@setOnItemClickListener
                    // No feed groups, so the SKU is selected at once with no popup.
                    it.updateIndex(position)
                    onSkuAndFeedChanged.invoke(item)
                }
            }
        }
    }

    @Throws(Exception::class)
    fun getSelectParam(): SkuParam {
        // Fails when nothing is selected, e.g. right after setData has reset index to -1.
        val selectSku = mAdapter.selectSku ?: throw Exception("\u5546\u54c1\u9009\u62e9\u4e0d\u5b8c\u6574")
        val skuParam = SkuParam(selectSku.skuId)
        // Attribute value IDs are added in skuAttrValues order; a null list adds none.
        selectSku.skuAttrValues?.forEach {
            skuParam.attr(it.attrValueId)
        }
        selectSku.skuFeedWayGroups?.forEach {
            // From each feed group, only the first property with defaultFlag 1 is sent; a group
            // without such a property adds nothing.
            it.propertyList?.firstOrNull { item -> item.defaultFlag == 1 }?.let { feed ->
                skuParam.feed(feed.groupId, feed.propertyId)
            }
        }
        return skuParam
    }

    /**
     * [skuInfoDTOList] 商品集合
     */
    fun setData(group: SkuGroupBean) {
        // A null list is treated as empty, which also selects the fixed title suffix below.
        val skuInfoDTOList = group.skuInfoDTOList ?: mutableListOf()
        val titleBuilder = SpanUtils.with(binding.tvGroupTitle).append(group.groupName)
        if (skuInfoDTOList.isEmpty()) {
            titleBuilder.append("(\u5df2\u552e\u7f44)")
        } else {
            // Otherwise the suffix shows the SKU count and group.maxNumber joined by a fixed
            // character.
            titleBuilder.append("(${skuInfoDTOList.size}\u9009${group.maxNumber})")
        }
        // create() applies the built text to tvGroupTitle.
        titleBuilder.create()

        // isExpand keeps its value across calls; the selection is cleared.
        mAdapter.index = -1
        // toMutableList gives the adapter its own list, so later changes to the group's list do
        // not reach it.
        mAdapter.setBorderValueAndData(skuInfoDTOList.toMutableList())
    }

    //得到当前选中sku
    fun getSelectSku(): SkuBean? {
        // Null until an on-sale SKU is tapped after the last setData.
        return mAdapter.selectSku
    }

    /**
     * Defaults to a no-op, so taps before a listener is set still select the SKU but report
     * nothing.
     */
    private var onSkuAndFeedChanged: (SkuBean) -> Unit = {}

    fun setOnSkuAndFeedChangedListener(block: (SkuBean) -> Unit) {
        onSkuAndFeedChanged = block
    }

    /**
     * Binds SkuBean items to item_sku_select, drawing the selection, the sold-out state and the
     * fold cell; the view's click listener reads and writes index, isExpand and borderValue
     * directly.
     */
    class SkuAdapter : BaseAdapter<SkuBean>(R.layout.item_sku_select) {
        val list: MutableList<SkuBean> = mutableListOf()

        /**
         * Adapter position of the selected SKU, or -1 for none, so at most one SKU is selected.
         */
        var index: Int = -1
        /**
         * Once true, every position is drawn as a full card; nothing here sets it back to false.
         */
        var isExpand = false
        /**
         * Position of the fold cell while collapsed; positions before it are always full cards.
         */
        var borderValue = 5

        fun setBorderValueAndData(list: MutableList<SkuBean>) {
            // More than 8 items fold at position 8, otherwise at 5. E.g. 12 items show 8 cards
            // plus a fold cell, 8 items fold at 5, and 9 items show all nine because no position
            // lies past 8.
            borderValue = if (list.size > 8) 8 else 5

            setList(list)
        }


        /**
         * Moves the selection from the old index to position; when the popup supplied item, its
         * feed groups are first stored on the adapter's element.
         */
        fun updateIndex(position: Int, item: SkuBean? = null) {
            val originIndex = this.index
            this.index = position
            if (item != null) {
                data[position].skuFeedWayGroups = item.skuFeedWayGroups
            }
            // The Bundle payload sends both rebinds to the payload overload of convert, so the old
            // and new positions get their selection styling redrawn.
            notifyItemChanged(originIndex, Bundle())
            notifyItemChanged(this.index, Bundle())
        }

        override fun convert(
            holder: BaseViewHolder,
            item: SkuBean
        ) {
            // The position is looked up from the item rather than passed in; it decides which of
            // the three drawings below applies.
            val itemPosition = getItemPosition(item)
            val image = holder.getView<ImageView>(R.id.iv_combo)


            // Collapsed and at or past the fold point: the cell is a full card, the fold cell or
            // hidden.
            if (itemPosition >= borderValue && !isExpand) {
                // With at most borderValue + 1 items nothing would be hidden, so the item at
                // borderValue is drawn normally; e.g. 6 items with borderValue 5.
                if (data.size - 1 <= borderValue) {
                    ImageLoader.loadGoodsPic(image,item.picture)
                    holder.setText(R.id.tv_combo_title, item.onlineName)
                        .setVisible(R.id.group_expand, true)
                        .setVisible(R.id.ll_fold, false)
                        .setGone(R.id.cl_main, false)
                    SpanUtils.with(holder.getView<TextView>(R.id.tv_sku_price))
                        .append(LocalUtils.price2StrNoUnit(item.addPrice))
                        .setFontSize(16, true).setBold()
                        .append("\u5143").create()
                    updateSelect(holder, item)
                    if (item.saleStatus == 1) {
                        holder.setGone(R.id.rl_sell_out, true)
                    } else {
                        holder.setVisible(R.id.rl_sell_out, true)
                    }
                } else if (itemPosition == borderValue && !isExpand) {
                    ImageLoader.loadGoodsPic(image,item.picture)
                    holder.setText(R.id.tv_goods_rest, "+ ${data.size - borderValue - 1}")
                        .setBackgroundResource(R.id.cl_main, 0)
                        .setVisible(R.id.ll_fold, true)
                        .setVisible(R.id.group_expand, false)
                        .setGone(R.id.cl_main, false)
                        .setVisible(R.id.tv_select, false)
                } else {
                    // Positions past the fold cell keep their grid slot but hide cl_main.
                    holder.setGone(R.id.cl_main, true)
                        .setVisible(R.id.tv_select, false)
                }
            } else {
                // Before the fold point or once expanded: a full card, drawn the same way as in
                // the first branch above.
                ImageLoader.loadGoodsPic(image,item.picture)
                holder.setText(R.id.tv_combo_title, item.onlineName)
                    .setVisible(R.id.group_expand, true)
                    .setVisible(R.id.ll_fold, false)
                    .setGone(R.id.cl_main, false)
                SpanUtils.with(holder.getView<TextView>(R.id.tv_sku_price))
                    .append(LocalUtils.price2StrNoUnit(item.addPrice))
                    .setFontSize(16, true).setBold()
                    .append("\u5143").create()
                updateSelect(holder, item)
                if (item.saleStatus == 1) {
                    holder.setGone(R.id.rl_sell_out, true)
                } else {
                    holder.setVisible(R.id.rl_sell_out, true)
                }
            }
        }

        /**
         * Derived from index on each read; null when the list is empty or nothing is selected.
         */
        val selectSku: SkuBean?
            get() {
                return if (!data.isNullOrEmpty() && index >= 0) {
                    data[index]
                } else {
                    null
                }
            }

        private fun updateSelect(holder: BaseViewHolder, item: SkuBean) {
            // indexOf matches by equals, so if two elements are equal, both are compared against
            // the first one's position.
            val layoutPos = data.indexOf(item)
            val feeds = item.skuFeedWayGroups ?: listOf()
            // Selected card: tagged and tinted, and tv_select is shown only for SKUs with feed
            // groups.
            if (index == layoutPos) {
                holder.setVisible(R.id.iv_select_tag, true)
                    .setBackgroundResource(R.id.cl_main, R.drawable.shape_stroke_red_12)
                    .setTextColor(R.id.tv_combo_title, ColorUtils.getColor(R.color.color_main))
                    .setTextColor(R.id.tv_sku_price, ColorUtils.getColor(R.color.color_main))
                    .setVisible(R.id.tv_select, feeds.isNotEmpty())
            } else {
                holder.setGone(R.id.iv_select_tag, true)
                    .setBackgroundResource(R.id.cl_main, R.drawable.shape_stroke_dedede_12)
                    .setVisible(R.id.tv_select, false)
                // Unselected text is black for on-sale SKUs and half-transparent for sold-out
                // ones.
                if (item.saleStatus == 1) {
                    holder.setBackgroundResource(R.id.tv_combo_title, 0)
                        .setTextColor(R.id.tv_combo_title, ColorUtils.getColor(R.color.black))
                        .setTextColor(R.id.tv_sku_price, ColorUtils.getColor(R.color.black))
                } else {
                    holder.setBackgroundResource(R.id.tv_combo_title, 0)
                        .setTextColor(
                            R.id.tv_combo_title,
                            ColorUtils.getColor(R.color.color_black_50per)
                        )
                        .setTextColor(
                            R.id.tv_sku_price,
                            ColorUtils.getColor(R.color.color_black_50per)
                        )
                }


            }
        }

        /**
         * Payload rebinds from updateIndex end here; beyond super.convert, this override only
         * reapplies updateSelect, so texts and the sold-out overlay are not redrawn.
         */
        override fun convert(holder: BaseViewHolder, item: SkuBean, payloads: List<Any>) {
            super.convert(holder, item, payloads)
            updateSelect(holder, item)
        }
    }
}
