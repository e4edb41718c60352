/*
 * Hosts the menu screen and publishes its launch parameters as companion-object statics, so other
 * code can read the current mode, category, referral and coupon values. Each launch or new intent
 * goes through updateParams, which overwrites them all. Two fragments share the content container,
 * "menu" and "empty". Each is found by tag or added once, then switched with show/hide. A new
 * intent or an OrderDetailActivityFinishEvent makes MenuFragment query its data again.
 */
package com.zalmevo.mart

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalmevo.common.base.BaseActivity
import com.zalmevo.common.base.NoViewModel
import com.zalmevo.common.data.bean.app.StoreBean
import com.zalmevo.common.data.bean.mine.AddressBean
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.common.utils.bus.LiveBus
import com.zalmevo.common.utils.bus.OrderDetailActivityFinishEvent
import com.zalmevo.mart.databinding.ActivityMenuBinding

@Route(path = "/mart/menu")
class MenuActivity : BaseActivity<ActivityMenuBinding, NoViewModel>() {
    /**
     * These are statics, so they outlive any one instance and hold the values of whichever intent
     * came last.
     */
    companion object {
        var menuMode: Int = 1
        var expandOnce: Boolean = false
        var categoryOffset: String? = null

        var referName: String? = null
        var referModuleName: String? = null
        var referAdviceName: String? = null

        var couponChannel: String? = null
        var bonusId: String? = null

        /**
         * bonusId and couponChannel are never added here. updateParams therefore leaves them null
         * unless the caller puts "bonusId" and "couponChannel" extras on the intent itself.
         */
        fun getIntent(
            context: Context, mode: Int = 1, expandOnce: Boolean = false,
            storePre: AddressBean? = null, addressPre: StoreBean? = null, category: String? = null,
            referName: String? = null, referModuleName: String? = null, referAdviceName: String? = null
        ): Intent {
            return Intent(context, MenuActivity::class.java)
                .putExtra("mode", mode)
                .putExtra("expand", expandOnce)
                .putExtra("address", storePre)
                .putExtra("store", addressPre)
                .putExtra("category", category)
                .putExtra("referName", referName)
                .putExtra("referModuleName", referModuleName)
                .putExtra("referAdviceName", referAdviceName)

        }
    }

    var storePre: StoreBean? = null
    var addressPre: AddressBean? = null

    private val manager: FragmentManager by lazy {
        supportFragmentManager
    }

    /**
     * Looking up the tag first reuses a fragment the FragmentManager restored after recreation
     * instead of adding a second one. A fresh fragment is added with a commit that runs
     * asynchronously.
     */
    val menuFragment: Fragment by lazy {
        (manager.findFragmentByTag("menu") ?: (MenuFragment()).apply {
            manager.beginTransaction()
                .add(this@MenuActivity.binding.content.id, this, "menu").commit()
        })
    }
    /**
     * Any showNoStore call creates this fragment, including showNoStore(false), because that path
     * hides it.
     */
    val emptyFragment: Fragment by lazy {
        (manager.findFragmentByTag("empty") ?: (MenuEmptyFragment()).apply {
            manager.beginTransaction()
                .add(this@MenuActivity.binding.content.id, this, "empty").commit()
        })
    }

    private fun showMenu() {
        manager.beginTransaction().show(menuFragment).commit()
    }

    override fun initParam(bundle: Bundle?) {
        updateParams(intent)
        // The first access to menuFragment inside showMenu adds it, and the same fragment is then
        // shown.
        showMenu()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The parameters are replaced before queryData runs, so the re-query comes after the new
        // values are in place.
        intent?.run {
            updateParams(this)
        }
        (menuFragment as? MenuFragment)?.queryData()
    }

    /**
     * Every field is rewritten, and missing extras fall back to 1, false or null. Nothing from an
     * earlier intent survives. The mode is also saved through SpHelper.
     */
    private fun updateParams(intent: Intent) {
        menuMode = intent.getIntExtra("mode", 1)
        SpHelper.updateMenuModel(menuMode)
        expandOnce = intent.getBooleanExtra("expand", false)
        // as? yields null when the extra is absent or holds another type.
        storePre = intent.getSerializableExtra("store") as? StoreBean
        addressPre = intent.getSerializableExtra("address") as? AddressBean
        categoryOffset = intent.getStringExtra("category")
        referName = intent.getStringExtra("referName")
        referModuleName = intent.getStringExtra("referModuleName")
        referAdviceName = intent.getStringExtra("referAdviceName")
        bonusId = intent.getStringExtra("bonusId")
        couponChannel = intent.getStringExtra("couponChannel")
    }

    fun showNoStore(isShowEmpty: Boolean) {
        // Both fragments change in one transaction, so after the commit only one of them is
        // visible.
        manager.beginTransaction().run {
            if (isShowEmpty) {
                show(emptyFragment).hide(menuFragment)
            } else {
                show(menuFragment).hide(emptyFragment)
            }
        }.commit()
    }

    override fun initViewObservable() {
        // Reloads the menu data whenever the order-detail-finished event is posted while this
        // activity observes.
        LiveBus.with(OrderDetailActivityFinishEvent::class.java).observe(this, {
            (menuFragment as? MenuFragment)?.queryData()
        }, false)
    }
}
