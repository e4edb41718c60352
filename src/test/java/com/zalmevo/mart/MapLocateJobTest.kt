package com.zalmevo.mart

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.zalmevo.mart.MartTestSupport.login
import com.zalmevo.mart.MartTestSupport.locate
import com.zalmevo.mart.MartTestSupport.nextStarted
import com.zalmevo.mart.MartTestSupport.tap
import com.zalmevo.mart.MartTestSupport.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * M4: the store list's "选择地址" opens the map picker; it centres on the device and searches POIs
 * around it. The AMap search service can't be reached here, so the search ends without results
 * and the picker shows its empty state.
 */
@RunWith(RobolectricTestRunner::class)
class MapLocateJobTest {

    @Test
    fun mapPickerSearchesAroundTheDevice() {
        login("13700000041")
        // The privacy consent the splash screen records once the user has agreed.
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        com.amap.api.maps.MapsInitializer.updatePrivacyShow(app, true, true)
        com.amap.api.maps.MapsInitializer.updatePrivacyAgree(app, true)
        locate(30.2742, 120.1624)
        val intent = Intent(ApplicationProvider.getApplicationContext(), StoreSelectActivity::class.java)
        val select = Robolectric.buildActivity(StoreSelectActivity::class.java, intent).setup().get()
        waitUntil("stores") { select.viewModel.storeData.value != null }
        tap(select.binding.tvAddressSelect)
        var started: Intent? = null
        waitUntil("map picker started") { (started ?: nextStarted(select).also { started = it }) != null }
        assertEquals(MapLocateActivity::class.java.name, started!!.component?.className)
        val map = Robolectric.buildActivity(MapLocateActivity::class.java, started).setup().get()
        waitUntil("located on the map") { map.viewModel.myLocation.value != null }
        assertEquals(30.2742, map.viewModel.myLocation.value!!.latitude, 1e-6)
        waitUntil("search ended", 20_000) { map.viewModel.pageState.value != null && map.viewModel.pageState.value != 0 }
        // The search service is out of reach: no POIs, the "暂无结果" state, nothing to hand back.
        assertEquals(2, map.viewModel.pageState.value)
        assertEquals(0, map.viewModel.poiList.value!!.size)
        assertEquals(false, map.isFinishing)
    }
}
