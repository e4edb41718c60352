package com.zalmevo.order

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.alibaba.android.arouter.launcher.ARouter
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.TestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The order group is joined: with a login held, the cancel route opened through ARouter starts
 * CancelOrderActivity, and the activity built from that intent gets the extras in its
 * @Autowired fields (through CancelOrderActivity$$ARouter$$Autowired, found by ARouter.inject).
 */
@RunWith(RobolectricTestRunner::class)
class CancelOrderRouteTest {

    @Before
    fun setUp() {
        TestServer.server
    }

    @Test
    fun cancelRouteStartsCancelOrderActivityWithItsExtras() {
        // a login by the server's flow (a made-up token would be ended by the first call the app makes)
        OrderJobs.login("13800000099")
        assertTrue(SpHelper.isLogin)

        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        ARouter.getInstance().build("/order/cancel_order_activity_need_login")
            .withString("orderCode", "OC20260001")
            .withInt("payAmount", 2900)
            .withString("orderMode", "1")
            .withString("orderStatusCd", "40001")
            .navigation(from)

        // the interceptor chain runs on ARouter's executor, the start is posted to the main thread
        var started: Intent? = null
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            started = shadowOf(from).nextStartedActivity
            if (started != null) break
            Thread.sleep(50)
        }
        assertNotNull("no activity started", started)
        assertEquals(CancelOrderActivity::class.java.name, started!!.component?.className)

        val activity = Robolectric.buildActivity(CancelOrderActivity::class.java, started).setup().get()
        assertEquals("OC20260001", activity.orderCode)
        assertEquals(2900, activity.payAmount)
        assertEquals("1", activity.orderMode)
        assertEquals("40001", activity.orderStatusCd)
    }
}
