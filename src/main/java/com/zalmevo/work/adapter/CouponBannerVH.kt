/*
 * Fills one coupon banner page from an AdvertBean: the advert url becomes the root layout's
 * background, iconImage loads into the coupon icon, name and content each show only when
 * non-empty, and buttonText is set in every case.
 */
package com.zalmevo.work.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.zalmevo.common.context
import com.zalmevo.common.data.bean.app.AdvertBean
import com.zalmevo.common.utils.ImageLoader
import com.zalmevo.work.R
import com.blankj.utilcode.util.StringUtils

class CouponBannerVH(view: View): RecyclerView.ViewHolder(view) {

    fun showData(data: AdvertBean?) {

        val clRoot = itemView.findViewById<ConstraintLayout>(R.id.cl_root)
        val ivCoupon = itemView.findViewById<ImageView>(R.id.iv_coupon)
        val tvTitle = itemView.findViewById<TextView>(R.id.tv_title)
        val tvSubTitle = itemView.findViewById<TextView>(R.id.tv_sub_title)
        val tvView = itemView.findViewById<TextView>(R.id.tv_view)

        ImageLoader.loadImgToBackground(context(), data?.url, clRoot, -1)

        ivCoupon.scaleType = ImageView.ScaleType.CENTER_CROP
        Coil.imageLoader(ivCoupon.context).enqueue(ImageRequest.Builder(ivCoupon.context).data(data?.iconImage).target(ivCoupon).apply {
            crossfade(true)
            placeholder(R.mipmap.def_banner_home)
        }.build())

        // A null bean or an empty name hides the title. The else branch sets the view visible
        // again, so a recycled page whose title was hidden is reset.
        if (StringUtils.isEmpty(data?.name)){
            tvTitle.visibility = View.GONE
        }else{
            tvTitle.visibility = View.VISIBLE
            tvTitle.text = data?.name
        }

        if (StringUtils.isEmpty(data?.content)){
            tvSubTitle.visibility = View.GONE
        }else{
            tvSubTitle.visibility = View.VISIBLE
            tvSubTitle.text = data?.content
        }

        // Unlike the title and subtitle, the button text is never hidden; a null value leaves it
        // blank.
        tvView.text = data?.buttonText
    }
}
