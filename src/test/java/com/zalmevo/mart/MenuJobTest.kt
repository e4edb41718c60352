/*
 * Exercises the menu screen under Robolectric against the shared test server: the store chosen,
 * goods added from the list, the cart bar and its popup, closed stores and the way to checkout.
 * Tests open `MenuActivity` in mode 2 for delivery and 1 otherwise. They wait until the saved
 * store id and the fragment's goods adapter have loaded before tapping rows. Cart state is checked
 * both on the bar's text views and on the server's cart lines for the member. Some tests pin the
 * server clock with `TestServer.at` or edit store seed data in place.
 */
package com.zalmevo.mart

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.zalmevo.TestServer
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.mart.MartTestSupport.findText
import com.zalmevo.mart.MartTestSupport.login
import com.zalmevo.mart.MartTestSupport.locate
import com.zalmevo.mart.MartTestSupport.server
import com.zalmevo.mart.MartTestSupport.tap
import com.zalmevo.mart.MartTestSupport.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** M1: the menu of the nearest store, goods added from the list, the cart bar and popup, to checkout. */
@RunWith(RobolectricTestRunner::class)
class MenuJobTest {

    /**
     * The delivery tests pass 2; the rest use the default 1.
     */
    private fun openMenu(mode: Int = 1): MenuActivity {
        val intent = MenuActivity.getIntent(ApplicationProvider.getApplicationContext(), mode)
        return Robolectric.buildActivity(MenuActivity::class.java, intent).setup().get()
    }

    private fun fragment(a: MenuActivity) = a.menuFragment as MenuFragment

    /** At noon (the stores open), a member with a default address at (lat, 120.2100) opens the delivery menu; the clock is reset after. */
    private fun deliveryMenuAtNoon(phone: String, lat: String, block: (MenuActivity) -> Unit) {
        // `TestServer.at` runs the whole block at this server time, so the login, the address and
        // the menu loading all see the stores as open.
        TestServer.at(java.time.LocalDateTime.of(2026, 12, 16, 12, 0)) {
            login(phone)
            kotlinx.coroutines.runBlocking {
                // The default address is saved on the server through the app's repository before
                // the menu opens. The menu then serves the store nearest it: 30.2080 leads to
                // S003, although the device stays near S001.
                org.koin.core.context.GlobalContext.get().get<com.zalmevo.common.data.DataRepository>().addressAdd(
                    com.zalmevo.common.data.bean.req.AddressAddReq(isDefault = 1, latitude = lat, longitude = "120.2100",
                        receiveAddress = "滨江区江南大道300号", receiveMobile = phone, receiveName = "张三"))
            }
            locate(30.2742, 120.1624)
            block(openMenu(2))
        }
    }

    /** Taps the add button of a goods row in the menu list. */
    private fun addFromList(a: MenuActivity, code: String) {
        val list = fragment(a).binding.recyclerLink
        // `indexOfFirst` gives -1 for a code not in the loaded list.
        val pos = list.goodsAdapter.data.indexOfFirst { it.customerCode == code }
        val rv = list.binding.recyclerGoods
        rv.scrollToPosition(pos)
        waitUntil("row of $code laid out") { rv.findViewHolderForAdapterPosition(pos) != null }
        val row = rv.findViewHolderForAdapterPosition(pos)!!.itemView
        // The add button is `iv_add` of the common counter in the row's `cv_num`. A row without
        // `cv_num`, as at a closed store, has no such button.
        tap(row.findViewById<View>(R.id.cv_num).findViewById(com.zalmevo.common.R.id.iv_add))
    }

    @Test
    fun addGoodsSeeCartAndGoToCheckout() {
        server
        login("13700000011")
        locate(30.2742, 120.1624)
        val a = openMenu()
        val list = fragment(a).binding.recyclerLink
        // S001 is the store nearest the device point set above.
        waitUntil("menu of the nearest store") { SpHelper.myStoreId == "S001" && list.goodsAdapter.data.any { it.customerCode == "P2001" } }

        addFromList(a, "P2001")
        val bar = fragment(a).binding.vCart.binding
        waitUntil("cart bar shows 1") { bar.tvCount.text.toString() == "1" }
        addFromList(a, "P2001")
        waitUntil("cart bar shows 2") { bar.tvCount.text.toString() == "2" }
        // Two P2001 show a total of 24, so one costs 12.
        assertEquals("24", bar.tvPriceCount.text.toString())
        val member = server.members["13700000011"]!!
        // Two adds of the same goods merge into one server line with qty 2.
        assertEquals(2, server.mart.lines(member).single().qty)

        // The cart popup: one line; its count goes up to 3, then the cart is cleared and filled again.
        tap(bar.ivType)
        // The popup's adapter shows cart lines, so one line is expected after two adds of one
        // goods.
        val lines = bar.recyclerGoods.adapter as RecyclerView.Adapter<*>
        assertEquals(1, lines.itemCount)
        waitUntil("cart line laid out") { bar.recyclerGoods.findViewHolderForAdapterPosition(0) != null }
        val lineRow = bar.recyclerGoods.findViewHolderForAdapterPosition(0)!!.itemView
        tap(lineRow.findViewById<View>(R.id.cv_num).findViewById(com.zalmevo.common.R.id.iv_add))
        waitUntil("cart bar shows 3") { bar.tvCount.text.toString() == "3" }
        // Clearing asks for confirmation; the confirm view is found in the window by the
        // `text_clear` string.
        tap(bar.moCartHead.tvClearCart)
        tap(findText(a, a.getString(R.string.text_clear))!!)
        // Both the server cart and the bar's empty text must change.
        waitUntil("cart cleared") { server.mart.lines(member).isEmpty() && bar.tvEmptyDesc.visibility == View.VISIBLE }
        addFromList(a, "P3002")
        waitUntil("combo in the cart") { bar.tvCount.text.toString() == "1" }
        // The combo row shows its tags.
        val comboPos = list.goodsAdapter.data.indexOfFirst { it.customerCode == "P3002" }
        // The combo row was just laid out by `addFromList`, so its holder exists.
        assertEquals(View.VISIBLE, list.binding.recyclerGoods.findViewHolderForAdapterPosition(comboPos)!!.itemView.findViewById<View>(R.id.rv_tag).visibility)
        // The cart was cleared first, so 26 is the combo alone.
        assertEquals("26", bar.tvPriceCount.text.toString())
        tap(bar.vSubmit)
        // Checkout is looked for among application-started intents. `peek` leaves it queued.
        waitUntil("settlement started") {
            shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).peekNextStartedActivity()?.component?.className?.endsWith("SettlementActivity") == true
        }
    }

    /** The store line of the menu header sits clear of the 堂食 / 外送 switch, so both read. */
    @Test
    fun storeNameSitsClearOfTheModeSwitch() {
        locate(30.2742, 120.1624)
        val head = fragment(openMenu()).binding.vMenu
        val name = head.findViewById<TextView>(R.id.tv_store_name)
        waitUntil("store name shown") { name.isShown && name.text.isNotEmpty() }
        // `bounds` gives each view's rectangle in screen coordinates, so views in different
        // parents compare.
        fun bounds(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
        // Any overlap of the two rectangles fails.
        assertFalse(Rect.intersects(bounds(name), bounds(head.findViewById(R.id.rl_switch))))
    }

    /** A store out of its hours (closing at 22:00, at 23:00) shows its rest bar, and a goods tapped there goes into no cart. */
    @Test
    fun closedStoreTakesNoGoods() = TestServer.at(java.time.LocalDateTime.of(2026, 12, 16, 23, 0)) {
        // Closing at 22:00 makes S001 closed at 23:00. The finally block restores 23:59:59 even
        // when an assertion fails, since the seed is shared.
        val s001 = server.db.getAsJsonObject("stores").getAsJsonArray("stores").map { it.asJsonObject }.first { it.get("storeId").asString == "S001" }
        s001.addProperty("pickUpBusinessEndHours", "22:00:00")
        try {
            login("13700000012")
            locate(30.2742, 120.1624)
            val a = openMenu()
            val list = fragment(a).binding.recyclerLink
            waitUntil("menu of the nearest store") { SpHelper.myStoreId == "S001" && list.goodsAdapter.data.any { it.customerCode == "P2001" } }
            // Status 2 is what the menu data gives P2001 at the closed store.
            assertEquals(2, list.goodsAdapter.data.first { it.customerCode == "P2001" }.status)
            val bar = fragment(a).binding.vCart.binding
            waitUntil("rest bar shown") { bar.clMainRest.visibility == View.VISIBLE }
            // Its goods rows have no counter, and a tap on one opens no detail page.
            val pos = list.goodsAdapter.data.indexOfFirst { it.customerCode == "P2001" }
            val rv = list.binding.recyclerGoods
            rv.scrollToPosition(pos)
            waitUntil("row laid out") { rv.findViewHolderForAdapterPosition(pos) != null }
            val row = rv.findViewHolderForAdapterPosition(pos)!!.itemView
            // Closed rows are bound without `cv_num`, so `addFromList` cannot be used.
            assertEquals(null, row.findViewById<View>(R.id.cv_num))
            tap(row)
            // Nothing should happen, so there is no event to wait for; a fixed pause gives any
            // late start or request time to show.
            Thread.sleep(200)
            assertEquals(null, shadowOf(a).nextStartedActivity)
            assertEquals(0, server.mart.lines(server.members["13700000012"]!!).size)
        } finally {
            s001.addProperty("pickUpBusinessEndHours", "23:59:59")
        }
    }

    /** Delivery: the store nearest the default address serves the menu, and the cart adds the freight below the free amount. */
    @Test
    fun deliveryToTheDefaultAddress() {
        deliveryMenuAtNoon("13700000013", "30.2080") { a ->
            val list = fragment(a).binding.recyclerLink
            // Status 1 marks P2001 as on sale at S003.
            waitUntil("menu of the store near the address") { SpHelper.myStoreId == "S003" && list.goodsAdapter.data.any { it.customerCode == "P2001" && it.status == 1 } }
            addFromList(a, "P2001")
            val bar = fragment(a).binding.vCart.binding
            waitUntil("cart bar shows 1") { bar.tvCount.text.toString() == "1" }
            // The 18 shown for one P2001 includes the freight.
            assertEquals("18", bar.tvPriceCount.text.toString())
        }
    }

    /** Delivery with several open stores: the store picked in the popup serves the menu (P2002, sold out at S003, is on sale at S002). */
    @Test
    fun deliveryStorePickedInThePopupServesTheMenu() {
        // At 30.2250 more than one store is open, so the store popup appears while S003 serves
        // first; status 3 marks P2002 sold out there.
        deliveryMenuAtNoon("13700000015", "30.2250") { a ->
            val list = fragment(a).binding.recyclerLink
            waitUntil("menu of the nearest store") { SpHelper.myStoreId == "S003" && list.goodsAdapter.data.any { it.customerCode == "P2002" && it.status == 3 } }
            waitUntil("store popup") { findText(a, "确定") != null }
            // The popup is taken as the decor view's last child, the view added most recently.
            val popup = (a.window.decorView as android.view.ViewGroup).let { it.getChildAt(it.childCount - 1) }
            val rv = popup.findViewById<RecyclerView>(R.id.recycler_view)
            rv.scrollToPosition(1)
            waitUntil("second store laid out") { rv.findViewHolderForAdapterPosition(1) != null }
            // The second row is selected, then confirmed; it must turn out to be S002.
            tap(rv.findViewHolderForAdapterPosition(1)!!.itemView)
            tap(popup.findViewById(R.id.tv_ensure))
            // P2002 on sale (status 1) shows the goods now come from S002.
            waitUntil("menu of the picked store") { SpHelper.myStoreId == "S002" && list.goodsAdapter.data.any { it.customerCode == "P2002" && it.status == 1 } }
        }
    }

    /** A cart whose only line is unselected goes to no checkout. */
    @Test
    fun nothingSelectedGoesToNoCheckout() {
        login("13700000014")
        locate(30.2742, 120.1624)
        val a = openMenu()
        val list = fragment(a).binding.recyclerLink
        waitUntil("menu") { SpHelper.myStoreId == "S001" && list.goodsAdapter.data.any { it.customerCode == "P2001" } }
        addFromList(a, "P2001")
        val bar = fragment(a).binding.vCart.binding
        waitUntil("cart bar shows 1") { bar.tvCount.text.toString() == "1" }
        tap(bar.ivType)
        waitUntil("cart line laid out") { bar.recyclerGoods.findViewHolderForAdapterPosition(0) != null }
        // `iv_select` toggles the line's selection; with none selected the bar's count hides.
        tap(bar.recyclerGoods.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.iv_select))
        waitUntil("line unselected") { bar.tvCount.visibility == View.GONE }
        // Drains every intent started from the activity so far, so the check below sees only what
        // the submit tap starts.
        while (shadowOf(a).nextStartedActivity != null) Unit
        tap(bar.vSubmit)
        // A fixed pause, since nothing is expected to start.
        Thread.sleep(300)
        assertEquals(null, MartTestSupport.nextStarted(a))
    }
}
