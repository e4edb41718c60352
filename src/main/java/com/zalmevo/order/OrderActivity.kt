/*
 * Order screen reached through its ARouter path. It only places MyOrderFragment into its container
 * view; that fragment supplies the whole UI and finishes this activity from its back button.
 */
package com.zalmevo.order

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalmevo.common.base.BaseActivity
import com.zalmevo.common.base.NoViewModel
import com.zalmevo.order.databinding.ActivityOrderBinding

@Route(path = "/order/order_activity_need_login")
class OrderActivity: BaseActivity<ActivityOrderBinding,NoViewModel>(){
        /**
         * Lazy, so supportFragmentManager is read only on first use.
         */
        private val manager:FragmentManager by lazy {
            supportFragmentManager
        }
    override fun initParam(bundle: Bundle?) {
        val fragment = MyOrderFragment()
        // replace, not add: after a recreation the restored fragment gives way to the new one.
        manager.beginTransaction().replace(binding.container.id,fragment).commit()
    }

    override fun initViewObservable() {

    }
}
