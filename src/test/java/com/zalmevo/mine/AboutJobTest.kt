/*
 * Robolectric test: the about screen opened through its ARouter route sends the user to
 * ProtocolActivity for each of its two protocol links. A host AboutActivity starts the routed one,
 * and the test builds the screen from that captured intent. It then taps the privacy and service
 * links in turn, reading each started intent from the application's shadow and checking its target
 * and its type extra.
 */
package com.zalmevo.mine

import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.zalmevo.mine.MineKit.server
import com.zalmevo.mine.MineKit.tap
import com.zalmevo.mine.MineKit.waitUntil
import com.zalmevo.mine.activity.AboutActivity
import com.zalmevo.work.ProtocolActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** N9: the about screen, reached by its route, opens the privacy policy and the user agreement. */
@RunWith(RobolectricTestRunner::class)
class AboutJobTest {

    @Test
    fun opensBothProtocols() {
        // The value is discarded; the line only evaluates MineKit.server before the route is
        // opened.
        server
        val app = RuntimeEnvironment.getApplication()
        val host = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        ARouter.getInstance().build("/mine/about_activity").navigation(host)
        var started: Intent? = null
        // Elvis keeps the first intent found, because reading nextStartedActivity takes it off
        // Robolectric's queue.
        waitUntil("about") { started = started ?: shadowOf(host).nextStartedActivity; started != null }
        val about = Robolectric.buildActivity(AboutActivity::class.java, started).setup().get()

        // Privacy must open type 1 and service type 2.
        for ((view, type) in listOf(about.binding.tvPrivacy to 1, about.binding.tvService to 2)) {
            tap(view)
            var next: Intent? = null
            waitUntil("protocol $type") { next = next ?: shadowOf(app).nextStartedActivity; next != null }
            assertEquals(ProtocolActivity::class.java.name, next!!.component?.className)
            assertEquals(type, next!!.getIntExtra("type", 0))
        }
    }
}
