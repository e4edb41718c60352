/*
 * Injects the routed "type" argument into a MyOrderRunningFragment: inject reads the fragment's
 * arguments Bundle, which must be non-null, and keeps the field's existing value when the key is
 * missing.
 */
package com.zalmevo.order

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MyOrderRunningFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MyOrderRunningFragment
        substitute.type = substitute.arguments!!.getInt("type", substitute.type)
    }
}
