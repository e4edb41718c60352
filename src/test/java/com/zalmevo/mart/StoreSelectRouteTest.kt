package com.zalmevo.mart

import android.app.Activity
import android.os.Looper
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * With the app started as the manifest joins it (CoffeeApp, ARouter with the mart route classes),
 * /mart/store_select opened through ARouter starts StoreSelectActivity, and that screen comes up.
 */
@RunWith(RobolectricTestRunner::class)
class StoreSelectRouteTest {

    @Test
    fun storeSelectRouteStartsStoreSelectActivity() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        ARouter.getInstance().build("/mart/store_select").navigation(activity)
        // The interceptor chain runs on ARouter's executor and starts the activity on the main
        // thread afterwards.
        var started = shadowOf(activity).nextStartedActivity
        var waited = 0
        while (started == null && waited < 10_000) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            waited += 50
            started = shadowOf(activity).nextStartedActivity
        }

        assertNotNull("no activity started for /mart/store_select", started)
        assertEquals(StoreSelectActivity::class.java.name, started.component?.className)
        val screen = Robolectric.buildActivity(StoreSelectActivity::class.java, started).setup().get()
        assertNotNull(screen.binding.recyclerView.adapter)
    }
}
