/*
 * Drives the goods detail page under Robolectric against the shared test server. Each test logs a
 * member in, fixes the device position, opens the menu and waits for its store and goods, then
 * taps a goods row and builds the detail activity from the intent that tap started. The tests pick
 * options on the fragment the page shows (plain SKU, combo or member card) and check the price its
 * view model reports. They then read the server to see the cart line or card order it received.
 * `waitUntil` drains the main looper between checks, so each assertion follows a settled UI.
 */
package com.zalmevo.mart

import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.mart.MartTestSupport.login
import com.zalmevo.mart.MartTestSupport.locate
import com.zalmevo.mart.MartTestSupport.nextStarted
import com.zalmevo.mart.MartTestSupport.server
import com.zalmevo.mart.MartTestSupport.tap
import com.zalmevo.mart.MartTestSupport.tapText
import com.zalmevo.mart.MartTestSupport.waitUntil
import com.zalmevo.mart.fragment.CardGoodsSkuFragment
import com.zalmevo.mart.fragment.GoodsComboFragment
import com.zalmevo.mart.fragment.GoodsSkuFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** M2: goods detail from the menu: SKU/attribute choice and price, combos, member-card goods; adding puts the chosen line in the cart. */
@RunWith(RobolectricTestRunner::class)
class GoodsDetailJobTest {

    /**
     * Shared setup: logging in also empties the member's server cart, the device is placed at a
     * fixed point, and the menu opens in mode 1.
     */
    private fun menuAt(phone: String): MenuActivity {
        login(phone)
        locate(30.2742, 120.1624)
        val a = Robolectric.buildActivity(MenuActivity::class.java,
            MenuActivity.getIntent(ApplicationProvider.getApplicationContext(), 1)).setup().get()
        val list = (a.menuFragment as MenuFragment).binding.recyclerLink
        // Loading is asynchronous. The wait holds until S001, the store nearest that point, is
        // saved and its goods include P1001. Only then can rows be looked up by code.
        waitUntil("menu") { SpHelper.myStoreId == "S001" && list.goodsAdapter.data.any { it.customerCode == "P1001" } }
        return a
    }

    /** Taps a goods row of the menu and opens the detail page it starts. */
    private fun openFromMenu(a: MenuActivity, code: String): GoodsItemActivity {
        val list = (a.menuFragment as MenuFragment).binding.recyclerLink
        // `indexOfFirst` gives -1 for a code not in the loaded list. The scroll makes the
        // RecyclerView bind that row, since only a laid-out row has a view holder to tap.
        val pos = list.goodsAdapter.data.indexOfFirst { it.customerCode == code }
        list.binding.recyclerGoods.scrollToPosition(pos)
        waitUntil("row of $code") { list.binding.recyclerGoods.findViewHolderForAdapterPosition(pos) != null }
        tap(list.binding.recyclerGoods.findViewHolderForAdapterPosition(pos)!!.itemView)
        var started: Intent? = null
        // `nextStarted` consumes the intent it returns, so the first non-null result is kept in
        // `started` and not polled again; a second poll would give null.
        waitUntil("detail started") { (started ?: nextStarted(a).also { started = it }) != null }
        assertEquals(GoodsItemActivity::class.java.name, started!!.component?.className)
        // The menu marks the page with the isMenu extra; `goodsNotSoldAtTheStoreClosesThePage`
        // opens the page without it.
        assertTrue(started!!.getBooleanExtra("isMenu", false))
        // Robolectric only records started intents, so the detail activity is built from the
        // intent by hand.
        return Robolectric.buildActivity(GoodsItemActivity::class.java, started).setup().get()
    }

    @Test
    fun chooseSpecsAndAddToCart() {
        val a = menuAt("13700000021")
        val d = openFromMenu(a, "P1001")
        // The page shows a fragment by goods type; a resumed `GoodsSkuFragment` shows that P1001
        // took the SKU path.
        waitUntil("sku page") { d.supportFragmentManager.fragments.any { it is GoodsSkuFragment && it.isResumed } }
        val f = d.supportFragmentManager.fragments.first { it is GoodsSkuFragment } as GoodsSkuFragment
        // The default choice costs 1800. The two option taps below raise it to 2100, a difference
        // of 300.
        assertEquals(1800, f.viewModel.price)
        tapText(d, "冰")
        tapText(d, "大杯")
        assertEquals(2100, f.viewModel.price)
        // `tv_add_cart` sits in the purchase bar, so it is found through `vPurchase`.
        tap(f.binding.vPurchase.findViewById(R.id.tv_add_cart))
        val member = server.members["13700000021"]!!
        // The add is a server call, so the cart is checked on the server. There must be one line,
        // naming the SKU P1001-04 the taps resolved to, with the same 2100 the page showed.
        waitUntil("line in the cart") { server.mart.lines(member).isNotEmpty() }
        val line = server.mart.lines(member).single()
        assertEquals("P1001-04", line.skus.single().getAsJsonObject("sku").get("skuId").asString)
        assertEquals(2100, server.mart.unitPrice(line))
        // After adding, the page starts the menu again; only the started class is checked.
        waitUntil("back to the menu") { nextStarted(d)?.component?.className == MenuActivity::class.java.name }
    }

    @Test
    fun chooseComboItems() {
        val a = menuAt("13700000022")
        val d = openFromMenu(a, "P3001")
        // P3001 is a combo, so the combo fragment is shown; the two item taps give a price of
        // 4100.
        waitUntil("combo page") { d.supportFragmentManager.fragments.any { it is GoodsComboFragment && it.isResumed } }
        val f = d.supportFragmentManager.fragments.first { it is GoodsComboFragment } as GoodsComboFragment
        tapText(d, "拿铁")
        tapText(d, "芝士蛋糕")
        assertEquals(4100, f.viewModel.price)
        tap(f.binding.vPurchase.findViewById(R.id.tv_add_cart))
        val member = server.members["13700000022"]!!
        waitUntil("combo line in the cart") { server.mart.lines(member).isNotEmpty() }
        val line = server.mart.lines(member).single()
        // The line holds one sku per chosen item, in tap order: P3001-A2, then P3001-B2.
        assertEquals(listOf("P3001-A2", "P3001-B2"), line.skus.map { it.getAsJsonObject("sku").get("skuId").asString })
        assertEquals(4100, server.mart.unitPrice(line))
    }

    @Test
    fun memberCardGoods() {
        val a = menuAt("13700000023")
        // The seed goods are JsonObjects inside `server.db`, so editing `card` changes what the
        // server sends for P4001 until it is set back below.
        val card = server.db.getAsJsonObject("mart").getAsJsonArray("goods").map { it.asJsonObject }.first { it.get("customerCode").asString == "P4001" }
        card.addProperty("cardType", 2) // a year card: the payment must name the goods' own card type
        val d = openFromMenu(a, "P4001")
        waitUntil("card page") { d.supportFragmentManager.fragments.any { it is CardGoodsSkuFragment && it.isResumed } }
        val f = d.supportFragmentManager.fragments.first { it is CardGoodsSkuFragment } as CardGoodsSkuFragment
        // The name on the card page comes from server data; it shows the page loaded P4001.
        assertEquals("月享卡", f.binding.tvGoodsName.text.toString())
        // Paying by Alipay: the order is made, the Alipay stand-in answers unpaid, the page stays and no order detail opens.
        tap(f.binding.tvPay)
        // The pay tap offers pay methods. The option is found by its shown text and tapped through
        // its nearest clickable ancestor.
        tapText(d, "支付宝支付")
        // `payResultData` stays null until the payment call answers; its first value, -1, is the
        // unpaid result expected here.
        waitUntil("payment answered") { f.viewModel.payResultData.value != null }
        assertEquals(-1, f.viewModel.payResultData.value!!.first)
        assertEquals(false, d.isFinishing)
        // Null means nothing was started from the page or from the application.
        assertEquals(null, nextStarted(d))
        // The seed is restored before the last assertion. That assertion reads the server's last
        // card order, whose `_cardType` must be the 2 set above.
        card.addProperty("cardType", 1)
        assertEquals(2, server.members["13700000023"]!!.cardOrders.last().get("_cardType").asInt)
    }

    /** A store picked on the store page, a goods added from its detail page: the same menu comes back, at that store, with the cart grown. */
    @Test
    fun addingFromTheDetailPageReturnsToTheMenuAtThePickedStore() {
        login("13700000025")
        locate(30.2742, 120.1624)
        // `menu` keeps the controller so the same activity can later receive `newIntent`.
        val menu = Robolectric.buildActivity(MenuActivity::class.java,
            MenuActivity.getIntent(ApplicationProvider.getApplicationContext(), 1)).setup()
        val a = menu.get()
        val fragment = a.menuFragment as MenuFragment
        // `storeName` is taken once; reading this view later shows what the first menu instance
        // displays.
        val storeName = fragment.binding.vMenu.findViewById<TextView>(R.id.tv_store_name)
        waitUntil("menu at the nearest store") { SpHelper.myStoreId == "S001" && fragment.binding.recyclerLink.goodsAdapter.data.any { it.customerCode == "P1001" } }
        tap(fragment.binding.vMenu.findViewById(R.id.cl_store_info))
        var started: Intent? = null
        waitUntil("store page started") { (started ?: nextStarted(a).also { started = it }) != null }
        val select = Robolectric.buildActivity(StoreSelectActivity::class.java, started).setup().get()
        // Three stores lie near the device; the third, at position 2, is S003.
        waitUntil("stores near the device") { select.viewModel.storeData.value?.size == 3 }
        select.binding.recyclerView.scrollToPosition(2)
        waitUntil("third store laid out") { select.binding.recyclerView.findViewHolderForAdapterPosition(2) != null }
        tap(select.binding.recyclerView.findViewHolderForAdapterPosition(2)!!.itemView)
        // The pick is complete only when the saved id is S003 and the original menu's header shows
        // the store's name.
        waitUntil("menu at the picked store") { SpHelper.myStoreId == "S003" && storeName.text.toString() == "滨江星光店" }

        val d = openFromMenu(a, "P1001")
        waitUntil("sku page") { d.supportFragmentManager.fragments.any { it is GoodsSkuFragment && it.isResumed } }
        val f = d.supportFragmentManager.fragments.first { it is GoodsSkuFragment } as GoodsSkuFragment
        // No option is chosen, so the default SKU is added.
        tap(f.binding.vPurchase.findViewById(R.id.tv_add_cart))
        // `started` still holds the store page intent, so it is cleared before polling again.
        started = null
        waitUntil("menu started") { (started ?: nextStarted(d).also { started = it }) != null }
        // The system's part: a singleTask menu in the task takes the intent and the pages above it close; another mode starts a new menu.
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Robolectric does not apply launch modes, so the test reads the menu's declared mode and
        // acts as the system would. With singleTask it finishes the detail page and hands the
        // intent to the existing menu; otherwise it builds a new menu, and the identity check
        // below fails.
        val back = if (app.packageManager.getActivityInfo(started!!.component!!, 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) {
            d.finish()
            menu.newIntent(started).get()
        } else Robolectric.buildActivity(MenuActivity::class.java, started).setup().get()
        // Identity, not equality: the same menu instance must come back.
        assertTrue(back === a)
        val bar = fragment.binding.vCart.binding
        // A count of 1 shows the line reached this menu. The store id must still be S003, not the
        // nearest store.
        waitUntil("cart bar shows 1 at the picked store") { bar.tvCount.text.toString() == "1" && SpHelper.myStoreId == "S003" }
        assertEquals("滨江星光店", storeName.text.toString())
    }

    /** Opened from outside the menu (no menu flag), a goods the store doesn't sell closes the page. */
    @Test
    fun goodsNotSoldAtTheStoreClosesThePage() {
        // Only the login and the saved S001 store from `menuAt` are needed; the activity is
        // ignored.
        menuAt("13700000024")
        // The saved store is switched to S002 in local storage, without the store page.
        com.zalmevo.common.data.source.LocalDataSource.updateMyStore(com.zalmevo.common.data.source.LocalDataSource.getMyStore()!!.copy(storeId = "S002"))
        // This intent lacks the isMenu extra that `openFromMenu` checks for.
        val intent = GoodsItemActivity.getIntent(ApplicationProvider.getApplicationContext(), "P4001", 1)
        val d = Robolectric.buildActivity(GoodsItemActivity::class.java, intent).setup().get()
        waitUntil("page closed") { d.isFinishing }
    }
}
