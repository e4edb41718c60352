/*
 * Tests the coupon-buy page, which is opened for an activity id and shows tappable hot areas.
 * Setup logs a member in and saves a store as their store. Each test opens the page, taps the
 * first hot area and pays in the buy popup. TestServer.at fixes the server's clock, so the term
 * check gives the same outcome on any run date. The success path expects a checkout screen started
 * with the product and a count of one. The refused path expects a warning popup and no started
 * screen.
 */
package com.zalmevo.work

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zalmevo.TestServer
import com.zalmevo.common.data.DataRepository
import com.zalmevo.common.data.bean.work.CouponProBean
import com.zalmevo.common.data.source.LocalDataSource
import com.zalmevo.common.widget.SimplePopup
import com.zalmevo.work.WorkTestSupport.idleUntil
import com.zalmevo.work.WorkTestSupport.login
import com.zalmevo.work.WorkTestSupport.routeIntent
import com.zalmevo.work.widget.CouponBuyPopup
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDateTime

/** W5: the coupon-buy page /work/coupon_buy_need_login: hot areas open the buy popup, paying goes to checkout. */
@RunWith(RobolectricTestRunner::class)
class CouponBuyJobTest {
    @Before
    fun logIn() {
        WorkTestSupport.server()
        login("13800000501")
        // The store returned for these coordinates is saved as the user's store before any page
        // opens; the !! fails setup if the server returns no data.
        runBlocking {
            LocalDataSource.updateMyStore(GlobalContext.get().get<DataRepository>().getRoundStore(30.2741, 120.1623, false).data!!)
        }
    }

    /**
     * Depth-first search of the view tree that returns the first view of the given type, or null
     * if there is none; searching from the window's decor view reaches the popups.
     */
    private fun <T> find(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
    }

    private fun open(id: String): CouponBuyActivity {
        val activity = Robolectric.buildActivity(CouponBuyActivity::class.java, routeIntent("/work/coupon_buy_need_login") { withString("id", id) }).setup().get()
        // Waits for the activity data and for the container to hold more than one child, since
        // buyFirst taps the child at index 1.
        assertTrue(idleUntil { activity.viewModel.activityData.value != null && activity.binding.container.childCount > 1 })
        return activity
    }

    /** Taps the first hot area and pays in the popup that opens. */
    private fun CouponBuyActivity.buyFirst() {
        binding.container.getChildAt(1).performClick()
        // The !! fails the test if tapping the hot area opened no CouponBuyPopup.
        val popup = find(window.decorView, CouponBuyPopup::class.java)!!
        popup.findViewById<TextView>(R.id.tv_payment).performClick()
    }

    /** On a day of CB31's term (2026 and 2027), whatever the day of the run. */
    @Test
    fun hotAreaOpensPopupAndPayingGoesToCheckout() = TestServer.at(LocalDateTime.of(2026, 12, 16, 12, 0)) {
        val activity = open("31")
        assertEquals("咖啡三件套", activity.binding.tvPageTitle.text.toString())
        // For activity 31 the container is expected to hold exactly three children.
        assertEquals(3, activity.binding.container.childCount)
        activity.buyFirst()
        // The first non-null intent is kept, because nextStartedActivity removes the intent it
        // returns and a later poll would see null.
        var started: android.content.Intent? = null
        assertTrue(idleUntil {
            started = started ?: shadowOf(activity).nextStartedActivity
            started != null
        })
        assertEquals("com.zalmevo.order.SettlementThreeActivity", started!!.component?.className)
        // Checkout receives the chosen product as a serializable extra and a count of 1.
        assertEquals("CP301", (started!!.extras!!.getSerializable("proBean") as CouponProBean).productNo)
        assertEquals(1, started!!.getIntExtra("proBeanCount", 0))
    }

    /** Before CB32's term (from 2027-06-01), whatever the day of the run. */
    @Test
    fun activityNotStartedIsRefused() = TestServer.at(LocalDateTime.of(2026, 12, 16, 12, 0)) {
        val activity = open("32")
        activity.buyFirst()
        // For activity 32, tapping pay in the buy popup brings up a SimplePopup with the
        // not-started message instead of going to checkout.
        val warn = find(activity.window.decorView, SimplePopup::class.java)!!
        assertEquals("活动未开始，敬请期待", warn.findViewById<TextView>(R.id.tv_popup_content).text.toString())
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }
}
