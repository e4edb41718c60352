/*
 * Shows each ProductTag in a list row by putting its name into the tv_tag text view of
 * item_combo_tag.
 */
package com.zalmevo.common.adapter

import com.zalmevo.common.R
import com.zalmevo.common.base.BaseAdapter
import com.zalmevo.common.data.bean.app.ProductTag
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ComboTagAdapter : BaseAdapter<ProductTag>(R.layout.item_combo_tag) {
    override fun convert(holder: BaseViewHolder, item: ProductTag) {
        holder.setText(R.id.tv_tag, item.name)
    }
}
