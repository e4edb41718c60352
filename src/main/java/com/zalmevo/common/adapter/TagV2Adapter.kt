/*
 * Renders ProductTagV2 rows like the combo variant, with a big or normal layout picked once by
 * isBig. Image types show the content through Coil in iv_tag, and text types style tv_tag. Any
 * other type hides both views, so the row shows no tag.
 */
package com.zalmevo.common.adapter

import android.widget.ImageView
import com.zalmevo.common.R
import com.zalmevo.common.base.BaseAdapter
import com.zalmevo.common.data.bean.app.ProductTagV2
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest

class TagV2Adapter(val isBig: Boolean = false) :
    BaseAdapter<ProductTagV2>(if (isBig) R.layout.item_tag_big_v2 else R.layout.item_tag_v2) {
    override fun convert(holder: BaseViewHolder, item: ProductTagV2) {
        // Every branch sets the visibility of both views, so a recycled row never keeps the view
        // its previous tag used.
        when (item.type) {
            5, 6 -> {
                holder.setVisible(R.id.iv_tag, true)
                holder.setGone(R.id.tv_tag, true)
                val iv_tag = holder.getView<ImageView>(R.id.iv_tag)
                //加载标签图片
                val imageLoader: ImageLoader = Coil.imageLoader(iv_tag.context)
                // Loading is asynchronous, so the image lands in iv_tag after convert returns.
                imageLoader.enqueue(ImageRequest.Builder(iv_tag.context).data(item.content).target(iv_tag).build())
            }

            1, 3 -> {
                holder.setVisible(R.id.tv_tag, true)
                holder.setGone(R.id.iv_tag, true)
                holder.setText(R.id.tv_tag, item.content)
                holder.setTextColorRes(R.id.tv_tag, R.color.color_d3533d)
                holder.setBackgroundResource(R.id.tv_tag, R.drawable.shape_stroke_d3533d_2)
            }

            2 -> {
                holder.setVisible(R.id.tv_tag, true)
                holder.setGone(R.id.iv_tag, true)
                holder.setText(R.id.tv_tag, item.content)
                holder.setTextColorRes(R.id.tv_tag, R.color.color_DA891C)
                holder.setBackgroundResource(R.id.tv_tag, R.drawable.shape_stroke_da891c_2)
            }

            else -> {
                // Hiding both views with gone keeps an unknown tag from taking up space in the
                // row.
                holder.setGone(R.id.iv_tag, true)
                holder.setGone(R.id.tv_tag, true)
            }
        }
    }


}
