/*
 * Centered popup showing the result of claiming the newcomer gift. The receive flag chooses
 * between a use-it button that opens the coupon screen and an acknowledge button that only
 * dismisses. Like NewFishPopup, it is queued through PopupQueue, calls showNext when dismissed,
 * and logs the result to analytics once shown.
 */
package com.zalmevo.work.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.zalmevo.common.utils.PopupQueue
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.common.utils.route.LoginAction
import com.zalmevo.common.utils.simple.IPopupControl
import com.zalmevo.common.utils.third.SensorRecord
import com.zalmevo.common.widget.toast.XPopupAnim
import com.zalmevo.work.R
import com.lxj.xpopup.core.CenterPopupView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils

@SuppressLint("ViewConstructor")
class NewerResultPopup(context: Context, private val receive: Boolean, private val bmp: Bitmap?) :
    CenterPopupView(context), IPopupControl {


    override fun getImplLayoutId(): Int {
        return R.layout.popup_newer_result
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.iv_main).setImageBitmap(bmp)
        findViewById<TextView>(R.id.bn_use).let {
            if (receive) {
                it.text = StringUtils.getString(R.string.text_use_it)
                // The route starts with a LoginAction navigation callback, and the popup dismisses
                // right after starting it without waiting for the result.
                it.setOnClickListener { v ->
                    ARouter.getInstance().build("/mine/coupon_activity_need_login")
                        .navigation(it.context, LoginAction())
                    dismiss()
                }
            } else {
                it.text = StringUtils.getString(R.string.text_i_know)
                it.setOnClickListener { v ->
                    dismiss()
                }
            }
        }
        findViewById<ImageView>(R.id.iv_popup_close).setOnClickListener {
            dismiss()
        }
    }

    /**
     * Showable only once the user is logged in, the reverse of NewFishPopup's condition.
     */
    override fun isPopupShowAble(): Boolean = SpHelper.isLogin

    override fun onDismiss() {
        super.onDismiss()
        PopupQueue.showNext()
    }

    override fun onShow() {
        super.onShow()
        if (receive) {
            SensorRecord.onNewerGiftResult(true)
        } else {
            // A false receive is logged as a failed result together with a fixed reason string.
            SensorRecord.onNewerGiftResult(false, "你已经领取过了")
        }
    }

    companion object {
        fun build(context: Context, receive: Boolean, bitmap: Bitmap?) {
            // Touching outside does not dismiss, so the popup closes only through its button or
            // the close icon. Both paths reach onDismiss and advance the queue.
            PopupQueue.offer(
                XPopup.Builder(context).customAnimator(XPopupAnim())
                    .dismissOnTouchOutside(false)
                    .asCustom(NewerResultPopup(context, receive, bitmap)) as NewerResultPopup
            ).show()
        }
    }
}
