/*
 * Shows a list of picked images plus an add tile. A String item is an image source, loaded with
 * 6dp rounded corners and shown with the delete icon. Any other item is taken as a drawable
 * resource id, shown with the add icon instead.
 */
package com.zalmevo.mine.adapter

import android.widget.ImageView
import com.zalmevo.common.base.BaseAdapter
import com.zalmevo.common.utils.GlideImageUtils
import com.zalmevo.mine.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.blankj.utilcode.util.SizeUtils

class ImageSelectAdapter : BaseAdapter<Any>(R.layout.mi_item_image_select_layout) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        val iv_banner = holder.getView<ImageView>(R.id.iv_banner)
        if (item is String) {
            GlideImageUtils.loadCorner(context, iv_banner, item, SizeUtils.dp2px(6f).toFloat())
            holder.setVisible(R.id.iv_del, true)
            holder.setVisible(R.id.iv_add_img, false)
        } else {
            // Every non-String item must be an Int; anything else makes this cast throw.
            GlideImageUtils.loadNoDefault(context, iv_banner, item as Int)
            holder.setVisible(R.id.iv_del, false)
            holder.setVisible(R.id.iv_add_img, true)
        }
    }

}
