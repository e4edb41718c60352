package com.zalmevo.work

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.zalmevo.coffee.CoffeeApp
import com.zalmevo.common.utils.SpHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The work routes as the app joins them: ARouter finds the work group through ARouter$$Root$$work,
 * /work/protocol (no login needed) starts ProtocolActivity, and a _need_login work path without a
 * login is stopped by the login interceptor.
 */
@RunWith(RobolectricTestRunner::class)
class WorkRoutesTest {

    /** Lets the main looper run until [done] holds; the interceptor chain runs on ARouter's executor. */
    private fun idleUntil(done: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        var waited = 0
        while (!done() && waited < 10_000) {
            looper.idle()
            Thread.sleep(50)
            waited += 50
        }
        looper.idle()
    }

    @Test
    fun protocolStartsAndNeedLoginPathIsInterrupted() {
        assertTrue(RuntimeEnvironment.getApplication() is CoffeeApp)
        assertTrue(SpHelper.token.isEmpty())
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val shadow = shadowOf(activity)

        ARouter.getInstance().build("/work/protocol")
            .withString("url", "about:blank")
            .withString("title", "用户协议")
            .navigation(activity)
        var started: Intent? = null
        idleUntil {
            started = shadow.nextStartedActivity
            started != null
        }
        assertNotNull(started)
        assertEquals(ProtocolActivity::class.java.name, started!!.component?.className)
        // The started intent brings up the screen: layout, toolbar title and web view.
        val protocol = Robolectric.buildActivity(ProtocolActivity::class.java, started).setup().get()
        assertEquals("用户协议", protocol.binding.toolbar.title)

        var interrupted: Postcard? = null
        var arrived = false
        ARouter.getInstance().build("/work/daily_sign_need_login").navigation(activity, object : NavCallback() {
            override fun onArrival(postcard: Postcard?) {
                arrived = true
            }

            override fun onInterrupt(postcard: Postcard?) {
                interrupted = postcard
            }
        })
        idleUntil { interrupted != null || arrived }
        assertEquals("/work/daily_sign_need_login", interrupted?.path)
        assertFalse(arrived)
        assertNull(shadow.nextStartedActivity)
    }
}
