/*
 * Bottom sheet that inflates pop_advertisement_buy and adds no behaviour of its own; a tap outside
 * closes it.
 */
package com.zalmevo.order.widget

import android.content.Context
import com.lxj.xpopup.XPopup
import com.zalmevo.order.R
import com.lxj.xpopup.core.BottomPopupView

class AdvertisementBuyDialog(context: Context) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.pop_advertisement_buy
    }



    override fun onCreate() {
        super.onCreate()

    }

    companion object {

        /**
         * Takes an already built dialog instead of creating one, so the caller keeps the instance
         * it shows.
         */
        fun show(context: Context, dialog: AdvertisementBuyDialog) {
            XPopup.Builder(context)
                .dismissOnTouchOutside(true)
                .asCustom(dialog).show()
        }
    }
}
