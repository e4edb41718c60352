package com.zalmevo.order

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.Gson
import com.zalmevo.common.data.bean.app.CartParams
import com.zalmevo.common.data.bean.app.StoreBean
import com.zalmevo.common.data.source.LocalDataSource
import com.zalmevo.common.widget.PaymentDialog
import com.zalmevo.mart.MartTestSupport.locate
import com.zalmevo.mine.activity.SelectCouponActivity
import com.zalmevo.mine.activity.SelectedAddressActivity
import com.zalmevo.mine.fragment.SelectCouponFragment
import com.zalmevo.order.OrderJobs.login
import com.zalmevo.order.OrderJobs.post
import com.zalmevo.order.OrderJobs.row
import com.zalmevo.order.OrderJobs.server
import com.zalmevo.order.OrderJobs.waitFor
import com.zalmevo.order.widget.AssureReceiveAddressInfoDialog
import com.zalmevo.order.widget.AssureStoreInfoDialog
import com.zalmevo.order.widget.OrderTimePopup
import com.zalmevo.stubs.server.Member
import com.zalmevo.stubs.server.MineApi
import com.zalmevo.stubs.server.OrderApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.LocalTime
import java.time.ZoneOffset
import java.util.TimeZone

/** O1: checkout of the cart: the server's preview, mode, coupon, points, add-ons, submit; the payment goes to WeChat (not here), the detail opens. */
@RunWith(RobolectricTestRunner::class)
class SettlementJobTest {
    private val zone = TimeZone.getDefault()

    @After
    fun tearDown() {
        TimeZone.setDefault(zone)
    }

    companion object {
        /** A zone where it is ten o'clock now (one for the run: the app's date formats keep the zone they were made in). */
        private val tenOClock: TimeZone by lazy {
            TimeZone.getTimeZone(ZoneOffset.ofHours(Math.floorMod(10 - LocalTime.now(ZoneOffset.UTC).hour + 12, 24) - 12))
        }
    }

    /** The store picked before (as the store list saves it), SKU lines in the cart (a combo's SKUs joined by "+"), and the checkout screen of them. */
    private fun checkout(m: Member, vararg lines: Pair<String, Int>, store: (StoreBean) -> StoreBean = { it }): SettlementActivity {
        val stores = post("member/v1/store/findNearStore", """{"latitude":"30.2741","longitude":"120.1623","model":1,"pageSize":50,"indexNo":1,"distance":30000,"channel":4}""", m.token)
        LocalDataSource.updateMyStore(store(Gson().fromJson(stores.getAsJsonObject("data").getAsJsonArray("storeVos")[0], StoreBean::class.java)))
        assertEquals("S001", LocalDataSource.getMyStore()!!.storeId)
        for ((sku, qty) in lines) {
            post("member/v1/order/shoppcart/update", """{"customerCode":"${sku.substringBefore('-')}","type":0,"qty":$qty,"skuInfoList":[${sku.split('+').joinToString(",") { """{"customerCode":"$it"}""" }}],"storeId":"S001","channel":4,"model":1}""", m.token)
        }
        val uuids = server.mart.lines(m).map { it.uuid }
        assertEquals(lines.size, uuids.size)
        return Robolectric.buildActivity(SettlementActivity::class.java, Intent()
            .putExtra("param", CartParams(uuids, "S001", 1)).putExtra("isFromShopcart", true)).setup().get()
    }

    private fun <T> shown(a: Activity, type: Class<T>): T {
        val decor = a.window.decorView as ViewGroup
        return (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance(type).last()
    }

    /** The next screen started, from the activity or (ARouter with the app's context) from the application. */
    private fun started(a: Activity): Intent {
        var i: Intent? = null
        waitFor("a started screen") { i = shadowOf(a).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; i != null }
        return i!!
    }

    /** Confirms the pickup order in the store dialog: the order is made, its detail opens; the order. */
    private fun submitPickup(s: SettlementActivity): com.google.gson.JsonObject {
        Thread.sleep(600)
        s.binding.tvGoPay.performClick()
        shown(s, AssureStoreInfoDialog::class.java).findViewById<TextView>(R.id.tv_confirm).performClick()
        val detail = started(s)
        assertEquals(OrderDetailActivity::class.java.name, detail.component?.className)
        return server.orders.orders[detail.getStringExtra("orderCode")]!!
    }

    @Test
    fun checkoutCreatesTheOrderAndOpensItsDetail() {
        val m = login("13800000011")
        val s = checkout(m, "P1002-01" to 2, "P1003-02" to 1)
        // latte 22 x2 + oat latte 26 on promotion at 22: 66 to pay of 70
        waitFor("the preview") { s.viewModel.priceData.value == (6600 to 7000) }
        assertEquals("￥66", s.binding.tvPrice.text.toString())
        assertEquals(200, s.viewModel.pointLimit.value)

        // pay: confirm the store, the order is made and the payment goes to WeChat
        val order = submitPickup(s)
        assertEquals(OrderApi.UNPAID, order.get("orderStatusCd").asInt)
        assertEquals(6600, order.get("payPrice").asInt)
        assertEquals("4", order.get("thirdPayChannel").asString)
        assertEquals(200, m.points)
        assertTrue(server.mart.lines(m).isEmpty())
    }

    @Test
    fun comboIsCheckedOut() {
        val m = login("13800000017")
        // the breakfast combo: 26 for coffee and croissant of 30
        val s = checkout(m, "P3002-A1+P3002-B1" to 1)
        waitFor("the preview") { s.viewModel.priceData.value == (2600 to 3000) }
        val order = submitPickup(s)
        assertEquals(2600, order.get("payPrice").asInt)
        assertEquals("早安套餐", order.getAsJsonArray("shopCartProductVOS")[0].asJsonObject.get("productName").asString)
    }

    /**
     * The checkout of a member at a store that opens at half past the next hour and closes the hour after, its booking slots shown; and that hour.
     * The device is in a zone where it is ten o'clock now, so that those hours are today's whatever the hour of the run.
     */
    private fun bookingSlots(phone: String): Triple<SettlementActivity, OrderTimePopup, Int> {
        TimeZone.setDefault(tenOClock)
        val m = login(phone)
        val h = com.blankj.utilcode.util.TimeUtils.getNowString(com.blankj.utilcode.util.TimeUtils.getSafeDateFormat("HH")).toInt() + 1
        val s = checkout(m, "P1002-01" to 1) { it.copy(pickUpBusinessStartHours = "%02d:30:00".format(h), pickUpBusinessEndHours = "%02d:00:00".format(h + 1)) }
        waitFor("the preview") { s.viewModel.priceData.value != null }
        s.binding.vOrder.binding.tvSubscribeTime.performClick()
        var popup: OrderTimePopup? = null
        waitFor("the slots") { popup = runCatching { shown(s, OrderTimePopup::class.java) }.getOrNull(); popup != null }
        return Triple(s, popup!!, h)
    }

    @Test
    fun bookedPickupTimeShowsOnTheDetail() {
        val (s, popup, h) = bookingSlots("13800000018")
        row(popup.findViewById(R.id.recycler_view), 2).performClick()
        val order = submitPickup(s)
        val booked = com.blankj.utilcode.util.TimeUtils.getNowString(com.blankj.utilcode.util.TimeUtils.getSafeDateFormat("yyyy-MM-dd")) + " %02d:45:00".format(h)
        val d = OrderJobs.detail(order.get("orderCode").asString)
        waitFor("the pickup time") { d.binding.orderMealTakingInfo.tvTakeTime.text.toString() == booked }
    }

    @Test
    fun bookingSlotsStartAtTheStoresOpening() {
        val (_, popup, h) = bookingSlots("13800000016")
        assertEquals(listOf("立即取餐", "%02d:30:00".format(h), "%02d:45:00".format(h)), popup.mAdapter.data)
    }

    @Test
    fun pointsAreTypedInTensUpToTheLimit() {
        val m = login("13800000012")
        val s = checkout(m, "P1002-01" to 1)
        waitFor("the preview") { s.viewModel.priceData.value == (2200 to 2200) }
        val et = s.binding.moDiscount.etPointUse
        assertTrue(et.requestFocus())

        // not a multiple of 10: after a pause the last digit becomes 0 and 120 points (1.20) are used
        et.text.replace(0, et.length(), "125")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        waitFor("120 points used") { s.viewModel.priceData.value == (2080 to 2200) }
        assertEquals("120", et.text.toString())
        assertEquals("￥20.8", s.binding.tvPrice.text.toString())

        // above the limit (the member's 200): the limit is put in and used (the field tapped again after the loading popup)
        assertTrue(et.requestFocus())
        et.text.replace(0, et.length(), "300")
        waitFor("the limit used") { s.viewModel.priceData.value == (2000 to 2200) }
        assertEquals("200", et.text.toString())
        assertEquals(2000, submitPickup(s).get("payPrice").asInt)
        assertEquals(0, m.points)
    }

    @Test
    fun deliveryNeedsAnAddressAndRepricesWithItsFee() {
        LocalDataSource.updateMyAddress(null)
        val m = login("13800000013")
        val s = checkout(m, "P1002-01" to 1)
        waitFor("the pickup preview") { s.viewModel.priceData.value == (2200 to 2200) }
        assertEquals(View.GONE, s.binding.moGoods.llDeliverFee.visibility)

        // no address yet: delivery opens the address choice; the address chosen there comes back,
        // the delivery preview adds the fee (free from 38)
        s.binding.vOrder.binding.tvWaiMai.performClick()
        val choice = started(s)
        assertEquals(SelectedAddressActivity::class.java.name, choice.component?.className)
        post("member/v1/address/add", """{"receiveAddress":"文化广场|3号楼","receiveName":"林","receiveMobile":"13800000013","latitude":"30.2745","longitude":"120.1630","isDefault":1,"label":2,"sex":1}""", m.token)
        val addresses = Robolectric.buildActivity(SelectedAddressActivity::class.java, choice).setup().get()
        waitFor("the address row") { addresses.binding.recyclerView.adapter?.itemCount == 1 }
        row(addresses.binding.recyclerView, 0).findViewById<View>(com.zalmevo.mine.R.id.v_drag).performClick()
        waitFor("the delivery preview") { s.viewModel.priceData.value == (2800 to 2200) }
        assertEquals(View.VISIBLE, s.binding.moGoods.llDeliverFee.visibility)
        assertEquals("文化广场", s.binding.vOrder.binding.tvLocateTitle.text.toString())
        assertEquals("￥28", s.binding.tvPrice.text.toString())

        // back to pickup (the store near the device): no fee
        locate(30.2741, 120.1623)
        Thread.sleep(600)
        s.binding.vOrder.binding.tvTangShi.performClick()
        waitFor("the pickup preview again") { s.viewModel.priceData.value == (2200 to 2200) && s.viewModel.orderMode == 1 }
        assertEquals(View.GONE, s.binding.moGoods.llDeliverFee.visibility)

        // delivery again and submit: the order goes to the address
        Thread.sleep(600)
        s.binding.vOrder.binding.tvWaiMai.performClick()
        waitFor("the delivery preview again") { s.viewModel.priceData.value == (2800 to 2200) && s.viewModel.orderMode == 2 }
        Thread.sleep(600)
        s.binding.tvGoPay.performClick()
        shown(s, AssureReceiveAddressInfoDialog::class.java).findViewById<TextView>(R.id.tv_confirm).performClick()
        val order = server.orders.orders[started(s).getStringExtra("orderCode")]!!
        assertEquals(2, order.get("orderMode").asInt)
        assertEquals(2800, order.get("payPrice").asInt)
        assertEquals("文化广场|3号楼", order.getAsJsonObject("deliveryRespVO").get("customerAddress").asString)
    }

    @Test
    fun couponChosenAtCheckoutThenPointsPaidByAlipay() {
        val m = login("13800000014")
        val five = MineApi.addCoupon(server, m, "B001", null) // 5 off from 20
        MineApi.addCoupon(server, m, "B004", null) // delivery only
        val s = checkout(m, "P1002-01" to 1)
        waitFor("the preview") { s.viewModel.priceData.value == (2200 to 2200) }
        assertEquals(1, s.viewModel.couponData.value!!.size)
        assertEquals(1, s.viewModel.getUnCouponList().size)

        // the coupon page opens with the usable one; choosing it comes back to checkout
        Thread.sleep(600)
        s.binding.moDiscount.tvSelectCoupon.performClick()
        val sel = Robolectric.buildActivity(SelectCouponActivity::class.java, started(s)).setup().get()
        val page = sel.supportFragmentManager.fragments.filterIsInstance<SelectCouponFragment>().single()
        waitFor("the coupon rows") { page.binding.recyclerView.adapter?.itemCount == 1 }
        row(page.binding.recyclerView, 0).findViewById<View>(com.zalmevo.mine.R.id.iv_select).performClick()
        page.binding.tvAssure.performClick()
        waitFor("the coupon price") { s.viewModel.priceData.value == (1700 to 2200) }
        assertEquals("已选1张，-￥5", s.binding.moDiscount.tvSelectCoupon.text.toString())
        assertEquals("￥17", s.binding.tvPrice.text.toString())

        // points typed next keep the coupon
        val et = s.binding.moDiscount.etPointUse
        assertTrue(et.requestFocus())
        et.text.replace(0, et.length(), "100")
        waitFor("coupon and points") { s.viewModel.priceData.value == (1600 to 2200) }

        // Alipay chosen from the store's pay types: its stand-in answers unpaid, the detail opens all the same
        s.binding.moPay.clPayment.performClick()
        val pay = shown(s, PaymentDialog::class.java)
        row(pay.findViewById(com.zalmevo.common.R.id.rv), 1).performClick()
        waitFor("Alipay chosen") { s.binding.moPay.tvPay.text.toString() == "支付宝支付" }
        val order = submitPickup(s)
        assertEquals("2", order.get("thirdPayChannel").asString)
        assertEquals(OrderApi.UNPAID, order.get("orderStatusCd").asInt)
        assertEquals(1600, order.get("payPrice").asInt)
        assertEquals(500, order.get("totalCouponAmount").asInt)
        assertEquals("used", five.get("_state").asString)
    }

    @Test
    fun addOnsFollowTheMainGoods() {
        val m = login("13800000015")
        val s = checkout(m, "P1002-01" to 1)
        waitFor("the preview") { s.viewModel.priceData.value == (2200 to 2200) }
        val rv = s.binding.vGoodsPlus.binding.recyclerAdd
        waitFor("the add-on offers") { rv.adapter?.itemCount == 2 }

        // a croissant at 6 (of 12) with the latte
        Thread.sleep(600)
        row(rv, 0).findViewById<View>(com.zalmevo.common.R.id.iv_add).performClick()
        waitFor("the add-on priced") { s.viewModel.priceData.value == (2800 to 3400) }
        assertEquals(2, s.binding.moGoods.recyclerGoods.adapter!!.itemCount)
        assertEquals(View.VISIBLE, s.binding.moDiscount.clAddPriceBuy.visibility)

        // one add-on per main goods: the cake cannot be added as well
        Thread.sleep(600)
        row(rv, 1).findViewById<View>(com.zalmevo.common.R.id.iv_add).performClick()
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2800 to 3400, s.viewModel.priceData.value)

        // one less: the latte alone again
        Thread.sleep(600)
        row(rv, 0).findViewById<View>(com.zalmevo.common.R.id.iv_reduce).performClick()
        waitFor("the add-on gone") { s.viewModel.priceData.value == (2200 to 2200) }
        assertEquals(1, s.binding.moGoods.recyclerGoods.adapter!!.itemCount)
    }
}
