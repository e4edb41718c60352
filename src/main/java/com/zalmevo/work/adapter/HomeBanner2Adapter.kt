/*
 * Banner adapter that inflates item_home_banner for each page, sizes it to fill the banner, and
 * binds only each advert's url through BannerVH.showImage, which picks the gif or default loader.
 */
package com.zalmevo.work.adapter

import android.view.View
import android.view.ViewGroup
import com.zalmevo.common.context
import com.zalmevo.common.data.bean.app.AdvertBean
import com.zalmevo.work.R
import com.youth.banner.adapter.BannerAdapter

class HomeBanner2Adapter: BannerAdapter<AdvertBean, BannerVH>(arrayListOf()) {

    override fun onBindView(holder: BannerVH?, data: AdvertBean?, position: Int, size: Int) {
        holder?.showImage(data?.url)
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerVH {
        val inflate = View.inflate(context(), R.layout.item_home_banner, null)
        inflate.layoutParams = ViewGroup.LayoutParams(-1, -1)
        return BannerVH(inflate)
    }
}
