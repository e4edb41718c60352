/*
 * Supplies banner pages that each show one advert's text. Every page inflates
 * view_menu_swiper_item with match-parent width and height (the -1 values), and binding writes
 * AdvertBean.content into tv_notice.
 */
package com.zalmevo.mart.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zalmevo.common.context
import com.zalmevo.common.data.bean.app.AdvertBean
import com.zalmevo.mart.R
import com.youth.banner.adapter.BannerAdapter

class StoreBannerAdapter: BannerAdapter<AdvertBean, StoreBannerVH>(ArrayList()) {
    override fun onBindView(vh: StoreBannerVH?, bean: AdvertBean?, position: Int, size: Int) {
        vh?.itemView?.findViewById<TextView>(R.id.tv_notice)?.text = bean?.content
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): StoreBannerVH {
        return StoreBannerVH( View.inflate(context(), R.layout.view_menu_swiper_item, null).apply {
            layoutParams = ViewGroup.LayoutParams(-1, -1)
        })
    }
}
