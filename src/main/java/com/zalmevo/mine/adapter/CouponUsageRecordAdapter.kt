/*
 * Fills each coupon usage row with the coupon name, plus the store and the quantity after fixed
 * labels. The usage time shown comes from txnDateTime. The coupon image is then loaded with
 * rounded corners.
 */
package com.zalmevo.mine.adapter

import android.widget.ImageView
import com.zalmevo.common.base.BaseAdapter
import com.zalmevo.common.data.bean.mine.CouponUsageBean
import com.zalmevo.common.utils.GlideImageUtils
import com.zalmevo.mine.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.text.SimpleDateFormat
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils

class CouponUsageRecordAdapter : BaseAdapter<CouponUsageBean>(R.layout.mi_item_coupon_usage_record_layout) {
    override fun convert(holder: BaseViewHolder, item: CouponUsageBean) {
        holder.setText(R.id.tv_coupon_name, item.bonusName)
        holder.setText(R.id.tv_coupon_store, "使用门店：${item.merchName}")
        holder.setText(R.id.tv_coupon_usage_count , "使用数量：${item.qty}")
        val dateFormat = SimpleDateFormat("yyyyMMdd")
        val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date = dateFormat.parse(item.txnDate)
        val formattedDate = timeFormat.format(date.time + if (StringUtils.isEmpty(item.txnTime)) 0L else item.txnTime.toLong())


        holder.setText(R.id.tv_coupon_usage_time , "使用时间：${item.txnDateTime}")
        val ivCouponImg = holder.getView<ImageView>(R.id.iv_coupon_img)
        // getView may yield null, so the load runs only when the image view exists. A null image
        // URL is passed as an empty string, and the corner radius is 4dp converted to pixels.
        ivCouponImg?.let { iv ->
            GlideImageUtils.loadCorner(iv.context, iv, item.defaultCouponImg ?: "", SizeUtils.dp2px(4f).toFloat())
        }
    }
}
