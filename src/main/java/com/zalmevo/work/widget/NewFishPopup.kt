/*
 * Centered newcomer-gift popup that shows a bitmap supplied by the caller and offers close and
 * take-it actions, each of which logs analytics events before dismissing. It works with
 * PopupQueue: build offers the popup to the queue, isPopupShowAble reports whether it may appear,
 * and onDismiss calls PopupQueue.showNext so the next queued popup can follow. show skips the
 * queue but still triggers showNext when dismissed.
 */
package com.zalmevo.work.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import com.lxj.xpopup.XPopup
import com.zalmevo.common.utils.PopupQueue
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.common.utils.simple.IPopupControl
import com.zalmevo.common.utils.third.NewSensorRecord
import com.zalmevo.common.utils.third.SensorRecord
import com.zalmevo.common.widget.toast.XPopupAnim
import com.zalmevo.work.R
import com.lxj.xpopup.core.CenterPopupView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils

@SuppressLint("ViewConstructor")
class NewFishPopup(
    context: Context,
    val bitmap: Bitmap,
    private val onTapClose: (NewFishPopup) -> Unit
) : CenterPopupView(context), IPopupControl {

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.iv_bg).setImageBitmap(bitmap)
        findViewById<View>(R.id.iv_popup_close).setOnClickListener {
            SensorRecord.onNewerGiftOption("关闭弹窗")
            NewSensorRecord.popup_click(
                "首页",
                "新人礼弹窗",
                "关闭弹窗"
            )
            // The close callback runs before dismiss, while the popup is still attached, and only
            // for the close icon, never for the take-it button.
            onTapClose(this@NewFishPopup)
            dismiss()
        }
        findViewById<View>(R.id.v_take_it).setOnClickListener {
            SensorRecord.onNewerGiftOption("点击领取")
            // Logged-in users get no navigation here and the popup simply dismisses. Logged-out
            // users are routed to the login screen with extras that mark this popup and button as
            // the referrer.
            if (!SpHelper.isLogin){
                NewSensorRecord.popup_click(
                    "首页",
                    "新人礼弹窗",
                    "点击领取"
                )
                ARouter.getInstance().build("/mine/login").withBoolean("router_newer_gift", true).withString("refer_name", "新人礼弹窗").withString("refer_button_name","点击领取").navigation()
            }

            dismiss()
        }
    }

    override fun getMaxWidth(): Int = SizeUtils.dp2px(400f)

    override fun getImplLayoutId(): Int = R.layout.popup_new_fish

    override fun doAfterShow() {
        super.doAfterShow()
        SensorRecord.onNewerGift()
    }

    override fun onDismiss() {
        super.onDismiss()
        PopupQueue.showNext()
    }

    /**
     * This is the reverse of NewerResultPopup: the popup is showable only while the user is not
     * logged in.
     */
    override fun isPopupShowAble(): Boolean {
        return !SpHelper.isLogin
    }

    companion object {
        fun build(
            context: Context,
            bitmap: Bitmap,
            onTapClose: (NewFishPopup) -> Unit = {},
        ) {
            PopupQueue.offer(
                XPopup.Builder(context)
                    .customAnimator(XPopupAnim())
                    .asCustom(NewFishPopup(context, bitmap, onTapClose)) as NewFishPopup
            ).show()
        }

        fun show(context: Context, bitmap: Bitmap, onTapClose: (NewFishPopup) -> Unit) {
            XPopup.Builder(context)
                .customAnimator(XPopupAnim())
                .asCustom(NewFishPopup(context, bitmap, onTapClose))
                .show()
        }
    }
}
