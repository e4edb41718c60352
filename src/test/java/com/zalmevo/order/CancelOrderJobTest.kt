package com.zalmevo.order

import com.zalmevo.order.OrderJobs.detail
import com.zalmevo.order.OrderJobs.login
import com.zalmevo.order.OrderJobs.nextStarted
import com.zalmevo.order.OrderJobs.row
import com.zalmevo.order.OrderJobs.server
import com.zalmevo.order.OrderJobs.stateText
import com.zalmevo.order.OrderJobs.waitFor
import com.zalmevo.stubs.server.OrderApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** O5: an unpaid order is cancelled from its detail with a reason; without one nothing is sent. */
@RunWith(RobolectricTestRunner::class)
class CancelOrderJobTest {

    @Test
    fun cancelUnpaidOrderWithReason() {
        val m = login("13800000051")
        val code = server.orders.create(m, "S001", "P1001-01", 1).get("orderCode").asString
        val d = detail(code)
        waitFor("the unpaid card") { stateText(d).startsWith("待支付") }

        d.binding.tvCancelOrder.performClick()
        val cancel = Robolectric.buildActivity(CancelOrderActivity::class.java, nextStarted(d)).setup().get()
        val rv = cancel.binding.recyclerView
        waitFor("the reasons") { (rv.adapter?.itemCount ?: 0) == 5 }

        // no reason chosen: nothing is sent, the page stays
        cancel.binding.bnSubmit.performClick()
        Thread.sleep(300)
        assertEquals(OrderApi.UNPAID, server.orders.orders[code]!!.get("orderStatusCd").asInt)
        assertFalse(cancel.isFinishing)

        row(rv, 2).performClick()
        Thread.sleep(600) // past the double-click filter
        cancel.binding.bnSubmit.performClick()
        waitFor("the page to close") { cancel.isFinishing }
        val o = server.orders.orders[code]!!
        assertEquals(OrderApi.CANCELLED, o.get("orderStatusCd").asInt)
        assertEquals("门店距离太远", o.get("cancelReson").asString)

        // the open detail heard of it and shows the cancelled card
        waitFor("the cancelled card") { stateText(d) == "已取消" }
    }
}
