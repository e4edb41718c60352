/*
 * Binds each ProductVo in a settlement order list to a row showing its picture, name, quantity,
 * prices, text tag, spec lines and a tag area. setSdgObj stores an object whose checked flag,
 * together with each item's useSdg, chooses between one prefix tag and a horizontal list of V2
 * tags, and then rebinds every row. The diff callback identifies items by productCode and treats
 * them as unchanged while amount matches. A changed amount yields a Bundle payload, and the
 * payload overload of convert then redraws only the quantity text.
 */
package com.zalmevo.order.adapter

import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalmevo.common.adapter.TagV2Adapter
import com.zalmevo.common.base.BaseAdapter
import com.zalmevo.common.data.bean.app.SdgObj
import com.zalmevo.common.data.bean.order.ProductVo
import com.zalmevo.common.utils.ImageLoader
import com.zalmevo.common.utils.LocalUtils
import com.zalmevo.order.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ColorUtils

class SettlementOrdersAdapter :
    BaseAdapter<ProductVo>(R.layout.or_item_settlement_orders_layout){
    /**
     * While this is null the sdg branch in convert is never taken, because checked==true fails.
     */
    private var sdgObj: SdgObj? = null

    /**
     * Every row's tag area depends on this object, so the whole list is rebound rather than single
     * rows.
     */
    fun setSdgObj(sdgObj: SdgObj?) {
        this.sdgObj = sdgObj
        notifyDataSetChanged()
    }


    override fun convert(holder: BaseViewHolder, item: ProductVo) {
        ImageLoader.loadGoodsPic(holder.getView(R.id.iv_order), item.picture)

        // Comparing with true means a null flag hides the coupon mark just as false does.
        if (item.useCoupon == true){
            holder.setVisible(R.id.tv_coupon_flag,true)
        }else{
            holder.setGone(R.id.tv_coupon_flag,true)
        }

        holder.setText(R.id.tv_order_name, item.name)
        // The quantity reads as "x" at 13sp followed by the amount, so an amount of 2 shows "x2".
        SpanUtils.with(holder.getView<TextView>(R.id.tv_order_count))
            .append("x").setFontSize(13, true)
            .append(item.amount.toString())
            .create()

        // For example, original 1200 and final 999 give a struck-out grey original followed by a
        // bold final price. An original of 999 or 0 appends an empty struck span, leaving only the
        // final price.
        val td_amount = item.originalPrice

        // the original price is only shown when it is above the final price
        SpanUtils.with(holder.getView<TextView>(R.id.tv_order_price))
            .append(if (td_amount > 0 && item.originalPrice > item.finalPrice) "￥" + LocalUtils.toPrice(item.originalPrice) else "").setStrikethrough().setForegroundColor(ColorUtils.getColor(R.color.color_555555))
            .setFontSize(12, true)
            .append("￥").setBold().setForegroundColor(ColorUtils.getColor(R.color.color_111111)).setFontSize(10, true)
            .append(LocalUtils.toPrice(item.finalPrice).toString())
            .setBold().setForegroundColor(ColorUtils.getColor(R.color.color_111111)).setFontSize(15, true)
            .create()
        item.tagType
        // The tag text is removed from layout when productTag3 is null or empty.
        holder.setText(R.id.tv_order_tag, item.productTag3).setGone(R.id.tv_order_tag, TextUtils.isEmpty(item.productTag3))

        getGoodsDesc(item)

        // For these product types the spec lists each child on its own line as name plus
        // attributeValues. Children A (attribute "L") and B (none) give "A L\nB". A null child
        // list leaves the spec empty.
        if(item.productType == 2||item.productType==3){
            val childCartProductVoList = item.childCartProductVos
            val spec = StringBuilder()
            childCartProductVoList?.forEachIndexed { index, it_ ->
                if (index == childCartProductVoList.size - 1) {
                    // The last child gets no trailing newline, so the text ends without a blank
                    // line.
                    spec.append(
                        if (!StringUtils.isEmpty(it_.attributeValues))
                            it_.name + " " + it_.attributeValues else it_.name
                    )
                } else {
                    spec.append(
                        if (!StringUtils.isEmpty(it_.attributeValues))
                            it_.name + " " + it_.attributeValues + "\n" else it_.name + "\n"
                    )
                }
            }
            holder.setText(R.id.tv_order_spec,spec.toString())
        }else{
            // All other product types show the item's own attributeValues.
            holder.setText(R.id.tv_order_spec,item.attributeValues)
        }
        // The single prefix tag is used only when the sdg object is checked and the item itself
        // uses sdg.
        if (sdgObj?.checked==true&&item.useSdg==true){
            holder.setGone(R.id.rv_tag,true)
            holder.setVisible(R.id.tv_sqj_tag,true)
            holder.setText(R.id.tv_sqj_tag,item.sdgTag?.prefixName)
        }else{
            if (item.productTagListV2!=null&&item.productTagListV2!!.size>0) {
                holder.setVisible(R.id.rv_tag,true)
                holder.setGone(R.id.tv_sqj_tag,true)
                holder.getView<RecyclerView>(R.id.rv_tag).apply {
                    // A fresh adapter and horizontal layout manager are attached on each bind, so
                    // recycled rows never keep the previous item's tags.
                    val tAdater = TagV2Adapter()
                    layoutManager = LinearLayoutManager(this@SettlementOrdersAdapter.context,LinearLayoutManager.HORIZONTAL,false)
                    this.adapter = tAdater
                    tAdater.setList(item.productTagListV2)
                }
            }else {
                // With no V2 tags and no sdg tag, both tag views are removed from layout.
                holder.setGone(R.id.rv_tag,true)
                holder.setGone(R.id.tv_sqj_tag,true)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: ProductVo, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // An empty payload list returns here, leaving the row as the super call left it.
        if (payloads.isEmpty()){
            return
        }
        // a payload only carries a changed amount
        SpanUtils.with(holder.getView<TextView>(R.id.tv_order_count))
            .append("x").setFontSize(13, true).append(item.amount.toString()).create()
    }

    private fun getGoodsDesc(vo: ProductVo): String {
        return ""
    }

    val diff= object : DiffUtil.ItemCallback<ProductVo>(){

        override fun areItemsTheSame(oldItem: ProductVo, newItem: ProductVo): Boolean {
            return oldItem.productCode == newItem.productCode
        }

        override fun areContentsTheSame(oldItem: ProductVo, newItem: ProductVo): Boolean {
            // Only amount is compared, so a change to price, name or tags alone does not make this
            // callback report a change.
            return oldItem.amount == newItem.amount
        }

        override fun getChangePayload(oldItem: ProductVo, newItem: ProductVo): Any? {
            // The payload carries the new amount, but the payload convert reads item.amount
            // directly instead of this Bundle.
            return Bundle().apply {
                putInt("amount",newItem.amount)
            }
        }
    }
}
