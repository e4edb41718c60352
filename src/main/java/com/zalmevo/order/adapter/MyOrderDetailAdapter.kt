/*
 * Binds one product line inside an order card: picture, name, quantity as "x" plus selectQty, and
 * a spec line built by getComboDesc.
 */
package com.zalmevo.order.adapter

import com.zalmevo.common.base.BaseAdapter
import com.zalmevo.common.data.bean.order.ShopCartProductVOS
import com.zalmevo.common.utils.ImageLoader
import com.zalmevo.order.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MyOrderDetailAdapter : BaseAdapter<ShopCartProductVOS>(
    R.layout.or_item_my_order_detail_layout
) {
    private fun getComboDesc(vos: ShopCartProductVOS): String {
        // Types 2 and 3 list each child's onlineName followed by its space-separated property
        // names, one child per line with no trailing newline; for example, children A (properties
        // p, q) and B give "A p q\nB". Other types use attrValNames, or an empty string when it is
        // null.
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
        ImageLoader.loadGoodsPic(holder.getView(R.id.iv_order), item.picture)
        holder.setText(R.id.tv_order_name, item.productName)
            .setText(R.id.tv_order_count, "x${item.selectQty}")
            .setText(R.id.tv_order_spec, getComboDesc(item))
    }
}
