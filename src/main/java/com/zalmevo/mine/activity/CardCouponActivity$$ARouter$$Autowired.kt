/*
 * Fills CardCouponActivity's orderNo from the orderNo string extra of its launching intent when
 * ARouter injects it; a target of any other type throws ClassCastException at the cast.
 */
package com.zalmevo.mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CardCouponActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CardCouponActivity
        // A missing extra leaves orderNo at "".
        substitute.orderNo = substitute.getIntent().getStringExtra("orderNo") ?: substitute.orderNo
    }
}
