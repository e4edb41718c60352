/*
 * Renders ProductTag list rows as colored text labels, using the larger layout when isBig is set.
 */
package com.zalmevo.common.adapter

import com.zalmevo.common.R
import com.zalmevo.common.base.BaseAdapter
import com.zalmevo.common.data.bean.app.ProductTag
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * isBig is fixed at construction because it picks the layout passed to the base adapter.
 */
class TagAdapter(val isBig: Boolean = false) : BaseAdapter<ProductTag>(if (isBig) R.layout.item_tag_big else R.layout.item_tag) {
    override fun convert(holder: BaseViewHolder, item: ProductTag) {
        // Types 1 and 3 share one color and background, while type 2 gets another; other types set
        // nothing on the row.
        when (item.type) {
            1, 3 -> {
                holder.setText(R.id.tv_tag, item.name)
                holder.setTextColorRes(R.id.tv_tag, R.color.color_d3533d)
                holder.setBackgroundResource(R.id.tv_tag, R.drawable.shape_solid_main_alpha10_2)
            }

            2 -> {
                holder.setText(R.id.tv_tag, item.name)
                holder.setTextColorRes(R.id.tv_tag, R.color.color_DA891C)
                holder.setBackgroundResource(R.id.tv_tag, R.drawable.shape_solid_de8c1d_alpha10_2)
            }
        }
    }
}
