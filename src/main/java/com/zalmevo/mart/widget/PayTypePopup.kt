/*
 * Bottom sheet for choosing a payment type code: two rows select 4 or 2, and the pay button
 * reports the choice and closes the sheet. payType starts at 4 and is passed to onSelect only from
 * the pay button, so closing through the close icon never calls it.
 */
package com.zalmevo.mart.widget

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.zalmevo.mart.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

class PayTypePopup(context: Context, private val onSelect: (type: Int) -> Unit) :
    BottomPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.popup_pay_type


    var payType = 4

    /**
     * Stores the code and swaps the focus icons; a value other than 4 or 2 changes payType but
     * leaves both icons unchanged.
     */
    private fun update(value: Int) {
        payType = value
        when (value) {
            4 -> {
                findViewById<ImageView>(R.id.iv_by_wechat).setImageResource(R.mipmap.ba_focus)
                findViewById<ImageView>(R.id.iv_by_alipay)
                    .setImageResource(R.mipmap.ba_focus_not)
            }

            2 -> {
                findViewById<ImageView>(R.id.iv_by_wechat)
                    .setImageResource(R.mipmap.ba_focus_not)
                findViewById<ImageView>(R.id.iv_by_alipay).setImageResource(R.mipmap.ba_focus)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.iv_popup_close).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_by_wechat).setOnClickListener {
            update(4)
        }
        findViewById<TextView>(R.id.tv_by_alipay).setOnClickListener {
            update(2)
        }
        // onSelect runs before dismiss, with the code picked last, or 4 if nothing was picked.
        findViewById<TextView>(R.id.tv_pay).setOnClickListener {
            onSelect(payType)
            dismiss()
        }
    }

    companion object {

        fun show(context: Context, onSelect: (type: Int) -> Unit) {
            XPopup.Builder(context)
                .hasShadowBg(true)
                .asCustom(PayTypePopup(context, onSelect))
                .show()
        }

    }
}
