/*
 * Shows a home-page advert as a centered popup containing a bitmap the caller has already loaded.
 * The popup goes through PopupQueue. When it is dismissed it calls PopupQueue.showNext, and it
 * reports itself showable only while the user is logged in. Tapping the image reads the stored
 * home welcome advert, navigates to it and records analytics events. The close icon records a
 * close event and dismisses.
 */
package com.zalmevo.work.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.lxj.xpopup.XPopup
import com.zalmevo.common.data.bean.app.AdvertBean
import com.zalmevo.common.data.source.LocalDataSource
import com.zalmevo.common.utils.AdvertTPUtil
import com.zalmevo.common.utils.PopupQueue
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.common.utils.simple.IPopupControl
import com.zalmevo.common.utils.third.NewSensorRecord
import com.zalmevo.common.utils.third.SensorRecord
import com.zalmevo.common.widget.toast.XPopupAnim
import com.zalmevo.work.R
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class WelcomePopup(context: Context, private val bmp: Bitmap) : CenterPopupView(context),
    IPopupControl {

    /**
     * The exposure event is recorded after the show completes, not when the popup is built.
     */
    override fun doAfterShow() {
        super.doAfterShow()
        SensorRecord.onHomeAdvertPopup()
    }

    override fun onCreate() {
        super.onCreate()

        findViewById<ImageView>(R.id.iv_welcome)
            .apply {
                setImageBitmap(bmp)
                this.setOnClickListener {
                    // If no home welcome advert is stored, tapping the image neither dismisses nor
                    // navigates, but the click event below is still recorded.
                    LocalDataSource.getHomeWelcome()?.let {
                        // The popup is dismissed before navigating, so its onDismiss moves on to
                        // the next queued popup at the same time as the advert's target opens.
                        dismiss()
                        AdvertTPUtil.navigate(it)
                        sensorAdvertClick(it)
                    }
                    NewSensorRecord.popup_click("首页","弹窗广告","广告点击")
                }
            }

        findViewById<ImageView>(R.id.iv_popup_close)
            .setOnClickListener {
                NewSensorRecord.popup_click("首页","弹窗广告","关闭弹窗")
                dismiss()
            }
    }


    /**
     * 弹窗点击
     */
    private fun sensorAdvertClick(homeWelcome: AdvertBean) {
        SensorRecord.onHomeAdvertClick(
            "首页",
            homeWelcome.name,
            homeWelcome.id,
            homeWelcome.link,
            null,
            "点击领取"
        )
    }

    override fun onDismiss() {
        super.onDismiss()
        // Every dismissal path, the image tap and the close icon, ends here and hands control to
        // the next popup in the queue.
        PopupQueue.showNext()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_welcome
    }

    override fun isPopupShowAble(): Boolean {
        return SpHelper.isLogin
    }

    companion object {
        fun build(context: Context, bmp: Bitmap) {
            // asCustom returns the base popup type, so it is cast back before the popup is handed
            // to PopupQueue.offer.
            val popup = XPopup.Builder(context)
                .customAnimator(XPopupAnim())
                .asCustom(WelcomePopup(context, bmp)) as WelcomePopup
            PopupQueue.offer(popup).show()
        }
    }

}
