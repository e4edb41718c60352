/*
 * Shows a centered failure message with a single confirm button that dismisses the popup. An
 * optional callback runs after every dismissal, whatever caused it. The companion show passes no
 * callback, so the default empty lambda is used.
 */
package com.zalmevo.work.widget

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.zalmevo.common.widget.toast.XPopupAnim
import com.zalmevo.work.R
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class SignFailPopup(
    context: Context,
    val msg: String,
    private val onDismiss: () -> Unit = {}
) :
    CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_award_loop).text = msg
        findViewById<TextView>(R.id.tv_ensure)
            .setOnClickListener { dismiss() }
    }

    // super.onDismiss runs first, so the popup has finished its own dismissal before the caller's
    // callback runs.
    override fun onDismiss() {
        super.onDismiss()
        onDismiss.invoke()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_sign_fail
    }

    companion object {
        fun show(context: Context, msg: String) {
            XPopup.Builder(context)
                .customAnimator(XPopupAnim())
                .asCustom(SignFailPopup(context, msg))
                .show()
        }
    }
}
