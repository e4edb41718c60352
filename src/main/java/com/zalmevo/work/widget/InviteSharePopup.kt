/*
 * Bottom sheet with two share targets and a close button. It does no sharing itself; it passes
 * each tap to the callback supplied by the caller.
 */
package com.zalmevo.work.widget

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.zalmevo.work.R
import com.lxj.xpopup.core.BottomPopupView

// 邀请好友 分享弹窗
@SuppressLint("ViewConstructor")
class InviteSharePopup(context: Context, private val onWeChatShare: (InviteSharePopup, Int) -> Unit) :
    BottomPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.popup_invite_share

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.iv_popup_close).setOnClickListener {
            dismiss()
        }
        // Share taps pass the popup and a target code (0 for chat here, 1 for circle below). They
        // do not dismiss, so the callback decides whether to call dismiss on the popup it
        // receives.
        findViewById<TextView>(R.id.tv_share_chat).setOnClickListener {
            onWeChatShare.invoke(this, 0)
        }
        findViewById<TextView>(R.id.tv_share_circle).setOnClickListener {
            onWeChatShare.invoke(this, 1)
        }
    }

    companion object {
        fun show(context: Context, onWeChatShare: (InviteSharePopup, Int) -> Unit) {
            XPopup.Builder(context).asCustom(InviteSharePopup(context, onWeChatShare)).show()
        }
    }
}
