package com.zalmevo.mine

import android.content.Intent
import android.os.Looper
import com.alibaba.android.arouter.launcher.ARouter
import com.zalmevo.coffee.CoffeeApp
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.common.utils.route.LoginAction
import com.zalmevo.mine.activity.AboutActivity
import com.zalmevo.mine.activity.LoginActivity
import com.zalmevo.mine.fragment.LoginCodeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * With no login, the coupon list (a need_login route of the mine group) is stopped by the app's
 * LoginIntercept, and LoginAction opens the login screen instead, naming the blocked route.
 */
@RunWith(RobolectricTestRunner::class)
class CouponNeedsLoginTest {

    @Test
    fun couponListWithoutLoginEndsOnLogin() {
        assertTrue(RuntimeEnvironment.getApplication() is CoffeeApp)
        assertTrue(SpHelper.token.isEmpty())
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()

        ARouter.getInstance().build("/mine/coupon_activity_need_login").navigation(about, LoginAction())

        // The interceptor chain runs on ARouter's executor and hands the result to the main thread.
        var started: Intent? = null
        val deadline = System.currentTimeMillis() + 10_000
        while (started == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            started = shadowOf(about).nextStartedActivity
            if (started == null) Thread.sleep(50)
        }
        assertEquals(LoginActivity::class.java.name, started?.component?.className)
        assertEquals("/mine/coupon_activity_need_login", started?.getStringExtra("router_path"))

        // One-key login is not available here, so the screen shows the code login.
        val login = Robolectric.buildActivity(LoginActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(login.supportFragmentManager.findFragmentById(login.binding.container.id) is LoginCodeFragment)
    }
}
