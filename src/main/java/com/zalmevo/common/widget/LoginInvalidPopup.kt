/*
 * A centred popup that cannot be dismissed by touching outside it. It shows the remote-login
 * message and one exit button. The exit button runs toLogin, which clears local user state and
 * opens the login screen, and then dismisses the popup. The companion keeps process-wide flags:
 * inshow blocks stacked popups until onDismiss clears it, and lastInvokeTime limits toLogin to one
 * accepted call per 3000 ms.
 */
package com.zalmevo.common.widget

import android.content.Context
import android.widget.TextView
import com.zalmevo.common.R
import com.zalmevo.common.data.source.LocalDataSource
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.common.utils.third.Navigation
import com.zalmevo.common.widget.toast.XPopupAnim
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

/**
 * 远程登录
 */
class LoginInvalidPopup(context: Context) : CenterPopupView(context) {

    companion object {

        var lastInvokeTime = 0L
        var inshow = false

        fun show(context: Context) {
            // inshow is cleared only in onDismiss, so further calls are ignored while a popup is
            // up.
            if (inshow) return
            inshow = true
            XPopup.Builder(context)
                .customAnimator(XPopupAnim())
                .dismissOnTouchOutside(false)
                .asCustom(
                LoginInvalidPopup(context))
                .show()
        }

        fun toLogin(): Boolean {
            // Example: a call at 10000 ms is accepted, one at 12000 ms returns false and does
            // nothing, and one at 13000 ms is accepted.
            val now = System.currentTimeMillis()
            // 防抖
            if(now - lastInvokeTime < 3000) {
                return false
            }
            lastInvokeTime = now

            // User data is cleared and the exit flag is stored before navigation starts.
            LocalDataSource.exitUser(-1)
            SpHelper.updateUserExitFlag(1)
            Navigation.toLoginActivity()
            return true
        }
    }

    override fun onCreate() {
        super.onCreate()

        findViewById<TextView>(R.id.tv_popup_content).text = StringUtils.getString(R.string.text_remote_login_content)
        // The negative button is hidden so exit is the only action offered.
        findViewById<TextView>(R.id.bn_negative).visibility = GONE
        findViewById<TextView>(R.id.bn_positive).run {
            text = StringUtils.getString(R.string.text_exit)
            setOnClickListener {
                toLogin()
                // The popup is dismissed even when toLogin was rejected by the 3000 ms throttle.
                dismiss()
            }
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        inshow = false
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_simple
    }


}
