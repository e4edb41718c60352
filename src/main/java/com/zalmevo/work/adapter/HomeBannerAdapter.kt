/*
 * Image banner adapter that loads every page's advert url through the shared gif loader, with
 * placeholder and crossfade, whatever the file type.
 */
package com.zalmevo.work.adapter

import android.widget.ImageView
import coil.request.ImageRequest
import com.zalmevo.common.data.bean.app.AdvertBean
import com.zalmevo.common.utils.ImageLoader
import com.zalmevo.work.R
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.blankj.utilcode.util.SizeUtils

class HomeBannerAdapter : BannerImageAdapter<AdvertBean>(arrayListOf()) {

    override fun onBindView(
        holder: BannerImageHolder?,
        data: AdvertBean?,
        position: Int,
        size: Int
    ) {
        // The cast assumes the holder's root view is itself an ImageView, since no child view is
        // looked up by id.
        val imageView = holder?.itemView as ImageView
        // corner radius is computed but not applied
        SizeUtils.dp2px(12f)
        ImageLoader.gifLoader.enqueue(ImageRequest.Builder(imageView.context)
                .data(data?.url).apply {
                    target(imageView)
                    placeholder(R.mipmap.def_banner_home)
                    crossfade(true)
                }.build())
    }
}
