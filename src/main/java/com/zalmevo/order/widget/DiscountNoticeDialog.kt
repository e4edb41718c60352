/*
 * Centered notice popup with two buttons. The positive button runs the ok callback first and then
 * closes the dialog. The negative button only closes it. show adds a custom animator, and an
 * outside tap closes the dialog without calling ok.
 */
package com.zalmevo.order.widget

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.zalmevo.common.widget.toast.XPopupAnim
import com.zalmevo.order.R
import com.lxj.xpopup.core.CenterPopupView

class DiscountNoticeDialog(context: Context, private val ok: () -> Unit) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_discount_notice
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.bn_negative).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.bn_positive).setOnClickListener {
            ok()
            dismiss()
        }
    }

    companion object {

        fun show(context: Context, ok: () -> Unit) {
            XPopup.Builder(context)
                .customAnimator(XPopupAnim())
                .dismissOnTouchOutside(true)
                .asCustom(DiscountNoticeDialog(context, ok))
                .show()
        }

    }
}
