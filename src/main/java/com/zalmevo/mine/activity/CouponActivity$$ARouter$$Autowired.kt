/*
 * Copies launch-intent extras into CouponActivity's autowired fields. inject fetches the router's
 * serialization service and casts target to CouponActivity. It then reads the "currentItem" and
 * "type" int extras, and each field keeps its current value when its extra is absent.
 */
package com.zalmevo.mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CouponActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CouponActivity
        substitute.currentItem = substitute.getIntent().getIntExtra("currentItem", substitute.currentItem)
        substitute.type = substitute.getIntent().getIntExtra("type", substitute.type)
    }
}
