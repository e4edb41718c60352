/*
 * Binds each Card to a row built from mi_item_card_layout. It loads a background image with Coil,
 * sets the card name, shows or hides the validity line, and fills a styled coupon-count label.
 * Everything shown comes from the Card passed to convert, and nothing is kept between rows.
 */
package com.zalmevo.mine.adapter

import android.widget.ImageView
import android.widget.TextView

import com.zalmevo.common.base.BaseAdapter
import com.zalmevo.common.data.bean.order.Card
import com.zalmevo.mine.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils

class CardAdapter : BaseAdapter<Card>(R.layout.mi_item_card_layout) {
    override fun convert(holder: BaseViewHolder, item: Card) {
        item?.let {
            // A null or empty cardImage falls back to the bundled banner resource, so every row
            // starts a load: either the banner or the card's own image value.
            if (it.cardImage.isNullOrEmpty()) {
                val view = holder.getView<ImageView>(R.id.iv_card_bg)
                val imageLoader: ImageLoader = Coil.imageLoader(view.context)
                imageLoader.enqueue(ImageRequest.Builder(view.context).data(R.mipmap.banner).target(view).build())
            } else {
                val view = holder.getView<ImageView>(R.id.iv_card_bg)
                val imageLoader: ImageLoader = Coil.imageLoader(view.context)
                imageLoader.enqueue(ImageRequest.Builder(view.context).data(it.cardImage).target(view).build())
            }

            holder.setText(R.id.tv_card_name, it.cardName)

            if (it.cardValidityPeriod.isNullOrEmpty()) {
                // Visibility is set in both branches because rows are recycled; without the true
                // call, a reused row once hidden for an empty period would stay hidden.
                holder.setVisible(R.id.tv_date, false)
            } else {
                holder.setVisible(R.id.tv_date, true)
                // The period string is shown as-is with a fixed suffix appended; no date parsing
                // happens.
                holder.setText(R.id.tv_date, "${it.cardValidityPeriod} 到期")
            }

            // card type 3 shows no coupon count
            if (it.cardType == 3) {
                // setGone takes the label out of the layout rather than only hiding it.
                holder.setGone(R.id.tv_card_contain_coupon_num, true)
            } else {
                holder.setVisible(R.id.tv_card_contain_coupon_num, true)
                // Builds the label in one pass: a fixed prefix, then couponNum with a unit suffix,
                // a line break and the color_d3533d colour; create() writes the result into the
                // TextView.
                SpanUtils.with(holder.getView<TextView>(R.id.tv_card_contain_coupon_num))
                    .append("可用券：")
                    .append("${it.couponNum}张")
                    .appendLine()
                    .setForegroundColor(ColorUtils.getColor(R.color.color_d3533d))
                    .create()
            }
        }
    }
}
