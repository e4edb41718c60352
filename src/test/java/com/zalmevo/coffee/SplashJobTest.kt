/*
 * Covers SplashActivity, the launcher: the privacy popup, the start advert and the hand-over to
 * MainActivity. launch() builds it from the launcher intent and records each controller, so
 * closeSplashes destroys all of them after the test. passUntil advances the main looper 100 ms at
 * a time for up to 100 steps. Each step first sleeps 20 ms so work on other threads can answer,
 * then draws the decor view so the advert's crossfade advances. started() polls the same way for
 * the first started intent. SpHelper's stored acceptance is shared state, so the second launch in
 * a test sees what the first one recorded.
 */
package com.zalmevo.coffee

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.google.gson.JsonElement
import com.zalmevo.TestServer
import com.zalmevo.common.data.source.LocalDataSource
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.mine.MineKit.tap
import com.zalmevo.work.ProtocolActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** C1: the launcher's splash: privacy popup on the first run, the start advert with countdown and skip, then the main screen. */
@RunWith(RobolectricTestRunner::class)
class SplashJobTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A list, since a test may launch a second splash to see what a later run does.
     */
    private val splashes = mutableListOf<ActivityController<SplashActivity>>()

    @After
    fun closeSplashes() {
        splashes.forEach { it.pause().stop().destroy() }
    }

    private fun launch(): SplashActivity {
        // The manifest's launcher intent, so the test also covers that SplashActivity is the
        // entry.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().also { splashes.add(it) }.get()
    }

    /**
     * Nullable, because the privacy views exist only while the popup is shown.
     */
    private fun SplashActivity.view(id: Int): View? = window.decorView.findViewById(id)

    /** Lets the app's time pass until [done] (10 s at most); the window is drawn as a display would, for the advert's crossfade. */
    private fun SplashActivity.passUntil(done: () -> Boolean): Boolean {
        for (i in 1..100) {
            if (done()) return true
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            window.decorView.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
        }
        return done()
    }

    private fun SplashActivity.started(): Intent? {
        var started: Intent? = null
        // The first intent is kept with ?:, because each nextStartedActivity call removes what it
        // returns.
        passUntil { started = started ?: shadowOf(app).nextStartedActivity; started != null }
        return started
    }

    @Test
    fun firstRunAgreesThenAdvertSkipsToMainAndSecondRunAsksNoMore() {
        val splash = launch()
        shadowOf(Looper.getMainLooper()).idle()
        tap(splash.view(R.id.tv_agree)!!)
        assertTrue(SpHelper.isAcceptProtocol)
        // the advert of position 2, counting down on its skip label
        assertTrue(splash.passUntil { splash.binding.tvSkip.isShown })
        // The advert with id A201 is the one shown, and the skip label starts at a count of 3.
        assertEquals("A201", splash.viewModel.advertData.value!!.id)
        assertEquals(String.format(splash.getString(R.string.ap_skip), 3), splash.binding.tvSkip.text.toString())
        // the app's settings came with it
        assertTrue(splash.passUntil { LocalDataSource.getProjectConfig() != null })
        tap(splash.binding.tvSkip)
        // Skipping starts MainActivity right away and finishes the splash.
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)

        val second = launch()
        shadowOf(Looper.getMainLooper()).idle()
        // Acceptance is stored, so a second launch shows no agree button.
        assertNull(second.view(R.id.tv_agree))
        assertTrue(second.passUntil { second.binding.tvSkip.isShown })
    }

    @Test
    fun termsLinksOpenTheTermsAndDisagreeClosesTheAppAndAsksAgainNextTime() {
        val splash = launch()
        shadowOf(Looper.getMainLooper()).idle()
        val content = splash.view(R.id.tv_content) as TextView
        // getSpans returns the links in text order.
        val links = (content.text as Spanned).getSpans(0, content.text.length, ClickableSpan::class.java)
        // Each link, clicked in turn, must start ProtocolActivity, and the collected type extras
        // must be 2 and then 1.
        assertEquals(listOf(2, 1), links.map { link ->
            link.onClick(content)
            val started = splash.started()!!
            assertEquals(ProtocolActivity::class.java.name, started.component!!.className)
            started.getIntExtra("type", 0)
        })
        tap(splash.view(R.id.tv_disagree)!!)
        assertTrue(splash.isFinishing)
        // Disagreeing finishes the splash without storing acceptance or loading an advert.
        assertFalse(SpHelper.isAcceptProtocol)
        assertNull(splash.viewModel.advertData.value)

        val second = launch()
        shadowOf(Looper.getMainLooper()).idle()
        // Because nothing was stored, the next launch shows the popup again.
        assertTrue(second.view(R.id.tv_agree)!!.isShown)
    }

    @Test
    fun withoutAnAdvertTheSplashGoesStraightToMain() {
        // single() fails unless exactly one advert has id A201, and that advert is switched off
        // with state 0.
        val advert = TestServer.server.db.getAsJsonObject("adverts").getAsJsonArray("adverts")
            .map(JsonElement::getAsJsonObject).single { it.get("id").asString == "A201" }
        advert.addProperty("state", 0)
        try {
            SpHelper.acceptProtocol()
            val splash = launch()
            val started = splash.started()
            assertEquals(MainActivity::class.java.name, started!!.component!!.className)
            // no countdown was started
            assertEquals(-1, splash.viewModel.timeCount.value)
        } finally {
            // Restores the seed value so that later tests get the advert back.
            advert.addProperty("state", 1)
        }
    }
}
