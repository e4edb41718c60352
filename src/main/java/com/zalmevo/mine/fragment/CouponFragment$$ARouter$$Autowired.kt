/*
 * Copies ARouter route arguments into a CouponFragment, which must have a non-null arguments
 * bundle: its "currentItem" and "type" integers overwrite currentItem and type2, and a missing key
 * keeps the field's current value.
 */
package com.zalmevo.mine.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CouponFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService =
            ARouter.getInstance().navigation(
                SerializationService::class.java
            )
        val target = `object` as CouponFragment?
        target!!.currentItem = target.arguments!!.getInt("currentItem", target.currentItem)
        target!!.type2 = target.arguments!!.getInt("type", target.type2)
    }

}
