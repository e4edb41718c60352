/*
 * List adapter for navigation entries: each row shows the entry's title and loads its iconImg into
 * the icon view through Coil's default image loader, without the placeholder or crossfade the
 * banner holders use.
 */
package com.zalmevo.work.adapter

import com.zalmevo.common.base.BaseAdapter
import com.zalmevo.common.data.bean.app.Nav
import com.zalmevo.work.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import coil.Coil
import coil.request.ImageRequest
import android.widget.ImageView

class HomeKing2Adapter: BaseAdapter<Nav>(R.layout.item_home_king2) {
    override fun convert(holder: BaseViewHolder, item: Nav) {
        holder.setText(R.id.tv_title, item.title)
        val ivIcon = holder.getView<ImageView>(R.id.iv_icon)
        Coil.imageLoader(ivIcon.context).enqueue(
                ImageRequest.Builder(ivIcon.context).
                data(item.iconImg).target(ivIcon).build())
    }
}
