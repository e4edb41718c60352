/*
 * Injects CardCouponFragment's orderNo from its arguments bundle for ARouter, keeping the field's
 * current value when the key is missing.
 */
package com.zalmevo.mine.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CardCouponFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(ins: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = ins as CardCouponFragment

        // arguments!! throws if the fragment was created without an arguments bundle.
        substitute.orderNo = substitute.arguments!!.getString("orderNo", substitute.orderNo)
    }
}
