/*
 * Center popup showing a coupon image loaded from the bean's url, with a close button and a take
 * button. The take button navigates through AdvertTPUtil using fields copied from the bean. Both
 * buttons ignore clicks that ClickFilter reports as repeated, and both dismiss when they act.
 * build routes the popup through PopupQueue before showing it, while show displays it at once.
 */
package com.zalmevo.order.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import com.lxj.xpopup.XPopup
import com.zalmevo.common.data.bean.app.AdvertBean
import com.zalmevo.common.data.bean.order.SendCouponBean
import com.zalmevo.common.utils.AdvertTPUtil
import com.zalmevo.common.utils.ClickFilter
import com.zalmevo.common.utils.ImageLoader
import com.zalmevo.common.utils.PopupQueue
import com.zalmevo.common.widget.toast.XPopupAnim
import com.zalmevo.order.R
import com.lxj.xpopup.core.CenterPopupView
import com.blankj.utilcode.util.SizeUtils

@SuppressLint("ViewConstructor")
class SendCouponPopup(context: Context, var bean: SendCouponBean?) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_send_coupon
    }

    override fun getMaxWidth(): Int {
        return SizeUtils.dp2px(300f)
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.iv_popup_close).setOnClickListener {
            // return@let leaves only this lambda, so a filtered repeat click does nothing.
            let {
                if (ClickFilter.isDoubleClick()) {
                    return@let
                }
                dismiss()
            }
        }
        findViewById<View>(R.id.v_take_it).setOnClickListener {
            let {
                if (ClickFilter.isDoubleClick()) {
                    return@let
                }
                // Null bean fields pass through as null for appletId, commodityId and link.
                // locationId, orderMode and type fall back to an empty string, 1 and 0.
                AdvertTPUtil.navigate(AdvertBean().apply {
                    appletId = bean?.appletId
                    commodityId = bean?.commodityId
                    link = bean?.link
                    locationId = bean?.locationId ?: ""
                    orderMode = bean?.orderMode ?: 1
                    type = bean?.type ?: 0
                })
                dismiss()
            }
        }

        val imgView = findViewById<ImageView>(R.id.iv_bg)
        ImageLoader.loadGif(bean?.url, imgView)
    }

    companion object {
        fun build(context: Context, bean: SendCouponBean) {
            val popup = XPopup.Builder(context).customAnimator(XPopupAnim())
                .asCustom(SendCouponPopup(context, bean)) as SendCouponPopup
            // Shows whatever PopupQueue.offer returns rather than the popup directly.
            PopupQueue.offer(popup).show()
        }

        fun show(context: Context, bean: SendCouponBean) {
            XPopup.Builder(context).customAnimator(XPopupAnim())
                .asCustom(SendCouponPopup(context, bean)).show()
        }
    }
}
