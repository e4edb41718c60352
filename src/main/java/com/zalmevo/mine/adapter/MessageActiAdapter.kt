/*
 * Binds one message per row: its title, content, push date, an unread marker, a picture, and a
 * "see detail" link with its divider that appears only for some message kinds.
 */
package com.zalmevo.mine.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zalmevo.common.base.BaseAdapter
import com.zalmevo.common.data.bean.mine.MsgBean
import com.zalmevo.common.utils.ImageLoader
import com.zalmevo.mine.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MessageActiAdapter : BaseAdapter<MsgBean>(R.layout.mi_item_message_acti_layout) {

    override fun convert(holder: BaseViewHolder, item: MsgBean) {
        // The top space shows only on the first row.
        holder.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_content, item.content)
            .setText(R.id.tv_time_top, item.pushDate)
            .setVisible(R.id.space, holder.layoutPosition == 0)
        // readStatusCd 0 shows the unread sign and 1 hides it. Any other value leaves whatever
        // state the recycled row already had.
        if (item.readStatusCd==0) {
            holder.setVisible(R.id.iv_read_sign, true)
        } else if (item.readStatusCd==1) {
            holder.setVisible(R.id.iv_read_sign, false)
        }
        val view1 = holder.getView<View>(R.id.view1)
        val tvSeeDetail = holder.getView<TextView>(R.id.tv_see_detail)
        // The link is hidden if either test holds. For example, replayTypeCd 2 with link "message"
        // is still hidden.
        if (item.replayTypeCd==0||item.link=="message") {
            view1.visibility = View.GONE
            tvSeeDetail.visibility = View.GONE
        } else {
            view1.visibility = View.VISIBLE
            tvSeeDetail.visibility = View.VISIBLE
        }
        // A null picUrl is passed as an empty string. Both colour arguments use the same resource.
        ImageLoader.load(holder.getView<ImageView>(R.id.iv_pic),
            item.picUrl ?: "", 0f, R.color.color_f9f9f9, R.color.color_f9f9f9)
    }
}
