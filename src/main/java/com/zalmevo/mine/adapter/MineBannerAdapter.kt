/*
 * Banner pages that load each advert's url into the page's ImageView through Coil, with a
 * crossfade, using the default banner image as both the placeholder and the error image.
 */
package com.zalmevo.mine.adapter

import android.widget.ImageView
import coil.imageLoader
import coil.request.ImageRequest
import com.zalmevo.common.data.bean.app.AdvertBean
import com.zalmevo.mine.R
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class MineBannerAdapter : BannerImageAdapter<AdvertBean>(ArrayList()) {
    override fun onBindView(holder: BannerImageHolder?, data: AdvertBean?, position: Int, size: Int) {
        // A null holder, or an item view that is not an ImageView, makes this cast throw.
        val imageView = holder?.itemView as ImageView
        val context = imageView.context
        // The request runs asynchronously and writes into imageView when it finishes.
        context.imageLoader.enqueue(
            ImageRequest.Builder(context)
                .crossfade(true)
                .data(data?.url)
                .placeholder(R.mipmap.def_banner_news)
                .error(R.mipmap.def_banner_news)
                .target(imageView)
                .build()
        )
    }
}
