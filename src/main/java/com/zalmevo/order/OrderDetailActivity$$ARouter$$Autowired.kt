/*
 * Copies intent extras into OrderDetailActivity's fields when ARouter injects it: isFromOrderList
 * as a boolean, and orderCode, orderMode and orderType as strings. Each field's current value is
 * the fallback, so a missing extra keeps that field's default.
 */
package com.zalmevo.order

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OrderDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService:SerializationService? = null

    override fun inject(`object`: Any) {

        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if inject is given any other object.
        val orderDetailActivity = `object` as OrderDetailActivity
        orderDetailActivity.isFromOrderList =
            orderDetailActivity.intent.getBooleanExtra("isFromOrderList", orderDetailActivity.isFromOrderList)
        // The string fields are read through extras, so a null extras bundle keeps the defaults
        // instead of failing.
        orderDetailActivity.orderCode =
            (if (orderDetailActivity.intent.extras == null) orderDetailActivity.orderCode else orderDetailActivity.intent.extras!!.getString("orderCode", orderDetailActivity.orderCode))
        orderDetailActivity.orderMode =
            (if (orderDetailActivity.intent.extras == null) orderDetailActivity.orderMode else orderDetailActivity.intent.extras!!.getString("orderMode", orderDetailActivity.orderMode))
        orderDetailActivity.orderType =
            (if (orderDetailActivity.intent.extras == null) orderDetailActivity.orderType else orderDetailActivity.intent.extras!!.getString("orderType", orderDetailActivity.orderType))
    }
}
