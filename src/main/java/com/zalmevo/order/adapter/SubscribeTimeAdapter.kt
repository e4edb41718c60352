/*
 * Binds time slot strings to rows, each showing its time and a check image visible only when isOk
 * is true. setGray switches every row's time text to grey and rebinds the whole list.
 */
package com.zalmevo.order.adapter

import com.zalmevo.common.base.BaseAdapter
import com.zalmevo.order.R
import com.zalmevo.order.bean.SubscribeTimeBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.blankj.utilcode.util.ColorUtils

class SubscribeTimeAdapter : BaseAdapter<SubscribeTimeBean>(R.layout.or_item_subscribe_layout){
    private var isGray: Boolean = false

    fun setGray(isGray: Boolean) {
        this.isGray = isGray
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: SubscribeTimeBean) {
        if (isGray){
            holder.setTextColor(R.id.tv_time, ColorUtils.getColor(R.color.picture_color_grey))
            holder.setBackgroundResource(R.id.iv_ok, R.mipmap.ba_select)

        }else{
            holder.setTextColor(R.id.tv_time,ColorUtils.getColor(R.color.color_231916))
            holder.setBackgroundResource(R.id.iv_ok, R.mipmap.ba_select)
        }
        holder.setText(R.id.tv_time,item.time)
        // A false isOk hides the check image but keeps its space, so the row layout does not
        // shift.
        holder.setVisible(R.id.iv_ok,item.isOk)
    }

}
