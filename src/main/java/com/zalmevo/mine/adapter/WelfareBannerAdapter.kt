/*
 * Binds each welfare banner item to an image loaded with Coil, showing an error image if loading
 * fails and crossfading on success. The renew button is shown only when the item allows renewal.
 */
package com.zalmevo.mine.adapter

import android.widget.ImageView
import coil.load
import coil.transform.RoundedCornersTransformation
import com.zalmevo.common.base.BaseAdapter
import com.zalmevo.common.data.bean.mine.Item
import com.zalmevo.mine.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class WelfareBannerAdapter : BaseAdapter<Item>(R.layout.item_welfare_banner_layout) {
    override fun convert(holder: BaseViewHolder, item: Item) {
        val imageView: ImageView = holder.getView(R.id.iv)
        imageView.load(item.cover_pic_url) {
            // All four corner radii are zero, so the image keeps square corners.
            transformations(RoundedCornersTransformation(0F, 0F, 0F, 0F))
            error(R.mipmap.ba_error_combo)
            crossfade(true)
        }
        // The renew button is hidden whenever canRenew is false.
        holder.setGone(R.id.iv_renew_now,!item.canRenew)
    }

}
