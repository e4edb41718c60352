/*
 * List adapter for news adverts: each row loads the advert url into its image view through
 * ImageLoader.loadGif, with the news placeholder instead of the home banner one.
 */
package com.zalmevo.work.adapter

import android.widget.ImageView
import com.zalmevo.common.base.BaseAdapter
import com.zalmevo.common.data.bean.app.AdvertBean
import com.zalmevo.common.utils.ImageLoader
import com.zalmevo.work.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HomeNewsAdapter: BaseAdapter<AdvertBean>(R.layout.item_home_news) {
    override fun convert(holder: BaseViewHolder, item: AdvertBean) {
        val ivNews = holder.getView<ImageView>(R.id.iv_news)
        ImageLoader.loadGif(item.url, ivNews, R.mipmap.def_banner_news)
    }
}
