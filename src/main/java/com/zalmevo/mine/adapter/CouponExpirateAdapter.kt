/*
 * Binds each EndDateAndNumber row to the item_coupon_expirate layout, showing its end date after a
 * fixed prefix and its number followed by a count suffix.
 */
package com.zalmevo.mine.adapter

import com.zalmevo.common.base.BaseAdapter
import com.zalmevo.common.data.bean.order.EndDateAndNumber
import com.zalmevo.mine.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CouponExpirateAdapter : BaseAdapter<EndDateAndNumber>(res = R.layout.item_coupon_expirate){

    override fun convert(holder: BaseViewHolder, item: EndDateAndNumber) {
        holder.setText(R.id.tv_desc, "有效期至${item.endDate}")
        holder.setText(R.id.tv_amount, "${item.number}张")
    }

}
