package com.zalmevo.mine

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.zalmevo.mine.MineKit.server
import com.zalmevo.mine.MineKit.tap
import com.zalmevo.mine.MineKit.waitUntil
import com.zalmevo.mine.activity.AboutActivity
import com.zalmevo.mine.activity.MemberPaymentActivity
import com.zalmevo.mine.activity.MemberPaymentRecordActivity
import com.zalmevo.stubs.server.MineApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** N7: buying the premium card creates an order and goes to the payment stand-in (it stays unpaid); paid orders list in the record; a renewal is ordered as one. */
@RunWith(RobolectricTestRunner::class)
class PremiumJobTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun buyUpToThePaymentAndSeeTheRecord() {
        val m = MineKit.login("13900000071")
        // Normal permissions of the manifest are granted at install on a device; the device stands at the first store.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_NETWORK_STATE)
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 30.2741; longitude = 120.1623; time = System.currentTimeMillis() })

        val a = Robolectric.buildActivity(MemberPaymentActivity::class.java,
            Intent(app, MemberPaymentActivity::class.java).putExtra("cardtype", 1)).setup().get()
        waitUntil("card config") { a.viewModel.zxConfig.value != null }
        assertEquals(a.getString(R.string.text_upgrade_vip), a.binding.tvBuy.text.toString())

        // Pay with Alipay: an order is created, the payment stand-in answers unpaid.
        tap(a.binding.tvBuy)
        var rv: RecyclerView? = null
        waitUntil("payment choice") { rv = views(a.window.decorView).filterIsInstance<RecyclerView>().firstOrNull { it.adapter?.itemCount == 2 }; rv != null }
        rv!!.measure(0, 0); rv!!.layout(0, 0, 1080, 400)
        tap(rv!!.findViewHolderForAdapterPosition(1)!!.itemView)
        waitUntil("order") { m.cardOrders.size == 1 }
        waitUntil("payment answered") { a.viewModel.payResultData.value != null }
        assertEquals(-1, a.viewModel.payResultData.value!!.first)
        assertFalse(a.isFinishing)
        assertEquals(0, m.cards.size)

        // The payment comes in (only tests can say so): the record lists the order.
        val order = m.cardOrders.single().get("orderCode").asString
        MineApi.cardOrderPaid(server, m, order)
        ARouter.getInstance().build("/mine/member_payment_record_activity_need_login").navigation(a)
        var next: Intent? = null
        waitUntil("record screen") { next = next ?: shadowOf(a).nextStartedActivity; next != null }
        val r = Robolectric.buildActivity(MemberPaymentRecordActivity::class.java, next).setup().get()
        waitUntil("record") { r.binding.recyclerView.adapter?.itemCount == 1 }
        assertEquals(1, m.cards.size)

        // Renewing the held card (the extras its route sends): the order goes out as a renewal.
        val b = Robolectric.buildActivity(MemberPaymentActivity::class.java, MemberPaymentActivity.getIntent(app, 3, 1)).setup().get()
        waitUntil("renewal config") { b.binding.tvBuy.text.toString() == b.getString(R.string.text_continue_vip) }
        tap(b.binding.tvBuy)
        rv = null
        waitUntil("payment choice") { rv = views(b.window.decorView).filterIsInstance<RecyclerView>().firstOrNull { it.adapter?.itemCount == 2 }; rv != null }
        rv!!.measure(0, 0); rv!!.layout(0, 0, 1080, 400)
        tap(rv!!.findViewHolderForAdapterPosition(1)!!.itemView)
        waitUntil("renewal order") { m.cardOrders.size == 2 }
        assertEquals(3, m.cardOrders[1].get("_orderType").asInt)
    }
}
