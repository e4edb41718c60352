/*
 * Robolectric tests of the address screens with a logged-in member whose saved addresses live in
 * the stub server's m.addresses. The main test follows one address from the list through the add
 * screen to the edit screen, picks it for delivery, and deletes it, checking the server record at
 * each step. Each add or edit screen is built from the intent the list started, found by
 * addScreen. The second test checks that an address missing its detail, or one with a phone the
 * server refuses, leaves the add screen open and stores nothing.
 */
package com.zalmevo.mine

import android.app.Activity
import android.content.Intent
import com.amap.api.maps.MapsInitializer
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.zalmevo.common.data.bean.mine.AddressBean
import com.zalmevo.common.data.source.LocalDataSource
import com.zalmevo.mine.MineKit.settle
import com.zalmevo.mine.MineKit.tap
import com.zalmevo.mine.MineKit.tapRow
import com.zalmevo.mine.MineKit.waitUntil
import com.zalmevo.mine.activity.AddressAddActivity
import com.zalmevo.mine.activity.SelectedAddressActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** N5: add an address, edit it (its detail survives), pick it for delivery, delete it. */
@RunWith(RobolectricTestRunner::class)
class AddressJobTest {

    private fun addScreen(list: Activity): AddressAddActivity {
        // Takes the last matching intent in MineKit.started(list), so calling it after the edit
        // tap finds the edit screen's intent and not the earlier add one.
        val intent = MineKit.started(list).last { it.component?.className == AddressAddActivity::class.java.name }
        return Robolectric.buildActivity(AddressAddActivity::class.java, intent).setup().get()
    }

    @Test
    fun addEditPickAndDelete() {
        val m = MineKit.login("13900000031")
        val app = RuntimeEnvironment.getApplication()
        // The map SDK's privacy consent, given at the app's start.
        MapsInitializer.updatePrivacyShow(app, true, true)
        // Done before the list and the add screen are built, so the map SDK is already consented
        // when they start.
        MapsInitializer.updatePrivacyAgree(app, true)
        val list = Robolectric.buildActivity(SelectedAddressActivity::class.java,
            SelectedAddressActivity.getIntent(app, SelectedAddressActivity.MODE_SELECT, 0)).setup().get()
        waitUntil("empty list") { list.viewModel.addressListData.value != null }

        // Add: the place comes from the map picker, near the first store.
        tap(list.binding.bnAddAddress)
        val add = addScreen(list)
        tap(add.binding.llAddress)
        var pick: Intent? = null
        waitUntil("map picker") { pick = pick ?: shadowOf(add).nextStartedActivity; pick != null }
        // Plays the map picker's answer back to the add screen as RESULT_OK: a PoiItem with an id,
        // coordinates near the first store, a title and a snippet.
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK,
            Intent().putExtra("item", PoiItem("P1", LatLonPoint(30.2745, 120.1625), "文化广场", "中山北路580号")))
        // The form is filled only once the screen has taken the coordinates from that result.
        waitUntil("coordinates") { add.viewModel.latitude != null }
        add.binding.etAddressDetail.setText("3楼301")
        add.binding.etContract.setText("王小明")
        add.binding.etPhone.setText("13900000031")
        add.binding.rb2.isChecked = true
        tap(add.binding.bnCreate)
        waitUntil("added") { add.isFinishing }
        // The server keeps the place and the detail in one field joined by a bar: "文化广场" + "|" +
        // "3楼301" gives "文化广场|3楼301".
        assertEquals("文化广场|3楼301", m.addresses.single().get("receiveAddress").asString)

        // Edit: the screen shows the place and the detail apart; the new contact is saved.
        waitUntil("list reloaded") { list.viewModel.addressListData.value?.size == 1 }
        // Taps the iv_edit child of row 0, which starts the add screen again for this address.
        tapRow(list.binding.recyclerView, 0, R.id.iv_edit)
        val edit = addScreen(list)
        // The stored joined string is split back at the bar into the place text and the detail
        // field.
        assertEquals("文化广场", edit.binding.tvAddress.text.toString())
        assertEquals("3楼301", edit.binding.etAddressDetail.text.toString())
        edit.binding.etContract.setText("王大明")
        tap(edit.binding.bnSave)
        waitUntil("saved") { edit.isFinishing }
        assertEquals("王大明", m.addresses.single().get("receiveName").asString)
        // Only the contact changed, so the joined address must come back unchanged from the save.
        assertEquals("文化广场|3楼301", m.addresses.single().get("receiveAddress").asString)

        // Pick it for delivery: the address and the nearest store are kept, the list closes.
        waitUntil("list reloaded") { list.viewModel.addressListData.value?.firstOrNull()?.receiveName == "王大明" }
        // In MODE_SELECT, a tap on the row's v_drag child picks the address and closes the list.
        tapRow(list.binding.recyclerView, 0, R.id.v_drag)
        waitUntil("picked") { list.isFinishing }
        // The locally kept address must carry the same id the server gave the record.
        assertEquals(m.addresses.single().get("id").asString, LocalDataSource.getMyAddress()?.id)

        // Delete from the edit screen.
        val bean = list.viewModel.addressListData.value!!.single()
        // Built straight from the listed bean rather than through the list, so this screen opens
        // on the existing address and offers bnDelete.
        val del = Robolectric.buildActivity(AddressAddActivity::class.java, AddressAddActivity.getIntent(app, bean)).setup().get()
        tap(del.binding.bnDelete)
        waitUntil("deleted") { del.isFinishing }
        assertEquals(0, m.addresses.size)
    }

    @Test
    fun incompleteAddressIsNotSent() {
        val m = MineKit.login("13900000032")
        // The cast types the null so that the call resolves to the AddressBean form of getIntent,
        // and the screen opens with no address.
        val add = Robolectric.buildActivity(AddressAddActivity::class.java,
            AddressAddActivity.getIntent(RuntimeEnvironment.getApplication(), null as AddressBean?)).setup().get()
        // The place is set straight on the TextView, without going through the map picker.
        add.binding.tvAddress.text = "文化广场"
        add.binding.etContract.setText("王小明")
        // No detail: refused on the screen.
        tap(add.binding.bnCreate)
        // settle lets any request finish before the screen is checked for closing.
        settle()
        assertFalse(add.isFinishing)
        // A phone the server does not take: refused by the server, the screen stays.
        add.binding.etAddressDetail.setText("3楼301")
        add.binding.etPhone.setText("12345")
        tap(add.binding.bnCreate)
        settle()
        assertFalse(add.isFinishing)
        // Neither refused attempt may leave an address on the server.
        assertEquals(0, m.addresses.size)
    }
}
