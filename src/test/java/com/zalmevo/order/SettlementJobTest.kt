package com.zalmevo.order

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.Gson
import com.zalmevo.common.data.bean.app.CartParams
import com.zalmevo.common.data.bean.app.StoreBean
import com.zalmevo.common.data.source.LocalDataSource
import com.zalmevo.order.OrderJobs.login
import com.zalmevo.order.OrderJobs.post
import com.zalmevo.order.OrderJobs.server
import com.zalmevo.order.OrderJobs.waitFor
import com.zalmevo.order.widget.AssureStoreInfoDialog
import com.zalmevo.stubs.server.OrderApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** O1: checkout of the cart: the server's preview, submit; the payment goes to WeChat (not here), the detail opens. */
@RunWith(RobolectricTestRunner::class)
class SettlementJobTest {

    @Test
    fun checkoutCreatesTheOrderAndOpensItsDetail() {
        val m = login("13800000011")
        val token = m.token
        // the store picked before (as the store list saves it) and two lines in the cart
        val stores = post("member/v1/store/findNearStore", """{"latitude":"30.2741","longitude":"120.1623","model":1,"pageSize":50,"indexNo":1,"distance":30000,"channel":4}""", token)
        LocalDataSource.updateMyStore(Gson().fromJson(stores.getAsJsonObject("data").getAsJsonArray("storeVos")[0], StoreBean::class.java))
        assertEquals("S001", LocalDataSource.getMyStore()!!.storeId)
        post("member/v1/order/shoppcart/update", """{"customerCode":"P1002","type":0,"qty":2,"skuInfoList":[{"customerCode":"P1002-01"}],"storeId":"S001","channel":4,"model":1}""", token)
        post("member/v1/order/shoppcart/update", """{"customerCode":"P1003","type":0,"qty":1,"skuInfoList":[{"customerCode":"P1003-02"}],"storeId":"S001","channel":4,"model":1}""", token)
        val uuids = server.mart.lines(m).map { it.uuid }
        assertEquals(2, uuids.size)

        val s = Robolectric.buildActivity(SettlementActivity::class.java, Intent()
            .putExtra("param", CartParams(uuids, "S001", 1)).putExtra("isFromShopcart", true)).setup().get()
        // latte 22 x2 + oat latte 26 on promotion at 22: 66 to pay of 70
        waitFor("the preview") { s.viewModel.priceData.value == (6600 to 7000) }
        assertEquals("￥66", s.binding.tvPrice.text.toString())
        assertEquals(200, s.viewModel.pointLimit.value)

        // pay: confirm the store, the order is made and the payment goes to WeChat
        Thread.sleep(600)
        s.binding.tvGoPay.performClick()
        val decor = s.window.decorView as ViewGroup
        val confirm = (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<AssureStoreInfoDialog>().single()
        confirm.findViewById<TextView>(R.id.tv_confirm).performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var detail: Intent? = null
        waitFor("the order detail") { detail = app.nextStartedActivity; detail != null }
        assertEquals(OrderDetailActivity::class.java.name, detail!!.component?.className)
        val order = server.orders.orders[detail!!.getStringExtra("orderCode")]!!
        assertEquals(OrderApi.UNPAID, order.get("orderStatusCd").asInt)
        assertEquals(6600, order.get("payPrice").asInt)
        assertEquals("4", order.get("thirdPayChannel").asString)
        assertEquals(200, m.points)
        assertTrue(server.mart.lines(m).isEmpty())
    }
}
