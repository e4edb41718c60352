/*
 * Banner adapter for coupon adverts that starts with an empty list, inflates
 * item_home_coupon_banner for each page and passes each AdvertBean to CouponBannerVH.showData.
 */
package com.zalmevo.work.adapter

import android.view.View
import android.view.ViewGroup
import com.zalmevo.common.context
import com.zalmevo.common.data.bean.app.AdvertBean
import com.zalmevo.work.R
import com.youth.banner.adapter.BannerAdapter

class CouponBannerAdapter() : BannerAdapter<AdvertBean, CouponBannerVH>(arrayListOf()) {
    override fun onBindView(holder: CouponBannerVH?, data: AdvertBean?, position: Int, size: Int) {
        holder?.showData(data)
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): CouponBannerVH {
        val inflate = View.inflate(context(), R.layout.item_home_coupon_banner, null)
        // -1 is MATCH_PARENT on both sides, so each page fills the banner.
        inflate.layoutParams = ViewGroup.LayoutParams(-1, -1)
        return CouponBannerVH(inflate)
    }
}
