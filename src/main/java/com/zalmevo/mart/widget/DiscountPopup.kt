/*
 * Bottom popup that shows the store discount layout. It is opened through show and closes on an
 * outside touch or on its close icon.
 */
package com.zalmevo.mart.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.lxj.xpopup.XPopup
import com.zalmevo.mart.R
import com.lxj.xpopup.core.BottomPopupView

class DiscountPopup : BottomPopupView {
    constructor(context: Context) : super(context) {

    }
    constructor(context: Context, attributeSet: AttributeSet?) : super(context) {

    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_store_discount
    }

    override fun onCreate() {
        super.onCreate()

        findViewById<ImageView>(R.id.iv_popup_close).setOnClickListener {
            dismiss()
        }
    }

    companion object {
        /**
         * Builds a new popup on each call, so each call shows a separate instance.
         */
        fun show(context: Context) {
            XPopup.Builder(context).dismissOnTouchOutside(true)
                .asCustom(DiscountPopup(context))
                .show()
        }
    }
}
