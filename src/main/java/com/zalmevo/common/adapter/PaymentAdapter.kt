/*
 * Lists payment methods with a single-choice check mark. Each row shows the WeChat or Alipay label
 * and icon, plus a recommend badge when the item asks for it.
 */
package com.zalmevo.common.adapter

import com.zalmevo.common.R
import com.zalmevo.common.base.BaseAdapter
import com.zalmevo.common.data.bean.order.PaymentBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.blankj.utilcode.util.StringUtils

class PaymentAdapter : BaseAdapter<PaymentBean>(R.layout.item_payment_layout) {
    /**
     * Position of the checked row; the start value -1 matches no row, so nothing is checked at
     * first.
     */
    private var isSelect = -1

    fun setSelect(index: Int) {
        isSelect = index
        // Redraws all rows so that both the old and the new choice update; for example,
        // setSelect(1) checks the second row.
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: PaymentBean) {
        if (isSelect == holder.layoutPosition)
            holder.setBackgroundResource(R.id.iv_ok, R.mipmap.ba_select)
        else
            holder.setBackgroundResource(R.id.iv_ok, R.mipmap.ba_select_un)
        if (item.payType == PaymentBean.PayType.WECHAT) {
            holder.setText(R.id.tv_desc, StringUtils.getString(R.string.wechat))
            holder.setImageResource(R.id.iv_desc, R.mipmap.ba_wechat)
        } else if (item.payType == PaymentBean.PayType.ALIPAY) {
            holder.setText(R.id.tv_desc, StringUtils.getString(R.string.alipay))
            holder.setImageResource(R.id.iv_desc, R.mipmap.ba_alipay)
        }
        holder.setVisible(R.id.tv_recommend, item.isRecommend)
    }
}
