/*
 * Routed screen whose only behaviour is opening an AdvertisementBuyDialog when the buy image is
 * tapped; it reads no parameters and uses no view model.
 */
package com.zalmevo.order

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalmevo.common.base.BaseActivity
import com.zalmevo.common.base.NoViewModel
import com.zalmevo.order.databinding.ActivityAdvertisementBuyBinding
import com.zalmevo.order.widget.AdvertisementBuyDialog

@Route(path = "/order/advertisement_buy_activity_need_login")
class AdvertisementBuyActivity : BaseActivity<ActivityAdvertisementBuyBinding,NoViewModel>() {

    override fun initParam(bundle: Bundle?) {
    }

    override fun initViewObservable() {
        binding.ivBuy.setOnClickListener {
            // A new dialog is built from the tapped view's context on every tap.
            AdvertisementBuyDialog.show(it.context, AdvertisementBuyDialog(it.context))
        }
    }

}
