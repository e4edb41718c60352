/*
 * Binds each paid order to a list row with its first product's name and a detail block.
 */
package com.zalmevo.mine.adapter

import com.zalmevo.common.base.BaseAdapter
import com.zalmevo.common.data.bean.order.Order
import com.zalmevo.common.utils.LocalUtils
import com.zalmevo.mine.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MemberPaymentRecordAdapter:
    BaseAdapter<Order>(R.layout.item_member_payment_record) {

    override fun convert(holder: BaseViewHolder, item: Order) {
        // Requires at least one product in the order; a null payPrice is shown as 0.
        holder.setText(R.id.tv_card_name, item.shopCartProductVOS[0].productName)
        holder.setText(R.id.tv_detail,
            "支付金额："+LocalUtils.price2Str(item.payPrice?:0)+
            "\n下单时间："+item.createTime+
            "\n订单编号："+item.orderCode
        )
    }
}
