package com.zalmevo.work.widget

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import c9.f_2
import com.zalmevo.common.utils.dp
import com.zalmevo.common.widget.toast.XPopupAnim
import com.zalmevo.work.R
import com.lxj.xpopup.core.CenterPopupView
import z4.a0_2

@SuppressLint("ViewConstructor")
class RulePopup(context: Context, val title: String, val content: String) :
    CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_rule_title).text = title
        findViewById<TextView>(R.id.tv_popup_content).text = content
        findViewById<ImageView>(R.id.iv_popup_close)
            .setOnClickListener {
                dismiss()
            }


    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_work_rule
    }

    /**
     * Caps the width at 30.dp less than a0_2.d(), leaving a margin around the centered popup.
     */
    override fun getMaxWidth(): Int {
        return a0_2.d() - 30.dp
    }

    companion object {
        fun show(context: Context, title: String, content: String) {
            // Each call builds a new RulePopup; title and content are fixed at construction and
            // only read once, in onCreate.
            f_2.a_2(context)
                .c(false)
                .b(XPopupAnim())
                .a(RulePopup(context, title, content))
                .show()
        }
    }
}
