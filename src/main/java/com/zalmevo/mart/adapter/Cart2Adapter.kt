/*
 * Binds shopping-cart rows: a status of 1 selects the normal goods binding, and any other status
 * selects the invalid-goods binding. The diff callback finds rows by productUuid and treats a
 * change in count or selection as a content change. It passes the new values in a Bundle, which
 * the payload form of convert reads to update only the count view and the select icon. Count
 * changes go out through the listener set with setCountChangedListener. Expanding a row's drag
 * layout posts a delayed message to a main-thread Handler, which closes that row again. Setting
 * sdgObj redraws every row, because the tag shown on a normal row depends on it.
 */
package com.zalmevo.mart.adapter

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalmevo.common.adapter.TagV2Adapter
import com.zalmevo.common.data.bean.app.CartGoodsBean
import com.zalmevo.common.data.bean.app.SdgObj
import com.zalmevo.common.utils.ImageLoader
import com.zalmevo.common.utils.LocalUtils
import com.zalmevo.common.utils.underLine
import com.zalmevo.common.widget.CountView
import com.zalmevo.common.widget.DragDeleteLayout
import com.zalmevo.mart.R
import com.zalmevo.mart.widget.SdgTagView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import coil.Coil
import coil.request.ImageRequest
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ColorUtils

class Cart2Adapter : BaseMultiItemQuickAdapter<CartGoodsBean, BaseViewHolder>() {
    /**
     * Types 2, 3 and 4 all use the invalid-goods layout; only type 1 uses the normal goods layout.
     */
    init {
        addItemType(1, R.layout.item_cart_goods)
        addItemType(2, R.layout.item_cart_goods_invalid)
        addItemType(3, R.layout.item_cart_goods_invalid)
        addItemType(4, R.layout.item_cart_goods_invalid)
    }

    /// 是否为第一个失效商品（位于首位或前一项为正常商品），是则展示清空失效商品的表头
    private fun isFirstInvalid(bean: CartGoodsBean): Boolean {
        // indexOf relies on equals. Example: with data [normal, invalid A, invalid B], A has index
        // 1 and its previous item has status 1, so A gets the header. B's previous item is A,
        // which is not status 1, so B gets no header.
        val index = data.indexOf(bean)
        if (index == 0) return true
        return data[index - 1].status == 1
    }

    /**
     * The default does nothing, so count changes made before a listener is set are dropped. The
     * arguments are the bean, the old count and the new count.
     */
    private var onCountChanged: (CartGoodsBean, Int, Int) -> Unit = { _, _, _ -> }
    fun setCountChangedListener(onCountChanged: (CartGoodsBean, Int, Int) -> Unit) {
        this.onCountChanged = onCountChanged
    }

    /**
     * The setter rebinds every row, because convert2Goods uses sdgObj.checked to choose which tag
     * a row shows.
     */
    var sdgObj: SdgObj? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * The message's what field holds an adapter position. Because the list may have shrunk during
     * the delay, the position is checked against itemCount first. as? skips rows whose view is not
     * found, and returning true marks the message as handled.
     */
    private val handle = Handler(Looper.getMainLooper()) {
        val pos = it.what
        if (pos < itemCount) {
            (getViewByPosition(pos, R.id.view_drag) as? DragDeleteLayout)?.closeExpand()
        }
        true
    }

    /**
     * Only selectQty and selected count as content. A change to any other field, such as price or
     * status, is not treated as a content change by this callback.
     */
    var diff: DiffUtil.ItemCallback<CartGoodsBean> = object : DiffUtil.ItemCallback<CartGoodsBean>() {
        override fun areItemsTheSame(oldItem: CartGoodsBean, newItem: CartGoodsBean): Boolean {
            return oldItem.productUuid == newItem.productUuid
        }

        override fun areContentsTheSame(oldItem: CartGoodsBean, newItem: CartGoodsBean): Boolean {
            return oldItem.selectQty == newItem.selectQty && oldItem.selected == newItem.selected
        }

        // The payload form of convert reads this Bundle back using the same two keys.
        override fun getChangePayload(oldItem: CartGoodsBean, newItem: CartGoodsBean): Any? {
            val bundle = Bundle()
            bundle.putInt("selectQty", newItem.selectQty)
            bundle.putBoolean("selected", newItem.selected)
            return bundle
        }
    }

    /**
     * Walks every position and closes each drag layout except the one at pos; positions with no
     * view found are skipped by as?.
     */
    private fun closeOther(pos: Int) {
        for (i in 0 until itemCount) {
            if (i != pos) {
                (getViewByPosition(i, R.id.view_drag) as? DragDeleteLayout)?.closeExpand()
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: CartGoodsBean) {
        // Any status other than 1 falls through to the invalid binding, including statuses that
        // have no message text of their own.
        if (1 == item.status) {
            convert2Goods(holder, item)
        } else {
            convert2Invalid(holder, item)
        }
    }

    override fun convert(holder: BaseViewHolder, item: CartGoodsBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // A non-empty payload only refreshes the count and select icon, and the latest payload must
        // be the Bundle built in getChangePayload.
        if (payloads.isEmpty()) return
        // With several queued payloads, only the last Bundle is read, since it carries the newest
        // count and selection.
        val bundle = payloads.last() as Bundle
        val num = bundle.getInt("selectQty")
        holder.getView<CountView>(R.id.cv_num).setValue(num)
        setGoodsListeners(holder, item)
        val select = bundle.getBoolean("selected")
        updateSelectIcon(holder, select, item)
    }

    private fun convert2Goods(holder: BaseViewHolder, bean: CartGoodsBean) {
        ImageLoader.loadGoodsPic(holder.getView<ImageView>(R.id.iv_goods_img), bean.picture)
        updateSelectIcon(holder, bean.selected, bean)
        // An empty spec string hides the description line instead of leaving a blank line.
        val desc = LocalUtils.getCartSpec(bean)
        if (StringUtils.isEmpty(desc)) {
            holder.setGone(R.id.tv_goods_desc, true)
        } else {
            holder.setVisible(R.id.tv_goods_desc, true)
        }
        if (bean.useCoupon == true) {
            holder.setVisible(R.id.tv_coupon_flag, true)
        } else {
            holder.setGone(R.id.tv_coupon_flag, true)
        }
        holder.setText(R.id.tv_goods_name, bean.productName)
            .setText(R.id.tv_goods_desc, desc)
            .setGone(R.id.tv_one_more_tag, bean.tagType != 2)
        val tvPrice = holder.getView<TextView>(R.id.tv_goods_price)
        val price = bean.processedFinalPrice
        val priceBuilder = SpanUtils.with(tvPrice)
        priceBuilder.append("￥").setForegroundColor(ColorUtils.getColor(R.color.color_d3533d)).setBold()
            .append(LocalUtils.price2StrNoUnit(price)).setForegroundColor(ColorUtils.getColor(R.color.color_d3533d)).setBold().setFontSize(15, true)
        // Example: if originalFinalPrice is 1200 and processedFinalPrice is 990, the
        // struck-through original is appended after the price. If both are 990, only one price is
        // shown.
        if (bean.originalFinalPrice > price) {
            priceBuilder
                .append(" ").append(LocalUtils.price2Str(bean.originalFinalPrice))
                .setForegroundColor(ColorUtils.getColor(R.color.color_b1b1b1)).setStrikethrough()
        }
        // create() applies the built spans to tvPrice.
        priceBuilder.create()

        val viewNum = holder.getView<CountView>(R.id.cv_num)
        val maxNum = bean.couponCanNum
        // If couponCanNum is 0 or less, setMax is not called, so the CountView keeps whatever
        // maximum it already had.
        if (maxNum > 0) {
            viewNum.setMax(maxNum)
        }
        viewNum.setValue(bean.selectQty)
        holder.getView<DragDeleteLayout>(R.id.view_drag).resetWidth(R.id.root)
        setGoodsListeners(holder, bean)
        val rvTag = holder.getView<RecyclerView>(R.id.rv_tag)
        // A new tag adapter and layout manager are made on every full bind of the row.
        val tagAdapter = TagV2Adapter()
        rvTag.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        rvTag.adapter = tagAdapter
        tagAdapter.setList(bean.productTagListV2)
        // When sdgObj is checked and the row is selected, the text tag with the sdgTag prefixName
        // appears only if useSdg is true; otherwise both tags are hidden. In every other case, the
        // SdgTagView is shown only when sdgTag is not null.
        if (sdgObj?.checked == true) {
            if (bean.selected) {
                if (bean.useSdg == true) {
                    holder.setVisible(R.id.tv_sqj_tag, true).setText(
                        R.id.tv_sqj_tag,
                        bean.sdgTag?.prefixName
                    )
                        .setGone(R.id.rl_sdg_tag, true)
                } else {
                    holder.setGone(R.id.tv_sqj_tag, true).setGone(R.id.rl_sdg_tag, true)
                }
            } else {
                if (bean.sdgTag != null) {
                    holder.setGone(R.id.tv_sqj_tag, true).setVisible(R.id.rl_sdg_tag, true)
                        .getView<SdgTagView>(R.id.rl_sdg_tag)
                        .setData(bean.sdgTag)
                } else {
                    holder.setGone(R.id.tv_sqj_tag, true).setGone(R.id.rl_sdg_tag, true)
                }
            }
        } else {
            if (bean.sdgTag != null) {
                holder.setGone(R.id.tv_sqj_tag, true).setVisible(R.id.rl_sdg_tag, true)
                    .getView<SdgTagView>(R.id.rl_sdg_tag)
                    .setData(bean.sdgTag)
            } else {
                holder.setGone(R.id.tv_sqj_tag, true).setGone(R.id.rl_sdg_tag, true)
            }
        }
    }

    private fun convert2Invalid(holder: BaseViewHolder, bean: CartGoodsBean) {
        holder.getView<TextView>(R.id.tv_business_time)
            .text = "售卖时间：${bean.productSalesRange}"
        ImageLoader.loadGoodsPic(holder.getView<ImageView>(R.id.iv_goods_img), bean.picture)
        // Status 2 and 3 map to message strings, and any other status gives null. tv_sold_out is
        // visible only for status 2 or 3.
        val tip = when (bean.status) {
            2 -> StringUtils.getString(R.string.text_cant_sell_2)
            3 -> StringUtils.getString(R.string.text_sold_out)
            else -> {
                null
            }
        }
        holder.setText(R.id.tv_goods_name, bean.productName)
            .setText(R.id.tv_goods_desc, LocalUtils.getCartSpec(bean))
            .setText(R.id.tv_goods_price, LocalUtils.price2Str(bean.originalFinalPrice))
            .setText(R.id.tv_sold_out, tip)
            .setVisible(R.id.tv_sold_out, bean.status == 2 || bean.status == 3)
            .setVisible(R.id.tv_business_time, bean.status == 2)
            .setText(R.id.tv_num, "x${bean.selectQty}")
        val tvPrice = holder.getView<TextView>(R.id.tv_goods_price)
        val priceBuilder = SpanUtils.with(tvPrice)
        // Invalid rows price from finalPrice, not processedFinalPrice, and compare
        // originalFinalPrice against finalPrice before striking it through.
        priceBuilder.append("￥").setFontSize(10, true)
            .append(LocalUtils.price2StrNoUnit(bean.finalPrice)).setBold()
        if (bean.originalFinalPrice > bean.finalPrice) {
            priceBuilder
                .append(" ").append(LocalUtils.price2Str(bean.originalFinalPrice)).setFontSize(10, true).setStrikethrough()
        }
        priceBuilder.create()
        val firstInvalid = isFirstInvalid(bean)
        // Only the first invalid row in a run shows the clear-invalid header.
        holder.setGone(R.id.cl_head_invalid, !firstInvalid)
        if (firstInvalid) {
            holder.getView<TextView>(R.id.tv_clear_invalid).underLine()
        }
    }

    /**
     * Set again on every bind, full or payload, so a recycled view reports the bean it currently
     * shows.
     */
    private fun setGoodsListeners(holder: BaseViewHolder, bean: CartGoodsBean) {
        holder.getView<CountView>(R.id.cv_num).setOnCountChanged { _, o, n ->
            onCountChanged(bean, o, n)
        }
        holder.getView<DragDeleteLayout>(R.id.view_drag).setOnCartChangedListener {
            // A scheduled close is posted only when the listener reports a value above 0. The
            // position is taken when the row expands, not when the message fires.
            if (it > 0) {
                // 展开后延时自动收起
                handle.sendEmptyMessageDelayed(data.indexOf(bean), 5000)
            }
        }
    }

    /**
     * Selected rows with useCoupon true get the disabled select icon, other selected rows get the
     * normal select icon, and unselected rows get the unselected icon. Each icon is loaded into
     * the view through Coil.
     */
    private fun updateSelectIcon(holder: BaseViewHolder, select: Boolean, bean: CartGoodsBean) {
        val imageView = holder.getView<ImageView>(R.id.iv_select)
        if (select) {
            if (bean.useCoupon == true) {
                Coil.imageLoader(imageView.context).enqueue(
                    ImageRequest.Builder(imageView.context)
                        .data(R.mipmap.ba_select_disable).target(imageView).build()
                )
            } else {
                Coil.imageLoader(imageView.context).enqueue(
                    ImageRequest.Builder(imageView.context)
                        .data(R.mipmap.ba_select).target(imageView).build()
                )
            }
        } else {
            Coil.imageLoader(imageView.context).enqueue(
                ImageRequest.Builder(imageView.context)
                    .data(R.mipmap.ba_select_un).target(imageView).build()
            )
        }
    }

}
