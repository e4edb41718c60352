/*
 * Center popup that shows a title and a phone number, with a cancel button and a call button that
 * passes the number to PhoneUtils.dial. show builds it with a custom animator and lets a tap
 * outside close it.
 */
package com.zalmevo.order.widget

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.zalmevo.common.widget.toast.XPopupAnim
import com.zalmevo.order.R
import com.lxj.xpopup.core.CenterPopupView
import com.blankj.utilcode.util.PhoneUtils

@SuppressLint("ViewConstructor")
class ServiceCallPopup(
    context: Context, private val title: String, private val phone: String?
) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_service_call
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_popup_title).text = title
        // A null phone leaves the content text empty, and the call button then only closes the
        // popup.
        findViewById<TextView>(R.id.tv_popup_content).text = phone
        findViewById<TextView>(R.id.bn_negative).setOnClickListener {
            this.dismiss()
        }
        findViewById<TextView>(R.id.bn_positive).setOnClickListener {
            // With no number the button only closes; otherwise the popup stays open after PhoneUtils.dial,
            // and any exception it throws is ignored.
            if (phone.isNullOrEmpty()) {
                this.dismiss()
            } else {
                try {
                    PhoneUtils.dial(phone)
                } catch (_: Exception) {
                }
            }
        }
    }

    companion object {
        fun show(
            context: Context, title: String, phone: String?
        ) {
            XPopup.Builder(context).customAnimator(XPopupAnim()).dismissOnTouchOutside(true)
                .asCustom(
                    ServiceCallPopup(context, title, phone)
                ).show()
        }
    }
}
