/*
 * Builds OrderActivity for a logged-in member's orders on the test server and drives
 * MyOrderFragment's view pager of three OrderListFragment tabs: all, in progress and history. Each
 * page is found by the "f"-plus-position tag the pager gives its child fragments. Rows are reached
 * through MyOrderAdapter, offset by its header count, and their buttons open the detail, pay,
 * cancel or buy again; what they start is read with nextStarted or a shadow. Order states are set
 * directly on the server's JSON objects before the activity is built, since the lists are fetched
 * once it is set up. A last test checks that a recreated screen holds a single MyOrderFragment.
 */
package com.zalmevo.order

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalmevo.order.OrderJobs.login
import com.zalmevo.order.OrderJobs.nextStarted
import com.zalmevo.order.OrderJobs.row
import com.zalmevo.order.OrderJobs.server
import com.zalmevo.order.OrderJobs.waitFor
import com.zalmevo.common.widget.CenterCommonDialog
import com.zalmevo.mart.MartTestSupport.locate
import com.zalmevo.mart.MenuActivity
import com.zalmevo.order.adapter.MyOrderAdapter
import com.zalmevo.stubs.server.OrderApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** O3: my orders in three tabs from the server; a row opens its detail, pays (unpaid stays unpaid) or cancels. */
@RunWith(RobolectricTestRunner::class)
class OrderListJobTest {

    /**
     * Takes the activity's first fragment as the pager host. It returns null until that page
     * exists, which lets the waits poll it safely.
     */
    private fun page(a: OrderActivity, i: Int): OrderListFragment? =
        a.supportFragmentManager.fragments.firstOrNull()?.childFragmentManager?.findFragmentByTag("f$i") as? OrderListFragment

    /**
     * The cast fails the test if the list's adapter is not a MyOrderAdapter.
     */
    private fun codes(rv: RecyclerView) = (rv.adapter as MyOrderAdapter).data.map { it.orderCode }

    /**
     * Adds headerLayoutCount so that i counts orders: with one header, order 0 is adapter position
     * 1.
     */
    private fun rowOf(rv: RecyclerView, i: Int) = row(rv, i + (rv.adapter as MyOrderAdapter).headerLayoutCount)

    @Test
    fun tabsRowsPayAndCancel() {
        val m = login("13800000031")
        // Three orders are made: one left unpaid, one paid, and one whose create time is moved
        // back.
        val unpaid = server.orders.create(m, "S001", "P1001-01", 1).get("orderCode").asString
        val paid = server.orders.create(m, "S001", "P1002-01", 2).get("orderCode").asString
        server.orders.pay(paid)
        // This order stays unpaid, and only its createTime is rewritten below.
        val late = server.orders.create(m, "S002", "P2002-01", 1)
        // created ten minutes ago: timed out by now
        late.addProperty("createTime", server.now().minusMinutes(10).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")))
        val lateCode = late.get("orderCode").asString

        val a = Robolectric.buildActivity(OrderActivity::class.java).setup().get()
        // The all tab must hold all three orders before it is read.
        waitFor("the all tab") { page(a, 0)?.binding?.recyclerView?.let { codes(it).size == 3 } == true }
        val all = page(a, 0)!!.binding.recyclerView
        // Expected in reverse order of creation on the server, even though the late order's
        // createTime is now the oldest.
        assertEquals(listOf(lateCode, paid, unpaid), codes(all))
        // the list and its rows are on screen with a size
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        // childCount > 0 with a non-zero first row shows the rows were actually laid out.
        assertTrue("${all.width}x${all.height}", all.isShown && all.height > 0 && all.childCount > 0 && all.getChildAt(0).height > 0)

        val myOrders = a.supportFragmentManager.fragments.first() as MyOrderFragment
        // Switching pages builds that page's fragment, whose list is then awaited.
        myOrders.binding.viewPager.currentItem = 1
        waitFor("the in-progress tab") { page(a, 1)?.binding?.recyclerView?.let { codes(it).size == 2 } == true }
        // In progress holds the paid and unpaid orders; the timed-out one is left out.
        assertEquals(listOf(paid, unpaid), codes(page(a, 1)!!.binding.recyclerView))
        myOrders.binding.viewPager.currentItem = 2
        // History holds only the timed-out order.
        waitFor("the history tab") { page(a, 2)?.binding?.recyclerView?.let { codes(it) == listOf(lateCode) } == true }
        // The timed-out order's status text.
        assertEquals("超时取消", rowOf(page(a, 2)!!.binding.recyclerView, 0).findViewById<TextView>(R.id.tv_order_status).text.toString())

        // a row opens its detail
        rowOf(all, 1).performClick()
        val detail = nextStarted(a)
        assertEquals(OrderDetailActivity::class.java.name, detail.component?.className)
        // The detail is started for the tapped row's order.
        assertEquals(paid, detail.getStringExtra("orderCode"))

        // pay the unpaid one: the payment goes to WeChat, not installed here; the order stays unpaid
        rowOf(all, 2).findViewById<TextView>(R.id.tv_go_pay).performClick()
        // Channel "4" being recorded shows the pay request reached the server. The payment itself
        // never completes here, so this is the signal waited on.
        waitFor("the WeChat pay request") { server.orders.orders[unpaid]!!.get("thirdPayChannel").asString == "4" }
        // Since the payment never completes, the order is still unpaid.
        assertEquals(OrderApi.UNPAID, server.orders.orders[unpaid]!!.get("orderStatusCd").asInt)

        // cancel opens the cancel page for that order
        rowOf(all, 2).findViewById<TextView>(R.id.tv_cancel_order).performClick()
        // Read with nextStarted, which waits for the router's executor.
        val cancel = nextStarted(a)
        assertEquals(CancelOrderActivity::class.java.name, cancel.component?.className)
        assertEquals(unpaid, cancel.getStringExtra("orderCode"))
        // The status code is passed as the string "40001".
        assertEquals("40001", cancel.getStringExtra("orderStatusCd"))
    }

    @Test
    fun aDeliveryOrderWithNothingToPayReopensAsDelivery() {
        // A separate member keeps this test's single order apart.
        val m = login("13800000033")
        val o = server.orders.create(m, "S001", "P1001-01", 1)
        // Changes the stored server object before the list loads, making it a delivery order with
        // zero to pay.
        o.addProperty("orderMode", 2)
        o.addProperty("payPrice", 0)
        // The list is fetched when the activity is set up.
        val a = Robolectric.buildActivity(OrderActivity::class.java).setup().get()
        // Waits for exactly one row in the all tab.
        waitFor("the order") { page(a, 0)?.binding?.recyclerView?.let { codes(it).size == 1 } == true }
        // Taps the row's pay button.
        rowOf(page(a, 0)!!.binding.recyclerView, 0).findViewById<TextView>(R.id.tv_go_pay).performClick()
        // nothing to pay: the detail reopens after 1.5 s in the order's own mode
        var detail: android.content.Intent? = null
        // Each poll moves the looper clock on 100 ms, so the delayed start of the detail fires
        // within the wait.
        waitFor("the detail") { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); detail = org.robolectric.Shadows.shadowOf(a).nextStartedActivity; detail != null }
        assertEquals(o.get("orderCode").asString, detail!!.getStringExtra("orderCode"))
        // The mode extra comes from the order ("2"), not the pickup default.
        assertEquals("2", detail!!.getStringExtra("orderMode"))
    }

    /**
     * Recreating the screen must not add a second order list.
     */
    @Test
    fun aRecreatedOrdersScreenHoldsOneOrderList() {
        // A separate member; the orders themselves are not looked at.
        login("13800000034")
        // recreate() destroys and rebuilds the activity while its fragment manager restores its
        // fragments. Adding MyOrderFragment again on recreate would leave two.
        val c = Robolectric.buildActivity(OrderActivity::class.java).setup().recreate()
        assertEquals(1, c.get().supportFragmentManager.fragments.filterIsInstance<MyOrderFragment>().size)
    }

    /**
     * Buy again puts the order's goods back in the cart and opens the store's menu.
     */
    @Test
    fun buyAgainRefillsTheCartAndOpensTheMenu() {
        // Logs in first; the token is stored in the app for the list and cart calls.
        val m = login("13800000032")
        locate(30.2070, 120.2110)
        // two Americanos and a cheesecake at a store where the cake is sold out now
        val code = server.orders.create(m, "S003", "P1001-01", 2, "P2002-01", 1).get("orderCode").asString
        // Paid, so the order lists with a buy-again button.
        server.orders.pay(code)
        // Built after the order is paid, so the list loads it in that state.
        val a = Robolectric.buildActivity(OrderActivity::class.java).setup().get()
        // The all tab must show exactly this one order.
        waitFor("the order") { page(a, 0)?.binding?.recyclerView?.let { codes(it) == listOf(code) } == true }

        // Taps buy again on the only row.
        rowOf(page(a, 0)!!.binding.recyclerView, 0).findViewById<TextView>(R.id.tv_buy_again).performClick()
        // the Americanos are back in the cart; the dialog names the cake, then the store's menu opens
        waitFor("the dialog") { (a.window.decorView as android.view.ViewGroup).let { d -> (0 until d.childCount).any { d.getChildAt(it) is CenterCommonDialog } } }
        // Read from the server's cart for this member.
        val lines = server.mart.lines(m)
        // Only the Americano line comes back, at its ordered quantity of 2. The cheesecake line is
        // left out.
        assertEquals(listOf("P1001" to 2), lines.map { it.customerCode to it.qty })
        val decor = a.window.decorView as android.view.ViewGroup
        // single() also fails if a second dialog is stacked on the first.
        val dialog = (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<CenterCommonDialog>().single()
        // The dialog's title names the product that was left out.
        assertEquals("芝士蛋糕暂不可售，未加入购物车", dialog.findViewById<TextView>(com.zalmevo.common.R.id.tv_title).text.toString())
        // Confirming the dialog is what leads on to the menu.
        dialog.findViewById<TextView>(com.zalmevo.common.R.id.tv_confirm).performClick()
        var menu: android.content.Intent? = null
        // Checks both the activity's shadow and the application's, since the menu may be started
        // from either context.
        waitFor("the menu") { menu = org.robolectric.Shadows.shadowOf(a).nextStartedActivity ?: org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity; menu != null }
        assertEquals(MenuActivity::class.java.name, menu!!.component?.className)
        // The menu gets mode 1 and the order's store.
        assertEquals(1, menu!!.getIntExtra("mode", 0))
        // The store extra is a StoreBean whose id must be the order's store.
        assertEquals("S003", (menu!!.getSerializableExtra("store") as com.zalmevo.common.data.bean.app.StoreBean).storeId)
    }
}
