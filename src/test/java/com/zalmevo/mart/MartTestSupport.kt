package com.zalmevo.mart

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.zalmevo.TestServer
import com.zalmevo.common.data.DataRepository
import com.zalmevo.common.data.source.LocalDataSource
import com.zalmevo.common.utils.ClickFilter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

/** What the mart job tests share: the server, a login through its SMS flow, a device position, waiting. */
object MartTestSupport {
    val server get() = TestServer.server

    /** Logs a phone in through the server's SMS-code flow and stores the login as LoginActivity does. */
    fun login(phone: String) {
        val server = server
        val repo = GlobalContext.get().get<DataRepository>()
        runBlocking {
            repo.verifyCode(phone, 1)
            val resp = repo.login(phone, server.lastCode(phone))
            LocalDataSource.updateLogin(resp.data!!)
        }
        server.mart.lines(server.members[phone]!!).clear()
    }

    /** Grants the location permission and gives the device a GPS fix at a point. */
    fun locate(lat: Double, lon: Double) {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lon; time = System.currentTimeMillis(); accuracy = 5f
        })
    }

    fun waitUntil(what: String, timeoutMs: Long = 10_000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            if (System.currentTimeMillis() > end) break
            Thread.sleep(20)
        }
        assertTrue("timed out waiting for: $what", cond())
    }

    /** The shown view of an activity's window (popups included) whose text is exactly this. */
    fun findText(a: android.app.Activity, text: String): android.view.View? {
        fun find(v: android.view.View): android.view.View? {
            if (v.visibility != android.view.View.VISIBLE) return null
            if (v is android.widget.TextView && v.text.toString() == text) return v
            if (v is android.view.ViewGroup) for (i in v.childCount - 1 downTo 0) find(v.getChildAt(i))?.let { return it }
            return null
        }
        return find(a.window.decorView)
    }

    /** Taps the first clickable view holding a shown text (the text itself or a parent). */
    fun tapText(a: android.app.Activity, text: String) {
        var v: android.view.View? = findText(a, text)
        assertTrue("no view shows \"$text\"", v != null)
        assertTrue("\"$text\" has no width on screen", v!!.width > 0)
        while (v != null && !v.isClickable) v = v.parent as? android.view.View
        tap(v!!)
    }

    /** The next activity started from an activity or (new task) from the application. */
    fun nextStarted(a: android.app.Activity): android.content.Intent? =
        shadowOf(a).nextStartedActivity ?: shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity

    /** Clicks a view as a user would, past the app's double-click filter. */
    fun tap(v: android.view.View) {
        ClickFilter.lastClickTime = 0
        assertTrue("not clickable: $v", v.performClick())
        shadowOf(Looper.getMainLooper()).idle()
    }
}
