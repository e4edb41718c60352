/*
 * Shows a centered popup warning about login risk. The content line ends with a tappable, colored
 * link that opens online service. The close icon and the confirm button both only dismiss the
 * popup, and an optional title replaces the layout's default title.
 */
package com.zalmevo.common.widget

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.zalmevo.common.R
import com.zalmevo.common.utils.third.Navigation
import com.zalmevo.common.widget.toast.XPopupAnim
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

class AccountRiskPopup(context: Context, val popupTitle: String? = "") :
    CenterPopupView(context) {


    companion object {
        /**
         * Shows a new popup each call, using the shared XPopupAnim animator; a null or empty title
         * keeps the layout's own title.
         */
        fun show(context: Context, title: String? = "") {
            XPopup.Builder(context)
                .customAnimator(XPopupAnim())
                .asCustom(
                    AccountRiskPopup(context, title)
                )
                .show()
        }

    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_popup_content).apply {
            // The highlight color is transparent so that tapping the clickable span shows no
            // selection background.
            highlightColor = ColorUtils.getColor(R.color.transparent)
            SpanUtils.with(this)
                .append(StringUtils.getString(R.string.popup_login_risk))
                .append(StringUtils.getString(R.string.service_online))
                .setClickSpan(ColorUtils.getColor(R.color.color_7c5c3a), true, {
                    Navigation.openServiceOnLine()
                })
                .create()
        }
        findViewById<ImageView>(R.id.iv_popup_close)
            .setOnClickListener {
                dismiss()
            }
        findViewById<TextView>(R.id.tv_ensure).setOnClickListener {
            dismiss()
        }
        if(!StringUtils.isEmpty(popupTitle)){
            findViewById<TextView>(R.id.tv_popup_title).text = popupTitle
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_account_risk
    }


}
