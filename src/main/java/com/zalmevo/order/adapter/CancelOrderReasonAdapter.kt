/*
 * Lists cancellation reason strings with one marked choice: setSelected stores a position and
 * redraws all rows, and convert gives the ba_focus icon only to the row at that position.
 */
package com.zalmevo.order.adapter

import android.widget.ImageView
import com.zalmevo.common.base.BaseAdapter
import com.zalmevo.order.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CancelOrderReasonAdapter : BaseAdapter<String>(R.layout.or_item_cancel_order_reason_layout) {

    /**
     * Starts at -1, which matches no position, so at first no row is marked.
     */
    var select = -1

    fun setSelected(select: Int) {
        this.select = select
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val iv = holder.getView<ImageView>(R.id.iv_state)

        if (holder.layoutPosition == select) {
            iv.setImageResource(R.mipmap.ba_focus)
        } else {
            iv.setImageResource(R.mipmap.ba_focus_not)
        }
        holder.setText(R.id.tv_content, item)
    }
}
