package com.zalmevo.mart

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.mart.MartTestSupport.findText
import com.zalmevo.mart.MartTestSupport.login
import com.zalmevo.mart.MartTestSupport.locate
import com.zalmevo.mart.MartTestSupport.server
import com.zalmevo.mart.MartTestSupport.tap
import com.zalmevo.mart.MartTestSupport.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** M1: the menu of the nearest store, goods added from the list, the cart bar and popup, to checkout. */
@RunWith(RobolectricTestRunner::class)
class MenuJobTest {

    private fun openMenu(mode: Int = 1): MenuActivity {
        val intent = MenuActivity.getIntent(ApplicationProvider.getApplicationContext(), mode)
        return Robolectric.buildActivity(MenuActivity::class.java, intent).setup().get()
    }

    private fun fragment(a: MenuActivity) = a.menuFragment as MenuFragment

    /** Taps the add button of a goods row in the menu list. */
    private fun addFromList(a: MenuActivity, code: String) {
        val list = fragment(a).binding.recyclerLink
        val pos = list.goodsAdapter.data.indexOfFirst { it.customerCode == code }
        val rv = list.binding.recyclerGoods
        rv.scrollToPosition(pos)
        waitUntil("row of $code laid out") { rv.findViewHolderForAdapterPosition(pos) != null }
        val row = rv.findViewHolderForAdapterPosition(pos)!!.itemView
        tap(row.findViewById<View>(R.id.cv_num).findViewById(com.zalmevo.common.R.id.iv_add))
    }

    @Test
    fun addGoodsSeeCartAndGoToCheckout() {
        server
        login("13900000011")
        locate(30.2742, 120.1624)
        val a = openMenu()
        val list = fragment(a).binding.recyclerLink
        waitUntil("menu of the nearest store") { SpHelper.myStoreId == "S001" && list.goodsAdapter.data.any { it.customerCode == "P2001" } }

        addFromList(a, "P2001")
        val bar = fragment(a).binding.vCart.binding
        waitUntil("cart bar shows 1") { bar.tvCount.text.toString() == "1" }
        addFromList(a, "P2001")
        waitUntil("cart bar shows 2") { bar.tvCount.text.toString() == "2" }
        assertEquals("24", bar.tvPriceCount.text.toString())
        val member = server.members["13900000011"]!!
        assertEquals(2, server.mart.lines(member).single().qty)

        // The cart popup: one line; its count goes up to 3, then the cart is cleared and filled again.
        tap(bar.ivType)
        val lines = bar.recyclerGoods.adapter as RecyclerView.Adapter<*>
        assertEquals(1, lines.itemCount)
        waitUntil("cart line laid out") { bar.recyclerGoods.findViewHolderForAdapterPosition(0) != null }
        val lineRow = bar.recyclerGoods.findViewHolderForAdapterPosition(0)!!.itemView
        tap(lineRow.findViewById<View>(R.id.cv_num).findViewById(com.zalmevo.common.R.id.iv_add))
        waitUntil("cart bar shows 3") { bar.tvCount.text.toString() == "3" }
        tap(bar.moCartHead.tvClearCart)
        tap(findText(a, a.getString(R.string.text_clear))!!)
        waitUntil("cart cleared") { server.mart.lines(member).isEmpty() && bar.tvEmptyDesc.visibility == View.VISIBLE }
        addFromList(a, "P3002")
        waitUntil("combo in the cart") { bar.tvCount.text.toString() == "1" }
        assertEquals("26", bar.tvPriceCount.text.toString())
        tap(bar.vSubmit)
        waitUntil("settlement started") {
            shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).peekNextStartedActivity()?.component?.className?.endsWith("SettlementActivity") == true
        }
    }

    /** A store out of its hours shows its rest bar, and a goods tapped there goes into no cart. */
    @Test
    fun closedStoreTakesNoGoods() {
        server.clock = java.time.Clock.fixed(java.time.LocalDateTime.of(2026, 12, 16, 23, 0).atZone(java.time.ZoneId.of("Asia/Shanghai")).toInstant(), java.time.ZoneId.of("Asia/Shanghai"))
        try {
            login("13900000012")
            locate(30.2742, 120.1624)
            val a = openMenu()
            val list = fragment(a).binding.recyclerLink
            waitUntil("menu of the nearest store") { SpHelper.myStoreId == "S001" && list.goodsAdapter.data.any { it.customerCode == "P2001" } }
            assertEquals(2, list.goodsAdapter.data.first { it.customerCode == "P2001" }.status)
            val bar = fragment(a).binding.vCart.binding
            waitUntil("rest bar shown") { bar.clMainRest.visibility == View.VISIBLE }
            // Its goods rows have no counter, and a tap on one opens no detail page.
            val pos = list.goodsAdapter.data.indexOfFirst { it.customerCode == "P2001" }
            val rv = list.binding.recyclerGoods
            rv.scrollToPosition(pos)
            waitUntil("row laid out") { rv.findViewHolderForAdapterPosition(pos) != null }
            val row = rv.findViewHolderForAdapterPosition(pos)!!.itemView
            assertEquals(null, row.findViewById<View>(R.id.cv_num))
            tap(row)
            Thread.sleep(200)
            assertEquals(null, shadowOf(a).nextStartedActivity)
            assertEquals(0, server.mart.lines(server.members["13900000012"]!!).size)
        } finally {
            server.clock = java.time.Clock.system(java.time.ZoneId.of("Asia/Shanghai"))
        }
    }
}
