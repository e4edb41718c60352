/*
 * Shows a list of description images, loading each string item through Glide into the row's single
 * ImageView.
 */
package com.zalmevo.mart.adapter

import android.widget.ImageView
import com.zalmevo.common.base.BaseAdapter
import com.zalmevo.mart.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class GoodsDescAdapter : BaseAdapter<String>(R.layout.item_goods_desc) {
    val d12 = 12f
    override fun convert(holder: BaseViewHolder, item: String) {
        val img: ImageView = holder.getView(R.id.iv_desc)
        Glide.with(context).load(item).into(img)
    }
}
