/*
 * Runs the wow card screen against the server's card and order data after a login. open routes
 * with a card id and a toDetail flag, then waits for card data or page state 3, and nextStarted
 * polls for the next started intent. One test buys a card, which makes an unpaid order; the test
 * pays it on the server so a reopened screen offers use and renew. Others check a failed payment,
 * a broken picture, an unknown id and a price changed after loading. Tests that edit the server's
 * card put it back in finally.
 */
package com.zalmevo.work

import android.app.Activity
import android.content.Intent
import android.view.View
import com.zalmevo.TestServer
import com.zalmevo.stubs.server.OrderApi
import com.zalmevo.work.WorkTestSupport.idleUntil
import com.zalmevo.work.WorkTestSupport.login
import com.zalmevo.work.WorkTestSupport.routeIntent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** W6: the wow card page /work/coupon_wrap_need_login: detail (pay/card/detail), buy (order/buyCoupon, pay/payment), use. */
@RunWith(RobolectricTestRunner::class)
class WowCardJobTest {
    /**
     * A getter, so each use reads the current TestServer.server.
     */
    private val server get() = TestServer.server

    private fun open(cardId: String, toDetail: Boolean = true) = Robolectric.buildActivity(CouponsWrapActivity::class.java, routeIntent("/work/coupon_wrap_need_login") {
        withString("cardId", cardId)
        withBoolean("toDetail", toDetail)
    }).setup().get().also { a -> idleUntil { a.viewModel.wrapData.value != null || a.viewModel.pageState.value == 3 } }

    private fun nextStarted(): Intent? {
        var started: Intent? = null
        idleUntil { started = started ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; started != null }
        return started
    }

    @Test
    fun buyPaysUpToWeChatThenTheHeldCardIsUsed() {
        val phone = "13800000601"
        login(phone)
        val page = open("61")
        assertEquals("哇塞卡·月卡", page.binding.moDiscount.tvTitle.text.toString())
        // The button text joins the price and the action, so only its start and end are checked.
        assertTrue(page.binding.bnSubmit.text.toString().let { it.startsWith("仅售19.9元") && it.endsWith("立即购买") })
        assertEquals(View.GONE, page.binding.bnUse.visibility)

        // buy: the order is made at the nearest store and paid through WeChat, which is not there: it stays unpaid
        page.binding.bnSubmit.performClick()
        val detail = nextStarted()!!
        assertEquals("com.zalmevo.order.OrderDetailActivity", detail.component?.className)
        assertEquals("6", detail.getStringExtra("orderType"))
        // The order code comes back in the detail intent and is the key into the server's order
        // map.
        val order = server.orders.orders[detail.getStringExtra("orderCode")]!!
        assertEquals(OrderApi.UNPAID, order.get("orderStatusCd").asInt)
        // The price is stored in hundredths of the shown amount, so 1990 matches the 19.9 on the
        // button.
        assertEquals(1990, order.get("payPrice").asInt)
        assertEquals("4", order.get("thirdPayChannel").asString)

        // once paid (only a test can), the member holds the card: it can be used (menu) or renewed
        server.orders.pay(order.get("orderCode").asString)
        // A fresh screen is built because the first one loaded its data before the payment.
        val held = open("61")
        assertEquals(View.VISIBLE, held.binding.bnUse.visibility)
        assertTrue(held.binding.bnSubmit.text.toString().endsWith("立即续卡"))
        Thread.sleep(600)
        held.binding.bnUse.performClick()
        assertEquals("com.zalmevo.mart.MenuActivity", nextStarted()?.component?.className)
    }

    @Test
    fun aPaymentThatFailsIsNotReportedAsABoughtCard() {
        login("13800000605")
        // opened to hand the result back (not to the order detail); WeChat is not there to pay
        val page = open("61", toDetail = false)
        page.binding.bnSubmit.performClick()
        idleUntil { page.viewModel.payResultData.value != null }
        // The result pair's first value is -1 for the failed payment, and the screen stays open
        // with a canceled result.
        assertEquals(-1, page.viewModel.payResultData.value?.first)
        assertFalse(page.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(page).resultCode)
    }

    @Test
    fun pictureThatFailsStillShowsTheCard() {
        login("13800000604")
        // Edits the shared server data in place, and the finally block restores the URL so later
        // tests see the card unchanged.
        val card = server.db.getAsJsonObject("work").getAsJsonArray("wowCards")[0].asJsonObject
        val pic = card.get("detailPicUrl").asString
        card.addProperty("detailPicUrl", server.baseUrl() + "/img/missing.png")
        try {
            val page = open("61")
            assertEquals("哇塞卡·月卡", page.binding.moDiscount.tvTitle.text.toString())
        } finally {
            card.addProperty("detailPicUrl", pic)
        }
    }

    @Test
    fun unknownCardShowsFailState() {
        login("13800000602")
        assertEquals(3, open("99").viewModel.pageState.value)
    }

    @Test
    fun changedPriceStopsTheBuyBeforeAnOrder() {
        login("13800000603")
        val page = open("61")
        val card = server.db.getAsJsonObject("work").getAsJsonArray("wowCards")[0].asJsonObject
        // Raising the server's price after the screen has loaded makes it differ from the 1990 the
        // screen holds.
        card.addProperty("productPrice", 2990)
        try {
            page.binding.bnSubmit.performClick()
            WorkTestSupport.settle(1500)
        } finally {
            card.addProperty("productPrice", 1990)
        }
        // With no screen started, no order for this member and no payment answer in the view
        // model, the buy stopped before any order was made.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        assertTrue(server.orders.orders.values.none { it.get("_member").asString == "13800000603" })
        assertEquals(null, page.viewModel.paymentResp)
    }
}
