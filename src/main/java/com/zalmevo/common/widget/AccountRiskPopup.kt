package com.zalmevo.common.widget

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import c9.f_2
import com.zalmevo.common.R
import com.zalmevo.common.utils.third.Navigation
import com.zalmevo.common.widget.toast.XPopupAnim
import com.lxj.xpopup.core.CenterPopupView
import z4.c0_2
import z4.d0_2
import z4.h_2

class AccountRiskPopup(context: Context, val popupTitle: String? = "") :
    CenterPopupView(context) {


    companion object {
        fun show(context: Context, title: String? = "") {
            f_2.a_2(context)
                .b(XPopupAnim())
                .a(
                    AccountRiskPopup(context, title)
                )
                .show()
        }

    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_popup_content).apply {
            // A transparent highlight keeps the tappable service segment from showing a colored
            // press background.
            highlightColor = h_2.a(R.color.transparent)
            c0_2.t(this)
                .a(d0_2.b(R.string.popup_login_risk))
                .a(d0_2.b(R.string.service_online))
                .g(h_2.a(R.color.color_7c5c3a), true, {
                    Navigation.openServiceOnLine()
                })
                .e()
        }
        // The close icon and the confirm button both only dismiss; the service link is the only
        // other action.
        findViewById<ImageView>(R.id.iv_popup_close)
            .setOnClickListener {
                dismiss()
            }
        findViewById<TextView>(R.id.tv_ensure).setOnClickListener {
            dismiss()
        }
        // Otherwise the title from popup_account_risk stays; the default popupTitle is an empty
        // string.
        if(!d0_2.d(popupTitle)){
            findViewById<TextView>(R.id.tv_popup_title).text = popupTitle
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_account_risk
    }


}
