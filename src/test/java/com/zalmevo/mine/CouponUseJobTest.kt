/*
 * Robolectric tests of two coupon paths: a coupon's till-code screen together with the usage
 * records, and picking a coupon on the select screen for a checkout. Each test logs a member in
 * through MineKit, seeds the stub server with MineApi where needed, and builds every screen from
 * the intent the one before it started, caught by next. Loading happens after setup, so the tests
 * wait on view model values or adapter counts before they assert. The checkout test starts from
 * Navigation.openCouponSelect and reads the member's choice back from LiveBus's SelectCouponEvent.
 */
package com.zalmevo.mine

import android.content.Intent
import com.zalmevo.common.data.bean.order.CouponRespVo
import com.zalmevo.common.utils.bus.LiveBus
import com.zalmevo.common.utils.bus.SelectCouponEvent
import com.zalmevo.common.utils.third.Navigation
import com.zalmevo.mine.MineKit.server
import com.zalmevo.mine.MineKit.tap
import com.zalmevo.mine.MineKit.tapRow
import com.zalmevo.mine.MineKit.waitUntil
import com.zalmevo.mine.activity.CashCouponActivity
import com.zalmevo.mine.activity.CouponActivity
import com.zalmevo.mine.activity.CouponUsageRecordActivity
import com.zalmevo.mine.activity.SelectCouponActivity
import com.zalmevo.mine.fragment.CouponFragment
import com.zalmevo.mine.fragment.SelectCouponFragment
import com.zalmevo.stubs.server.MineApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** N4: a coupon's till codes, the usage records, and picking a coupon for the checkout. */
@RunWith(RobolectricTestRunner::class)
class CouponUseJobTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Looks in the application's started-activity queue first, then in the from activity's queue
     * if one is given; the first intent found is kept, since each read takes it off its queue.
     */
    private fun next(from: android.app.Activity? = null): Intent {
        var next: Intent? = null
        waitUntil("next screen") { next = next ?: shadowOf(app).nextStartedActivity ?: from?.let { shadowOf(it).nextStartedActivity }; next != null }
        return next!!
    }

    @Test
    fun cashCouponCodesAndUsageRecords() {
        val m = MineKit.login("13900000053")
        // A normal permission of the manifest, granted at install on a device.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_NETWORK_STATE)
        // Two coupons are added and the B003 one is then marked used at 西湖文化广场店. The coupon list
        // therefore shows one unused row, and the usage records show one row.
        val coupon = MineApi.addCoupon(server, m, "B001", null)
        val used = MineApi.addCoupon(server, m, "B003", null)
        MineApi.useCoupon(server, m, used.get("ticketId").asString, "西湖文化广场店")
        val a = Robolectric.buildActivity(CouponActivity::class.java, Intent(app, CouponActivity::class.java)).setup().get()
        waitUntil("coupon tab") { a.supportFragmentManager.fragments.any { it is CouponFragment } }
        val f = a.supportFragmentManager.fragments.filterIsInstance<CouponFragment>().single()
        waitUntil("the unused coupon") { f.binding.rv.adapter?.itemCount == 1 }

        // A tap on the coupon opens its till codes: the card's and the coupon's.
        f.binding.rv.measure(0, 0); f.binding.rv.layout(0, 0, 1080, 1920)
        tap(f.binding.rv.findViewHolderForAdapterPosition(0)!!.itemView)
        val cashIntent = next(a)
        assertEquals(coupon.get("bonusId").asString, cashIntent.getStringExtra("bonusId"))
        val cash = Robolectric.buildActivity(CashCouponActivity::class.java, cashIntent).setup().get()
        waitUntil("both codes") { cash.viewModel.cardNoData.value != null && cash.viewModel.couponIdData.value != null }
        // The coupon's barcode must begin with its ticketId minus the first character; a ticketId
        // "X123", for example, would have to yield a barcode starting "123".
        assertTrue(cash.viewModel.couponIdData.value!!.barCode!!.startsWith(coupon.get("ticketId").asString.substring(1)))
        assertNotNull(cash.binding.ivCoupon.drawable)

        // The toolbar's usage records list the used coupon.
        tap(a.findViewById(R.id.tv_title_right))
        // The toolbar's right text belongs to the coupon activity, so its intent is read from a's
        // own shadow.
        val records = Robolectric.buildActivity(CouponUsageRecordActivity::class.java, shadowOf(a).nextStartedActivity).setup().get()
        waitUntil("records") { records.binding.recyclerView.adapter?.itemCount == 1 }
        assertEquals("西湖文化广场店", records.viewModel.recordData.value!!.single().merchName)
    }

    /**
     * Fills a CouponRespVo with the given id and name and with qty in two positions; every other
     * field takes a fixed value.
     */
    private fun vo(id: String, name: String, qty: Int) = CouponRespVo(
        "", id, "", name, "1", null, "", "CP", 500, "2099-01-01", 0, "", "", 0, 1, 0, 0, "", qty, "", "2020-01-01", 1,
        0, null, false, "", "", qty)

    @Test
    fun couponPickedForTheCheckout() {
        MineKit.login("13900000054")
        // The lists the checkout hands over: one usable coupon, one not.
        Navigation.openCouponSelect(listOf(vo("B001", "5元代金券", 1)), listOf(vo("B004", "外卖6元券", 1)))
        val s = Robolectric.buildActivity(SelectCouponActivity::class.java, next()).setup().get()
        waitUntil("usable tab") { s.supportFragmentManager.fragments.any { it is SelectCouponFragment } }
        val f = s.supportFragmentManager.fragments.filterIsInstance<SelectCouponFragment>().single()
        waitUntil("row") { f.binding.recyclerView.adapter?.itemCount == 1 }
        // iv_select marks row 0, and tvAssure then confirms the choice and closes the screen.
        tapRow(f.binding.recyclerView, 0, R.id.iv_select)
        tap(f.binding.tvAssure)
        // The choice is read from the event's current LiveBus value and must match vo: couponId
        // B001 and qty 1.
        val picked = LiveBus.with(SelectCouponEvent::class.java).value
        assertEquals("B001", picked?.bean?.couponId)
        assertEquals(1, picked?.qty)
        assertTrue(s.isFinishing)
    }
}
