/*
 * Binds personal messages: title, content, push date and an unread sign. The first row also gets a
 * top space, and two extra lines with the time and coupon name appear only when timeShow is 0.
 */
package com.zalmevo.mine.adapter

import com.zalmevo.common.base.BaseAdapter
import com.zalmevo.common.data.bean.mine.MsgBean
import com.zalmevo.mine.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MessageMyAdapter : BaseAdapter<MsgBean>(R.layout.mi_item_message_my_layout) {

    override fun convert(holder: BaseViewHolder, item: MsgBean) {
        // Only the first row shows the top space; other rows hide it.
        if (holder.layoutPosition == 0) {
            holder.setVisible(R.id.space, true)
        } else {
            // setGone removes the space from layout rather than keeping its height, so later rows
            // sit flush.
            holder.setGone(R.id.space, true)
        }
        holder.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_content, item.content)
        // Values other than 0 or 1 leave the unread sign as the recycled row had it.
        if (item.readStatusCd==0) {
            holder.setVisible(R.id.iv_read_sign, true)
        } else if (item.readStatusCd==1) {
            holder.setVisible(R.id.iv_read_sign, false)
        }
        holder.setText(R.id.tv_time_top, item.pushDate)
        // For other timeShow values, tv_time and tv_coupon_name are hidden.
        if (item.timeShow == 0) {//0显示
            holder.setVisible(R.id.tv_time, true)
            holder.setVisible(R.id.tv_coupon_name, true)
            // Plain string concatenation is used here, so a null couponName is shown as the text
            // "null" after its prefix.
            holder.setText(R.id.tv_time, "时间：" + item.pushDate)
            holder.setText(R.id.tv_coupon_name, "优惠券名称：" + item.couponName)
        } else {
            holder.setGone(R.id.tv_time, true)
            holder.setGone(R.id.tv_coupon_name, true)
        }
    }
}
