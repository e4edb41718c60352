/*
 * Shows a centered dialog with a rule title and body text supplied by the caller, using the popup
 * layout popup_work_rule. The companion show builds it through XPopup with a custom animator and
 * turns off dismissal on outside touches. This leaves the close icon wired up in onCreate as the
 * one control in the layout that closes it.
 */
package com.zalmevo.work.widget

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.zalmevo.common.utils.dp
import com.zalmevo.common.widget.toast.XPopupAnim
import com.zalmevo.work.R
import com.lxj.xpopup.core.CenterPopupView
import com.blankj.utilcode.util.ScreenUtils

@SuppressLint("ViewConstructor")
class RulePopup(context: Context, val title: String, val content: String) :
    CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_rule_title).text = title
        findViewById<TextView>(R.id.tv_popup_content).text = content
        // The title and content text are set once, when the popup is created; changing the
        // properties later does not refresh the views.
        findViewById<ImageView>(R.id.iv_popup_close)
            .setOnClickListener {
                dismiss()
            }


    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_work_rule
    }

    /**
     * Caps the width at 30.dp() less than the screen width, leaving a margin around the centered
     * popup.
     */
    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth() - 30.dp()
    }

    companion object {
        fun show(context: Context, title: String, content: String) {
            // With outside touches ignored, the user has to tap the close icon to leave the
            // dialog.
            XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .customAnimator(XPopupAnim())
                .asCustom(RulePopup(context, title, content))
                .show()
        }
    }
}
