package com.zalmevo.coffee.widget

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import c9.f
import com.zalmevo.coffee.R
import com.zalmevo.common.widget.toast.XPopupAnim
import com.lxj.xpopup.core.CenterPopupView
import z4.c0
import z4.d0
import z4.h

/**
 * Suppressed because the popup needs the callback in its constructor, so it cannot be inflated
 * from XML.
 */
@SuppressLint("ViewConstructor")
class PrivacyPopup(context: Context,
                   private val onAccept:(agree:Boolean)->Unit = {}) : CenterPopupView(context) {
    companion object{
        fun show(context: Context,onAccept:(agree:Boolean)->Unit) {
            f.a(context)
                .b(XPopupAnim())
                .c(false)
                .a(PrivacyPopup(context, onAccept))
                .show()
        }
    }
    override fun getImplLayoutId(): Int {
        return R.layout.popup_privacy
    }

    private fun showContentSpan() {
        val tvContent = findViewById<TextView>(R.id.tv_content)
        // The transparent highlight keeps a tapped link span from flashing a background.
        tvContent.highlightColor = h.a(R.color.transparent)
        c0.t(tvContent)
            .a(d0.b(R.string.ap_declare_content_1))
            .a(d0.b(R.string.ap_declare_content_2))
            .g(h.a(R.color.color_main), false) {
                x2.a.c()
                    .a("/work/protocol")
                    .withInt("type",2)
                    .navigation()
            }.a(d0.b(R.string.ap_declare_content_3))
            .a(d0.b(R.string.ap_declare_content_4))
            .g(h.a(R.color.color_main), false) {
                x2.a.c()
                    .a("/work/protocol")
                    .withInt("type",1)
                    .navigation()
            }.a(d0.b(R.string.ap_declare_content_5))
            .e()
    }

    override fun onBackPressed(): Boolean {
        // Pressing back counts as disagreeing. The callback runs before the base class handles the
        // press.
        onAccept(false)
        return super.onBackPressed()
    }

    override fun onCreate() {
        super.onCreate()
        showContentSpan()
        val tvDisgree = findViewById<TextView>(R.id.tv_disagree)
        tvDisgree.setOnClickListener {
            // The callback runs before dismiss, while the popup is still showing.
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
