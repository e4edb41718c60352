package com.zalmevo.mart

import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.zalmevo.common.data.source.LocalDataSource
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.mart.MartTestSupport.login
import com.zalmevo.mart.MartTestSupport.locate
import com.zalmevo.mart.MartTestSupport.server
import com.zalmevo.mart.MartTestSupport.tap
import com.zalmevo.mart.MartTestSupport.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** M3: from the menu's store bar to the store list (nearest first, often-used tab: the store of the member's order), a pick reloads the menu at that store. */
@RunWith(RobolectricTestRunner::class)
class StoreSelectJobTest {

    /** On a common phone's screen (the host's text runs taller than a device's). */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    fun pickAnOftenUsedStoreForTheMenu() {
        login("13700000031")
        server.orders.create(server.members["13700000031"]!!, "S003", "P1001-01", 1)
        locate(30.2742, 120.1624)
        val menu = Robolectric.buildActivity(MenuActivity::class.java,
            MenuActivity.getIntent(ApplicationProvider.getApplicationContext(), 1)).setup().get()
        val fragment = menu.menuFragment as MenuFragment
        val storeName = fragment.binding.vMenu.findViewById<TextView>(R.id.tv_store_name)
        waitUntil("menu at the nearest store") { SpHelper.myStoreId == "S001" && storeName.text.toString() == "西湖文化广场店" }

        tap(fragment.binding.vMenu.findViewById(R.id.cl_store_info))
        var started: android.content.Intent? = null
        waitUntil("store select started") { (started ?: shadowOf(menu).nextStartedActivity.also { started = it }) != null }
        assertEquals(StoreSelectActivity::class.java.name, started!!.component?.className)
        val select = Robolectric.buildActivity(StoreSelectActivity::class.java, started).setup().get()
        waitUntil("stores near the device") { select.viewModel.storeData.value?.size == 3 }
        assertEquals(listOf("S001", "S002", "S003"), select.viewModel.storeData.value!!.map { it.storeId })
        // a row wraps its store, so the three rows are all on screen at once
        val list = select.binding.recyclerView
        waitUntil("the three stores on screen at once") {
            (0..2).all { list.findViewHolderForAdapterPosition(it)?.itemView?.let { row -> row.bottom <= list.height } == true }
        }
        waitUntil("often-used tab") { select.binding.tabLayout.getTabAt(1)?.text == "常用门店(1)" }

        select.binding.tabLayout.getTabAt(1)!!.select()
        waitUntil("often-used list") { select.binding.recyclerView.findViewHolderForAdapterPosition(0) != null }
        tap(select.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView)
        assertTrue(select.isFinishing)
        assertEquals("S003", LocalDataSource.getMyStore()?.storeId)
        waitUntil("menu at the picked store") { SpHelper.myStoreId == "S003" && storeName.text.toString() == "滨江星光店" }
    }

    /** A device far from every store finds none nearby, and the list shows its empty state. */
    @Test
    fun noStoreNearby() {
        login("13700000032")
        locate(39.9, 116.4)
        val intent = android.content.Intent(ApplicationProvider.getApplicationContext(), StoreSelectActivity::class.java).putExtra("from", 1000)
        val select = Robolectric.buildActivity(StoreSelectActivity::class.java, intent).setup().get()
        waitUntil("empty list") { select.viewModel.storeData.value?.isEmpty() == true }
        assertEquals(View.GONE, select.binding.llFilter.visibility)
        assertEquals(View.GONE, select.binding.tabLayout.visibility)
    }
}
