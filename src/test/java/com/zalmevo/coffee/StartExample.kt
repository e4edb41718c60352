package com.zalmevo.coffee

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import com.zalmevo.TestServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The program's start (README: `mvn -B test -Dtest=StartExample`). It does the host's part only:
 * with the API server stand-in running and the app pointed at it, it launches the manifest's
 * launcher activity under the manifest's Application, lets the app's time pass, starts the
 * activities the app asks for, and saves a PNG of each screen to target/screens/. On a first run
 * the splash shows the privacy popup; the example taps "agree" as a user would.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class StartExample {

    private val screens = File("target/screens")
    private var shots = 0
    private lateinit var current: Activity

    @Test
    fun start() {
        // the API server stand-in: started, and the app pointed at it, by the host's TestCoffeeApp
        // before the app's own start
        println("API server stand-in: ${TestServer.server.baseUrl()}")
        val app = RuntimeEnvironment.getApplication()
        launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        pass(1000)
        shot("splash")
        current.window.decorView.findViewById<View>(R.id.tv_agree)?.let {
            it.performClick()
            // the advert with its countdown, once the skip label shows
            for (i in 1..50) {
                if (current.findViewById<View>(R.id.tv_skip)?.isShown == true) break
                pass(100)
            }
            shot("splash_advert")
        }
        val splash = current
        for (i in 1..100) {
            if (current !== splash) break
            pass(100)
        }
        pass(2000)
        shot(current.javaClass.simpleName)
    }

    private fun launch(intent: Intent) {
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        current = Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Lets [ms] of the app's time pass; the server and the image loader answer on their own threads. */
    private fun pass(ms: Long) {
        repeat((ms / 100).toInt()) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // the display draws the window (Robolectric draws nothing itself); animations such as
            // the advert's crossfade run on those draws
            current.window.decorView.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { launch(it) }
        }
    }

    private fun shot(name: String) {
        val view = current.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        screens.mkdirs()
        val file = File(screens, "${++shots}_$name.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: $file")
    }
}
