package com.zalmevo.order.widget

import android.content.Context
import c9.f_2
import com.zalmevo.order.R
import com.lxj.xpopup.core.BottomPopupView

class AdvertisementBuyDialog(context: Context) : BottomPopupView(context) {

    /**
     * The caller builds the dialog instance; show only wraps it in the popup builder and displays
     * it.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.pop_advertisement_buy
    }



    override fun onCreate() {
        super.onCreate()

    }

    companion object {

        fun show(context: Context, dialog: AdvertisementBuyDialog) {
            f_2.a_2(context)
                .c(true)
                .a(dialog).show()
        }
    }
}
