/*
 * Centered XPopup dialog that shows a given message, with one button that closes it; show builds
 * and displays it with the XPopupAnim animator.
 */
package com.zalmevo.mart.widget

import android.content.Context
import android.widget.Button
import android.widget.TextView
import com.zalmevo.common.widget.toast.XPopupAnim
import com.zalmevo.mart.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

class PackageFeePopup(context: Context, private val msg: String) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.popup_package_fee

    override fun onCreate() {
        super.onCreate()
        // msg is set in onCreate, once the layout from getImplLayoutId has been inflated.
        findViewById<TextView>(R.id.tv_popup_content).text = msg
        findViewById<Button>(R.id.bn_positive).setOnClickListener {
            dismiss()
        }


    }


    companion object {

        fun show(context: Context, msg: String) {
            XPopup.Builder(context)
                .customAnimator(XPopupAnim())
                .asCustom(PackageFeePopup(context, msg))
                .show()
        }
    }

}
