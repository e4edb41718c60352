package com.zalmevo.mine

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.widget.TextView
import com.google.gson.JsonObject
import com.zalmevo.mart.MenuActivity
import com.zalmevo.mine.MineKit.server
import com.zalmevo.mine.MineKit.tap
import com.zalmevo.mine.MineKit.tapRow
import com.zalmevo.mine.MineKit.waitUntil
import com.zalmevo.mine.activity.CardCouponActivity
import com.zalmevo.mine.activity.CouponActivity
import com.zalmevo.mine.fragment.CardCouponFragment
import com.zalmevo.mine.fragment.CardFragment
import com.zalmevo.mine.fragment.CouponFragment
import com.zalmevo.stubs.server.MineApi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** N4: the coupon list with its filters and rules, using a coupon, and the coupons of one member card. */
@RunWith(RobolectricTestRunner::class)
class CouponJobTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun couponScreen(): CouponActivity =
        Robolectric.buildActivity(CouponActivity::class.java, Intent(app, CouponActivity::class.java)).setup().get()

    /** The device stands at the first store and lets the app locate it. */
    private fun atFirstStore() {
        // Normal permissions of the manifest are granted at install on a device.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_NETWORK_STATE)
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 30.2741; longitude = 120.1623; time = System.currentTimeMillis() })
    }

    @Test
    fun listFilterRuleAndUse() {
        val m = MineKit.login("13900000051")
        MineApi.addCoupon(server, m, "B001", null) // all ways, 30 days
        MineApi.addCoupon(server, m, "B002", null) // pickup, 14 days
        MineApi.addCoupon(server, m, "B003", null) // all ways, 7 days
        val a = couponScreen()
        waitUntil("coupon tab") { a.supportFragmentManager.fragments.any { it is CouponFragment } }
        val f = a.supportFragmentManager.fragments.filterIsInstance<CouponFragment>().single()
        waitUntil("all coupons") { f.binding.rv.adapter?.itemCount == 3 }

        // Filters: pickup only, then soon to expire.
        tap(f.binding.crg.getChildAt(0))
        assertEquals(1, f.binding.rv.adapter?.itemCount)
        tap(f.binding.crg.getChildAt(2))
        assertEquals(1, f.binding.rv.adapter?.itemCount)
        tap(f.binding.crg.getChildAt(0))

        // The rule comes from the server when the row asks for it.
        tapRow(f.binding.rv, 0, R.id.tv_use_rule)
        waitUntil("rule shown") {
            f.binding.rv.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tv_desc)?.text?.contains("仅自提") == true
        }

        // Use the pickup coupon: the nearest store is looked up and the menu opens.
        atFirstStore()
        tapRow(f.binding.rv, 0, R.id.tv_go_use)
        var menu: Intent? = null
        waitUntil("menu") { menu = menu ?: shadowOf(app).nextStartedActivity; menu?.component?.className == MenuActivity::class.java.name }
        assertEquals(1, menu!!.getIntExtra("mode", 0))
    }

    @Test
    fun cardCouponsOfOneCard() {
        val m = MineKit.login("13900000052")
        // A premium card the member bought, with the coupon it came with, and one coupon of its own.
        m.cards.add(JsonObject().apply {
            addProperty("cardType", 3); addProperty("cardNo", m.cardNo); addProperty("cardName", "尊享月卡")
            addProperty("cardImage", server.baseUrl() + "/img/600x300/222222.png"); addProperty("cardValidityPeriod", "2099-01-01")
            addProperty("orderNo", "Z0001")
        })
        MineApi.addCoupon(server, m, "B002", "Z0001")
        MineApi.addCoupon(server, m, "B001", null)
        val a = couponScreen()
        waitUntil("card tab") { a.supportFragmentManager.fragments.any { it is CardFragment } }
        val cards = a.supportFragmentManager.fragments.filterIsInstance<CardFragment>().single()
        waitUntil("card row") { cards.binding.rv.adapter?.itemCount == 1 }
        tapRow(cards.binding.rv, 0, R.id.tv_card_contain_coupon_num)
        var started: Intent? = null
        waitUntil("card coupons") { started = started ?: shadowOf(app).nextStartedActivity; started != null }
        assertEquals("Z0001", started!!.getStringExtra("orderNo"))
        val cc = Robolectric.buildActivity(CardCouponActivity::class.java, started).setup().get()
        val f = cc.supportFragmentManager.fragments.filterIsInstance<CardCouponFragment>().single()
        assertEquals("Z0001", f.orderNo)
        waitUntil("the card's coupon") { f.binding.rv.adapter?.itemCount == 1 }
    }
}
