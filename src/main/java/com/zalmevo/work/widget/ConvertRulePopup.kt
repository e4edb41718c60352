/*
 * Shows a rule text in a centered XPopup dialog with a close button, opened through the companion
 * show with the shared XPopupAnim animator. The text is set once in onCreate, and the dialog's
 * width is capped at the screen width minus 40dp.
 */
package com.zalmevo.work.widget

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import com.lxj.xpopup.XPopup

import com.zalmevo.common.widget.toast.XPopupAnim
import com.zalmevo.work.R
import com.lxj.xpopup.core.CenterPopupView

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils

class ConvertRulePopup(context: Context, var rule: String) : CenterPopupView(context) {

    companion object {

        fun show(context: Context, rule: String) {
            val popup = XPopup.Builder(context)
                .customAnimator(XPopupAnim())
                .asCustom(ConvertRulePopup(context, rule))
            popup.show()
        }
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.iv_popup_close).setOnClickListener {
            dismiss()
        }
        // rule is a var but is read only here, so changing it after onCreate leaves the shown text
        // unchanged.
        findViewById<TextView>(R.id.tv_popup_content).text = rule
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_convert_rule
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40F)
    }
}
