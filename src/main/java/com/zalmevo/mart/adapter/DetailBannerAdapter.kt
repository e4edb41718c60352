/*
 * Feeds a banner of image URLs. Replacing the list also refreshes all pages, and each page's item
 * view is cast to ImageView and loaded through Coil with a crossfade and an error image.
 */
package com.zalmevo.mart.adapter

import android.widget.ImageView
import coil.load
import com.zalmevo.mart.R
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class DetailBannerAdapter: BannerImageAdapter<String>(ArrayList()) {
    val TAG = "x2era"
    override fun setDatas(datas: MutableList<String>?) {
        super.setDatas(datas)
        notifyDataSetChanged()
    }
    override fun onBindView(holder: BannerImageHolder?, data: String?, position: Int, size: Int) {
        val img = holder?.itemView as ImageView
        img.load(data) {
            error(R.mipmap.ba_pic_error)
            crossfade(true)
        }
    }
}
