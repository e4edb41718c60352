/*
 * Centered XPopup dialog that shows a nullable rule text with a close button, opened through the
 * companion show using the shared XPopupAnim animator.
 */
package com.zalmevo.work.widget

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import com.lxj.xpopup.XPopup

import com.zalmevo.common.widget.toast.XPopupAnim
import com.zalmevo.work.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * The annotation silences the lint check that views need the standard constructors, since this one
 * also takes rule.
 */
@SuppressLint("ViewConstructor")
class CouponWrapPopup(context: Context, private val rule: String?) :
    CenterPopupView(context) {

    companion object {
        fun show(context: Context, rule: String?) {
            XPopup.Builder(context)
                .customAnimator(XPopupAnim())
                .asCustom(CouponWrapPopup(context, rule))
                .show()
        }
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_popup_content).text = rule ?: ""
        findViewById<ImageView>(R.id.iv_popup_close).setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_coupon_wrap
    }
}
