package com.zalmevo.coffee

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.mine.fragment.MineFragment
import com.zalmevo.work.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The launcher activity, once the privacy popup is agreed and the advert's countdown has run out,
 * opens the main screen on its home tab; the bottom bar's mine tab then shows the mine page.
 */
@RunWith(RobolectricTestRunner::class)
class CoffeeStartTest {

    @Test
    fun splashLeadsToHomeTabAndMineTabShowsMine() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launcher.component!!.className)
        val splashController = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup()
        val splash = splashController.get()
        shadowOf(Looper.getMainLooper()).idle()

        splash.window.decorView.findViewById<View>(R.id.tv_agree).performClick()
        assertTrue(SpHelper.isAcceptProtocol)
        var started: Intent? = null
        for (i in 1..100) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // the display draws the window (Robolectric draws nothing itself): the advert's
            // crossfade, after which its countdown starts, runs on those draws
            splash.window.decorView.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
            started = shadowOf(app).nextStartedActivity
            if (started != null) break
        }
        assertNotNull("the splash starts the main screen", started)
        assertEquals(0, splash.viewModel.timeCount.value)
        assertEquals(MainActivity::class.java.name, started!!.component!!.className)
        assertTrue(splash.isFinishing)

        val mainController = Robolectric.buildActivity(MainActivity::class.java, started).setup()
        val main = mainController.get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shownTab(main) is HomeFragment)

        main.binding.vNavigate.binding.llMine.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shownTab(main) is MineFragment)

        // the screens go away, as when the app is left, so that they hear no later test's events
        mainController.pause().stop().destroy()
        splashController.pause().stop().destroy()
    }

    private fun shownTab(main: MainActivity) =
        main.supportFragmentManager.fragments.single { it.id == R.id.container && !it.isHidden }
}
