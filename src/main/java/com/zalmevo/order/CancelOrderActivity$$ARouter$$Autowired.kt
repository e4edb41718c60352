/*
 * Copies route extras into CancelOrderActivity's fields when ARouter injects it. Each field keeps
 * its current value unless the intent carries that key, so the activity's defaults survive missing
 * extras.
 */
package com.zalmevo.order

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CancelOrderActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        //substitute
        val substitute = `object` as CancelOrderActivity

        //fields
        substitute.orderCode = substitute.intent.extras?.run {
            // With no extras bundle, run is skipped and the elvis keeps the existing value. A
            // bundle without the key falls back to the same value through getString's default.
            getString("orderCode",substitute.orderCode)
        }?: substitute.orderCode
        substitute.orderMode = substitute.intent.extras?.run {
            getString("orderMode",substitute.orderMode)
        }?: substitute.orderMode

        // getIntExtra reads straight from the intent and falls back to the current payAmount,
        // which is 0 by default.
        substitute.payAmount = substitute.intent.getIntExtra("payAmount",substitute.payAmount)
        substitute.orderStatusCd = substitute.intent.extras?.run {
            getString("orderStatusCd",substitute.orderStatusCd)
        }?: substitute.orderStatusCd

    }
}
