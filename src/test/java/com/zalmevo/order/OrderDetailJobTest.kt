/*
 * Opens OrderDetailActivity through OrderJobs.detail for orders set up on the test server, and
 * checks what the state card, goods list, amounts and order info show for unpaid, coupon-paid,
 * paid and cancelled orders. The default time zone is set to Asia/Shanghai before each test and
 * restored afterwards, so countdowns worked out from server times come out right. Orders are made
 * either directly in the server's order store or through the same HTTP calls the app makes, via
 * post. Every wait goes through waitFor, which idles the main looper until the screen catches up.
 */
package com.zalmevo.order

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.zalmevo.order.OrderJobs.detail
import com.zalmevo.order.OrderJobs.login
import com.zalmevo.order.OrderJobs.post
import com.zalmevo.order.OrderJobs.server
import com.zalmevo.order.OrderJobs.stateText
import com.zalmevo.order.OrderJobs.waitFor
import com.zalmevo.stubs.server.MineApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.TimeZone

/** O4: the order detail shows the server's order: state card by status, countdown, items, amounts; the code copies. */
@RunWith(RobolectricTestRunner::class)
class OrderDetailJobTest {
    /**
     * Captured when the test instance is made, before setUp changes it, so tearDown can put the
     * real zone back.
     */
    private val zone = TimeZone.getDefault()

    /**
     * Runs before each test, so every detail screen formats server times in the stores' zone.
     */
    @Before
    fun setUp() {
        // the device's zone is the stores' (the server's clock)
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"))
    }

    /**
     * Restores the zone so other test classes in the same run are not affected.
     */
    @After
    fun tearDown() {
        TimeZone.setDefault(zone)
    }

    /**
     * An unpaid order counts down, lists its goods and amounts, and copies its code.
     */
    @Test
    fun unpaidOrderDetailCountsDownAndCopiesItsCode() {
        // Logs in first; the token is stored in the app for the detail's calls.
        val m = login("13800000041")
        // oat latte on promotion (26 -> 22) x2, croissant 12 x1: 64 - 8 = 56 to pay
        val code = server.orders.create(m, "S001", "P1003-01", 2, "P2001-01", 1).get("orderCode").asString
        // The detail is opened with pickup extras and fetches the order itself.
        val d = detail(code)
        waitFor("the unpaid card") { stateText(d).startsWith("待支付，剩余 ") }
        val first = stateText(d).substringAfter("剩余 ")
        // The mm:ss text is compared as a string, which works because it is zero-padded to a fixed
        // width. A freshly made order should show between 04:30 and 05:00.
        assertTrue(first, first <= "05:00" && first >= "04:30")
        // Advances the looper's clock by 30 s, which runs the countdown's ticks. The text must
        // then fall below its first value but stay at 04:00 or above.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        val later = stateText(d).substringAfter("剩余 ")
        assertTrue("$first -> $later", later < first && later >= "04:00")

        val od = d.binding.orderDetail
        // Two adapter rows, one per line, although three pieces are counted below.
        assertEquals(2, od.rvOrder.adapter!!.itemCount)
        assertEquals("共3件商品", od.tvPayAccount.text.toString())
        // 26 x 2 + 12 = 64, less 4 x 2 = 8 of promotion, leaves 56 to pay.
        assertEquals("实付 ￥56", od.tvActualPrice.text.toString())
        assertEquals("-￥8", od.tvDiscountPrice.text.toString())
        // The store name comes from the order's store, S001.
        assertEquals("西湖文化广场店", od.tvStoreName.text.toString())

        // Baseline count, so only the toasts from the taps below are counted.
        val toasts = ShadowToast.shownToastCount()
        d.binding.orderPlaceOrderInfo.tvOrderCode.performClick()
        val clip = d.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The first tap puts the order code on the system clipboard.
        assertEquals(code, clip.primaryClip!!.getItemAt(0).text.toString())
        // one notice per copy, also on a later tap
        d.binding.orderPlaceOrderInfo.tvOrderCode.performClick()
        // Runs anything the second tap posted before the count is taken.
        shadowOf(Looper.getMainLooper()).idle()
        // Two taps give two toasts, so a repeated copy is not silenced.
        assertEquals(toasts + 2, ShadowToast.shownToastCount())
    }

    /**
     * A coupon-paid order shows how much its coupon took off.
     */
    @Test
    fun couponPaidDetailNamesItsCoupon() {
        // A separate member, so the coupon and cart belong to this test only.
        val m = login("13800000043")
        // The coupon's ticketId is what the selectCoupon call below refers to.
        val ticket = MineApi.addCoupon(server, m, "B001", null).get("ticketId").asString // 5 off from 20
        // the checkout's calls: the latte in the cart, its preview, the coupon chosen, the order submitted and paid
        post("member/v1/order/shoppcart/update", """{"customerCode":"P1002","type":0,"qty":1,"skuInfoList":[{"customerCode":"P1002-01"}],"storeId":"S001","channel":4,"model":1}""", m.token)
        // The preview names the server's first cart line by its uuid, so the cart update must come
        // before it.
        post("member/v1/order/review", """{"orderMode":1,"choosedProductCodeList":["${server.mart.lines(m)[0].uuid}"],"atOnceUnifiedOrder":1,"storeId":"S001","channel":4}""", m.token)
        // Applies the coupon to the previewed cart for store S001, with no points.
        post("member/v1/order/selectCoupon", """{"couponReqVo":{"couponId":"$ticket","qty":1},"model":1,"payPoint":0,"storeId":"S001","channel":4}""", m.token)
        // Submits with thirdPayChannel 4 and reads the new order's code from data.orderId.
        val code = post("member/v1/order/pay/payment", """{"orderMode":1,"orderType":1,"thirdPayChannel":4}""", m.token).getAsJsonObject("data").get("orderId").asString
        // Marks the order paid directly on the server, since no real payment takes place.
        server.orders.pay(code)
        val d = detail(code)
        // The coupon line reports one coupon used and the amount it took off.
        waitFor("the coupon line") { d.binding.orderDiscountCalculationInfo.tvCouponDiscount.text.toString() == "使用1张，抵扣5元" }
    }

    @Test
    fun paidOrderShowsItsMealCodeAndNoCancel() {
        // A separate member keeps this order apart from the others.
        val m = login("13800000042")
        // Store S002, one piece.
        val code = server.orders.create(m, "S002", "P1002-02", 1).get("orderCode").asString
        server.orders.pay(code)
        // Opened after the payment, so the detail loads an already paid order.
        val d = detail(code)
        waitFor("the paid card") { stateText(d) == "制作中" }
        // The receive number on the state card must be the server's receiveOrderNo.
        val no = d.binding.cvOrderDetail.findViewById<TextView>(R.id.tv_receive_no).text.toString()
        assertEquals(server.orders.orders[code]!!.get("receiveOrderNo").asString, no)
        // The bottom bar is gone for a paid order, so it offers no cancel.
        assertEquals(android.view.View.GONE, d.binding.rlBottom.visibility)
    }

    @Test
    fun cancelledOrderDetailShowsItsBody() {
        // A separate member keeps this order apart from the others.
        val m = login("13800000044")
        val code = server.orders.create(m, "S001", "P1001-01", 1).get("orderCode").asString
        // Cancelled through the app's cancel endpoint before the detail is opened, so the screen
        // loads a cancelled order from the start.
        post("member/v1/order/cancel", """{"orderCode":"$code","cancelReson":"门店距离太远"}""", m.token)
        // Pickup extras, as for the other detail tests.
        val d = detail(code)
        waitFor("the cancelled card") { stateText(d) == "已取消" }
        // An extra idle lets layout finish before widths and heights are read.
        shadowOf(Looper.getMainLooper()).idle()
        // state card, goods, amount and order code are on screen with a size; a cancelled card has no 查看权益
        val od = d.binding.orderDetail
        // Checks the state card, goods list, amount and order code.
        for (v in listOf(d.binding.cvOrderDetail, od.rvOrder, od.tvActualPrice, d.binding.orderPlaceOrderInfo.tvOrderCode))
            // The failure message names the view's resource entry and its size.
            assertTrue("${d.resources.getResourceEntryName(v.id)} ${v.width}x${v.height}", v.isShown && v.width > 0 && v.height > 0)
        // The ll_back_use block inside the state card stays hidden for a cancelled order.
        assertFalse(d.binding.cvOrderDetail.findViewById<View>(R.id.ll_back_use).isShown)
    }
}
