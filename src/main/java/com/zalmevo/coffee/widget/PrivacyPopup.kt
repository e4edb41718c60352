/*
 * Centered privacy-consent popup that reports the user's choice through onAccept: true from the
 * agree button, false from the disagree button or the back key. show wraps it in an XPopup that
 * does not close on an outside touch. onCreate builds the statement text with two tappable spans,
 * which route to "/work/protocol" with type 2 and type 1.
 */
package com.zalmevo.coffee.widget

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.zalmevo.coffee.R
import com.zalmevo.common.widget.toast.XPopupAnim
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class PrivacyPopup(context: Context,
                   private val onAccept:(agree:Boolean)->Unit = {}) : CenterPopupView(context) {
    companion object{
        fun show(context: Context,onAccept:(agree:Boolean)->Unit) {
            XPopup.Builder(context)
                .customAnimator(XPopupAnim())
                .dismissOnTouchOutside(false)
                .asCustom(PrivacyPopup(context, onAccept))
                .show()
        }
    }
    override fun getImplLayoutId(): Int {
        return R.layout.popup_privacy
    }

    private fun showContentSpan() {
        val tvContent = findViewById<TextView>(R.id.tv_content)
        // Made transparent so that tapping a click span leaves no highlight behind it.
        tvContent.highlightColor = ColorUtils.getColor(R.color.transparent)
        // Each setClickSpan applies to the text appended just before it, so content_2 and
        // content_4 become the links, colored color_main without underline. create() then puts the
        // result into tvContent.
        SpanUtils.with(tvContent)
            .append(StringUtils.getString(R.string.ap_declare_content_1))
            .append(StringUtils.getString(R.string.ap_declare_content_2))
            .setClickSpan(ColorUtils.getColor(R.color.color_main), false) {
                ARouter.getInstance()
                    .build("/work/protocol")
                    .withInt("type",2)
                    .navigation()
            }.append(StringUtils.getString(R.string.ap_declare_content_3))
            .append(StringUtils.getString(R.string.ap_declare_content_4))
            .setClickSpan(ColorUtils.getColor(R.color.color_main), false) {
                ARouter.getInstance()
                    .build("/work/protocol")
                    .withInt("type",1)
                    .navigation()
            }.append(StringUtils.getString(R.string.ap_declare_content_5))
            .create()
    }

    // Reports a refusal before the default back handling runs.
    override fun onBackPressed(): Boolean {
        onAccept(false)
        return super.onBackPressed()
    }

    override fun onCreate() {
        super.onCreate()
        showContentSpan()
        // Both buttons report their choice once and then dismiss the popup.
        val tvDisgree = findViewById<TextView>(R.id.tv_disagree)
        tvDisgree.setOnClickListener {
            onAccept(false)
            dismiss()
        }
        val tvAgree = findViewById<TextView>(R.id.tv_agree)
        tvAgree.setOnClickListener {
            onAccept(true)
            dismiss()
        }
    }
}
