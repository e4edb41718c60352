/*
 * Drives the coupon-product checkout, SettlementThreeActivity, against the in-process test server.
 * Each test logs a member in, saves a store locally, then builds the screen from a route intent
 * that carries the product found in activity 31's coupon-buy data. The first test reads the quote
 * from the view model and bindings, picks a pay type in PaymentDialog2, submits, and then checks
 * both the order the server recorded and the detail screen it starts. The second saves a store the
 * server refuses and looks for the refusal dialog in the window. Login and the saved store must
 * come before open(), because the screen asks for its quote as soon as it is set up.
 */
package com.zalmevo.order

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalmevo.TestServer
import com.zalmevo.common.data.DataRepository
import com.zalmevo.common.data.bean.app.StoreBean
import com.zalmevo.common.data.source.LocalDataSource
import com.zalmevo.common.widget.CenterCommonDialog
import com.zalmevo.common.widget.PaymentDialog2
import com.zalmevo.order.OrderJobs.login
import com.zalmevo.order.OrderJobs.server
import com.zalmevo.order.OrderJobs.waitFor
import com.zalmevo.stubs.server.OrderApi
import com.zalmevo.work.WorkTestSupport.routeIntent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.LocalDateTime

/** O2: checkout of a coupon product /order/settlement_three_activity_need_login (from the W5 coupon-buy page): quote, pay, order detail. */
@RunWith(RobolectricTestRunner::class)
class CouponSettlementJobTest {
    /**
     * This is a getter, so the repository is looked up in Koin's global context at each use, not
     * when the test instance is made.
     */
    private val repo get() = GlobalContext.get().get<DataRepository>()

    /** The checkout as the coupon-buy page opens it for [count] of activity 31's first product. */
    private fun open(count: Int): SettlementThreeActivity {
        // The product is fetched synchronously through the repository. The `!!` and `[0]` fail the
        // test at once if activity 31 has no data or no products.
        val product = runBlocking { repo.getCouponBuy("31").data!!.productList[0] }
        // The extras copy what the coupon-buy page sends. The product goes in as a Serializable
        // and `count` goes into proBeanCount, so open(2) asks for two pieces.
        return Robolectric.buildActivity(SettlementThreeActivity::class.java, routeIntent("/order/settlement_three_activity_need_login") {
            withString("from", "咖啡三件套页面").withString("activityName", "咖啡三件套").withSerializable("proBean", product)
                .withString("id", "31").withInt("proBeanCount", count)
        }).setup().get()
    }

    /** On a day of activity 31's term (2026 and 2027), whatever the day of the run. */
    @Test
    fun quotePayByAlipayAndTheUnpaidOrderOpens() = TestServer.at(LocalDateTime.of(2026, 12, 16, 12, 0)) {
        // This must come first: the token it stores is what the quote and order calls are made
        // with.
        val m = login("13800000021")
        // Saves the server's store for these coordinates as the member's store. The second test
        // swaps this for a store the server no longer knows, which is what makes the quote fail
        // there.
        LocalDataSource.updateMyStore(runBlocking { repo.getRoundStore(30.2741, 120.1623, false).data!! })
        // Two pieces, so every amount below is twice the unit price.
        val s = open(2)
        // 2 x 39.9 of 2 x 54: 28.2 saved
        waitFor("the quote") { s.viewModel.buyCouponSwiftyData.value != null }
        // Amounts are shown without trailing zeros: 2 x 54 gives "￥108", not "￥108.0".
        assertEquals("￥79.8", s.binding.tvAllActualPrice.text.toString())
        assertEquals("￥108", s.binding.tvAllPrice.text.toString())
        assertEquals("-￥28.2", s.binding.tvReducePrice.text.toString())

        // pay by Alipay: its stand-in answers "cancelled", the order stays unpaid and its detail opens
        s.binding.llSelectPayment.performClick()
        // The dialog is a fragment that is added asynchronously, so this waits until exactly one
        // PaymentDialog2 exists and its view has been created.
        waitFor("the payment dialog") { s.supportFragmentManager.fragments.filterIsInstance<PaymentDialog2>().singleOrNull()?.view != null }
        val rv = s.supportFragmentManager.fragments.filterIsInstance<PaymentDialog2>().single().requireView().findViewById<RecyclerView>(R.id.rv)
        // Ticks the second pay row's iv_ok. The pay label is asserted right away, so the change
        // takes effect without waiting.
        OrderJobs.row(rv, 1).findViewById<View>(R.id.iv_ok).performClick()
        assertEquals("支付宝支付>", s.binding.tvPay.text.toString())
        // Leaves more than 600 ms after the previous click, as the other job tests do, so the pay
        // tap is not dropped as a repeated click.
        Thread.sleep(600)
        s.binding.tvGoPay.performClick()
        var detail: Intent? = null
        // The detail screen is polled on the application's shadow rather than the activity's, so
        // it is found even when it is started with the application context.
        waitFor("the order detail") { detail = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; detail != null }
        assertEquals(OrderDetailActivity::class.java.name, detail!!.component?.className)
        // The orderCode extra is the key into the server's order map. `!!` fails here if the
        // server stored no such order.
        val order = server.orders.orders[detail!!.getStringExtra("orderCode")]!!
        assertEquals(OrderApi.UNPAID, order.get("orderStatusCd").asInt)
        // These check the order's recorded fields. Amounts are kept in cents, so 79.8 becomes
        // 7980. The _member field records the phone of the member who placed the order.
        assertEquals(4, order.get("orderType").asInt)
        assertEquals("2", order.get("thirdPayChannel").asString)
        assertEquals(7980, order.get("payPrice").asInt)
        assertEquals(m.phone, order.get("_member").asString)

        // The detail is built from the very intent the checkout started, so it gets the same
        // extras.
        val d = Robolectric.buildActivity(OrderDetailActivity::class.java, detail).setup().get()
        waitFor("the detail") { d.binding.orderDetail.tvActualPrice.text.toString() == "实付 ￥79.8" }
        // No meal-taking block is shown for this unpaid coupon order.
        assertEquals(View.GONE, d.binding.orderMealTakingInfo.root.visibility)
    }

    /**
     * Unlike the first test, this one runs on the server's normal clock; only the refusal matters
     * here.
     */
    @Test
    fun aQuoteTheServerRefusesShowsItsReason() {
        login("13800000022")
        // a store saved before that has closed since
        LocalDataSource.updateMyStore(StoreBean("S999", "已关闭门店", address = "杭州市", latitude = "30.27", longitude = "120.16"))
        val s = open(1)
        var dialog: CenterCommonDialog? = null
        // CenterCommonDialog is a view inside the window rather than a fragment, so the decor view
        // is searched for it on each poll.
        waitFor("the refusal") { dialog = find(s.window.decorView); dialog != null }
        assertEquals("门店不存在", dialog!!.findViewById<TextView>(R.id.tv_title).text.toString())
        // A refused quote leaves the quote LiveData unset.
        assertEquals(null, s.viewModel.buyCouponSwiftyData.value)
    }

    /**
     * A depth-first search that returns the first CenterCommonDialog found in pre-order, or null
     * if the tree holds none.
     */
    private fun find(v: View): CenterCommonDialog? {
        if (v is CenterCommonDialog) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
        return null
    }
}
