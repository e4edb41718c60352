/*
 * Follows a push notification from delivery to the screens the app opens. tapPush accepts the
 * terms and has JPushInterface deliver a notification with the given extras JSON. It then reads
 * the single posted notification from the NotificationManager shadow and builds
 * JPushOpenClickActivity from its content intent. That activity must finish and hand over to
 * SplashActivity, and tapPush returns the intents the splash then starts. The tests check that
 * list for an order push, a push with no link and a logged-out user.
 */
package com.zalmevo.coffee

import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import cn.jpush.android.api.JPushInterface
import com.zalmevo.coffee.push.JPushOpenClickActivity
import com.zalmevo.common.data.source.LocalDataSource
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.order.OrderDetailActivity
import com.zalmevo.order.OrderJobs.login
import com.zalmevo.order.OrderJobs.server
import com.zalmevo.order.OrderJobs.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** C4: a push notification is shown; its tap goes through JPushOpenClickActivity and the splash to the screen its type names. */
@RunWith(RobolectricTestRunner::class)
class PushJobTest {
    /**
     * A getter, so the application is read again on each use instead of being captured when the
     * test object is made.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The push service delivers a notification about [orderCode] ("order" type) and the user taps
     * it: the activities the splash then starts (the user accepted the terms at the first start).
     */
    private fun tapOrderPush(orderCode: String): List<Intent> =
        tapPush("""{"messageId":"M100","link":"order","replayTypeCd":2,"bizTypeCd":1,"orderCode":"$orderCode","orderMode":"1"}""")

    private fun tapPush(extras: String): List<Intent> {
        // Recording acceptance first means the splash goes straight on to starting screens.
        SpHelper.acceptProtocol()
        JPushInterface.deliverNotification(app, "M100", "订单已接单", "您的咖啡正在制作", extras,
            JPushOpenClickActivity::class.java.name)
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails if no notification, or more than one, was posted.
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("订单已接单", shown.extras.getString("android.title"))

        // savedIntent is the intent wrapped by the notification's PendingIntent, so the activity
        // starts as if the notification were tapped.
        val click = Robolectric.buildActivity(JPushOpenClickActivity::class.java, shadowOf(shown.contentIntent).savedIntent).setup().get()
        assertTrue(click.isFinishing)
        val toSplash = shadowOf(click).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, toSplash.component!!.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, toSplash).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(splash.isFinishing)
        // the latest first: reversed into the order the splash started them (bottom of the stack first)
        return generateSequence { shadowOf(splash).nextStartedActivity }.toList().reversed()
    }

    @Test
    fun anOrderPushOpensTheOrderOverTheMainScreen() {
        val m = login("13800000601")
        // Creates an unpaid order on the server for member m, and its code is what the push
        // carries.
        val code = server.orders.create(m, "S001", "P1002-01", 1).get("orderCode").asString
        val started = tapOrderPush(code)
        // The main screen comes first and the order detail is stacked over it.
        assertEquals(listOf(MainActivity::class.java.name, OrderDetailActivity::class.java.name), started.map { it.component!!.className })
        assertEquals(code, started[1].getStringExtra("orderCode"))
        val d = Robolectric.buildActivity(OrderDetailActivity::class.java, started[1]).setup().get()
        // The card's remaining-time text starting with the unpaid label shows that the detail
        // loaded this order.
        waitFor("the unpaid order") { d.binding.cvOrderDetail.findViewById<TextView>(R.id.tv_time_remain)?.text?.startsWith("待支付") == true }
    }

    @Test
    fun aLinkPushWithoutItsLinkLandsOnTheMainScreen() {
        login("13800000601")
        // replayTypeCd 1 with no link field is expected to start only the main screen.
        assertEquals(listOf(MainActivity::class.java.name), tapPush("""{"messageId":"M101","replayTypeCd":1}""").map { it.component!!.className })
    }

    @Test
    fun aLoggedOutUserLandsOnTheMainScreen() {
        // Logs the user out, so even an order push (for a code never created) ends on the main
        // screen.
        LocalDataSource.exitUser(0)
        assertEquals(listOf(MainActivity::class.java.name), tapOrderPush("X0001").map { it.component!!.className })
    }
}
