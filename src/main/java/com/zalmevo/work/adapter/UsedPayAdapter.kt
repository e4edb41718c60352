/*
 * Lists the payment methods stored as used, turning code 4 and code 2 into rows in stored order
 * and dropping other codes. The first row is flagged as recommended, and a row shows the selected
 * icon when its code equals selectPayment. The constructor builds the list once; updateItem
 * rebuilds it and sets a new selection.
 */
package com.zalmevo.work.adapter

import com.zalmevo.common.base.BaseAdapter
import com.zalmevo.common.data.bean.order.PayBean
import com.zalmevo.common.data.source.LocalDataSource
import com.zalmevo.work.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class UsedPayAdapter(var selectPayment: Int): BaseAdapter<PayBean>(R.layout.item_used_payment_layout) {

    init {
        val payList = arrayListOf<PayBean>()
        // A repeated stored code adds a repeated row, and a null result leaves the list empty with
        // nothing marked.
        LocalDataSource.getUsedPay()?.forEach { payMent ->
            val index = payMent.toInt()
            if (index == 4){
                payList.add(PayBean(4, "微信支付", false))
            }
            if (index == 2){
                payList.add(PayBean(2, "支付宝支付", false))
            }
        }
        // the first used payment method is shown as recommended
        if (payList.isNotEmpty()){
            payList[0]?.recommend = true
        }
        setList(payList)

    }

    fun updateItem(selectPayment: Int?) {
        val payList = arrayListOf<PayBean>()
        LocalDataSource.getUsedPay()?.forEach { payMent ->
            val index = payMent.toInt()
            if (index == 4){
                payList.add(PayBean(4, "微信支付", false))
            }
            if (index == 2){
                payList.add(PayBean(2, "支付宝支付", false))
            }
        }
        if (payList.isNotEmpty()){
            payList[0]?.recommend = true
        }
        setList(payList)
        this.selectPayment = selectPayment!!
        // selectPayment changes after setList, so this redraw is what brings the check icons in
        // line with the new selection.
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: PayBean) {
        when(item.payment){
            2 -> {
                holder.setImageResource(R.id.iv_desc, R.mipmap.ba_alipay)
            }
            4 -> {
                holder.setImageResource(R.id.iv_desc, R.mipmap.ba_wechat)
            }
        }
        // With selectPayment 2, the code 2 row gets ba_select and the code 4 row gets
        // ba_select_un.
        val mipmapId = if (selectPayment == item.payment) R.mipmap.ba_select else R.mipmap.ba_select_un
        holder.setText(R.id.tv_desc, item.name).setVisible(R.id.tv_recommend, item.recommend)
            .setImageResource(R.id.iv_ok, mipmapId)
    }
}
