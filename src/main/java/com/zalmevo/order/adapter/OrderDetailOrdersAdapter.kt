/*
 * Binds a product row on the order detail screen: picture, name, quantity, a price line, a product
 * tag, a spec line, and either a single sdg tag text or a horizontal list of tags. The spec text
 * comes from getComboDesc, which builds the same text as the one in MyOrderDetailAdapter, and is
 * computed twice per bind.
 */
package com.zalmevo.order.adapter

import android.graphics.Typeface
import android.text.TextUtils
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalmevo.common.adapter.TagV2Adapter
import com.zalmevo.common.base.BaseAdapter
import com.zalmevo.common.data.bean.order.ShopCartProductVOS
import com.zalmevo.common.utils.ImageLoader
import com.zalmevo.common.utils.LocalUtils
import com.zalmevo.order.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.SpanUtils

class OrderDetailOrdersAdapter : BaseAdapter<ShopCartProductVOS>(R.layout.or_item_orders_detail_layout) {

    private fun getComboDesc(vos: ShopCartProductVOS): String {
        // Types 2 and 3 join each child's name and property names, with children separated by
        // newlines; other types fall back to attrValNames, or an empty string when it is null.
        return if (vos.type == 2 || vos.type == 3) {
            val builder = StringBuilder()
            vos.childCartProductList.forEachIndexed { i, product ->
                builder.append(product.onlineName)
                product.feedWayInfoList?.forEach { info ->
                    builder.append(" ")
                    builder.append(info.propertyName)
                }
                if (i != vos.childCartProductList.size - 1) {
                    builder.append("\n")
                }
            }
            builder.toString()
        } else vos.attrValNames ?: ""
    }

    override fun convert(holder: BaseViewHolder, item: ShopCartProductVOS) {
        ImageLoader.loadGoodsPic(
            holder.getView(R.id.iv_order),
            item.picture
        )
        holder.getView<TextView>(R.id.tv_order_name).text = item.productName
        holder.setText(R.id.tv_order_count, "x${item.selectQty}")
        // Original price is shown struck through only when it is above the final price
        SpanUtils.with(holder.getView(R.id.tv_order_price))
            .append(if (item.originalPrice > item.processedFinalPrice) "￥${LocalUtils.toPrice(item.originalPrice)} " else "").setStrikethrough()
            .setForegroundColor(ColorUtils.getColor(R.color.color_555555)).setFontSize(12, true)
            .append("￥").setForegroundColor(ColorUtils.getColor(R.color.color_111111)).setFontSize(10, true).setTypeface(Typeface.DEFAULT_BOLD)
            .append(LocalUtils.toPrice(item.processedFinalPrice).toString()).setForegroundColor(ColorUtils.getColor(R.color.color_111111)).setFontSize(15, true)
            .setTypeface(Typeface.DEFAULT_BOLD)
            .create()

        // The tag text is set even when it is empty, and the view is hidden when productTag3 is
        // null or empty.
        holder.setText(R.id.tv_order_tag, item.productTag3)
            .setGone(R.id.tv_order_tag, TextUtils.isEmpty(item.productTag3))

        // An empty description hides tv_order_spec; otherwise the view is made visible before its
        // text is set.
        if (StringUtils.isEmpty(getComboDesc(item))) {
            holder.setGone(R.id.tv_order_spec, true)
        } else {
            holder.setVisible(R.id.tv_order_spec, true)
        }
        holder.setText(R.id.tv_order_spec, getComboDesc(item))
        // When useSdg is true tv_sqj_tag is shown and rv_tag is hidden.
        if (item.useSdg) {
            holder.setGone(R.id.rv_tag, true)
            holder.setVisible(R.id.tv_sqj_tag, true)
            // The text is sdgTag's prefixName, which is null when sdgTag is null.
            holder.setText(R.id.tv_sqj_tag, item.sdgTag?.prefixName)
        } else {
            holder.setGone(R.id.tv_sqj_tag, true)
            // A new TagV2Adapter and layout manager are created on each bind.
            if (item.productTagListV2 != null && (item.productTagListV2?.size ?: 0) > 0) {
                holder.setVisible(R.id.rv_tag, true)
                val rv = holder.getView<RecyclerView>(R.id.rv_tag)
                val adapter = TagV2Adapter()
                rv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                rv.adapter = adapter
                adapter.setList(item.productTagListV2)
            } else {
                holder.setGone(R.id.rv_tag, true)
            }
        }
    }
}
