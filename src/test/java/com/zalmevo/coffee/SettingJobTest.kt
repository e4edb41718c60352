/*
 * Drives SettingActivity. settings() opens it from the ARouter path and waits until the version
 * row has text. opened() gathers the activities started from it and from the application, because
 * some pages are opened through ARouter with the application context. One test logs in, toggles
 * the push and message switches, opens feedback and account removal, and logs out. The other adds
 * a newer version to the server config, removes it in finally, and checks the dot and the version
 * text.
 */
package com.zalmevo.coffee

import android.view.View
import com.google.gson.JsonParser
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.common.utils.third.Navigation
import com.zalmevo.mine.MineKit
import com.zalmevo.mine.MineKit.server
import com.zalmevo.mine.MineKit.started
import com.zalmevo.mine.MineKit.tap
import com.zalmevo.mine.MineKit.waitUntil
import com.zalmevo.mine.activity.FeedbackActivity
import com.zalmevo.mine.activity.UnsubscribeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** C3: settings: the version row, the push and do-not-disturb switches, feedback, account removal, logout. */
@RunWith(RobolectricTestRunner::class)
class SettingJobTest {

    private fun settings(): SettingActivity {
        // Navigation.getIntent builds the intent for the route.
        val a = Robolectric.buildActivity(SettingActivity::class.java, Navigation.getIntent("/app/setting_need_login")).setup().get()
        // The version row is filled once the server's version answer arrives, so waiting for it
        // means the screen has loaded.
        waitUntil("the version row") { a.binding.tvVersionName.text.isNotEmpty() }
        return a
    }

    /** The activities [a] started, also through ARouter (from the application). */
    private fun opened(a: SettingActivity): List<String> {
        MineKit.settle(10)
        // generateSequence drains the application's queue, because nextStartedActivity returns
        // null once it is empty.
        return (started(a) + generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList())
            .map { it.component!!.className }
    }

    @Test
    fun settingsSwitchPushAndMessagesOpenTheirPagesAndLogOut() {
        val m = MineKit.login("13900000301")
        val a = settings()
        // With no newer version on the server, the row shows the current version text and the dot
        // stays invisible.
        assertEquals("当前已是最新版本：v2.9.8", a.binding.tvVersionName.text.toString())
        assertEquals(View.INVISIBLE, a.binding.ivDot.visibility)

        assertTrue(a.binding.vPush.isChecked())
        tap(a.binding.vPush)
        assertFalse(a.binding.vPush.isChecked())
        // The message switch shows the opposite of SpHelper.isShowMessage, so turning it on must
        // set the flag to false.
        assertFalse(SpHelper.isShowMessage == a.binding.vMessage.isChecked())
        tap(a.binding.vMessage)
        assertTrue(a.binding.vMessage.isChecked())
        assertFalse(SpHelper.isShowMessage)

        tap(a.binding.llFeedback)
        assertEquals(listOf(FeedbackActivity::class.java.name), opened(a))
        // The toolbar's right title opens the account-removal page.
        tap(a.binding.toolbar.findViewById(R.id.tv_title_right))
        assertEquals(listOf(UnsubscribeActivity::class.java.name), opened(a))

        tap(a.binding.bnLoginOut)
        waitUntil("logged out") { SpHelper.token.isEmpty() }
        // The member object returned by login has its token cleared along with the stored token.
        assertEquals("", m.token)
        // Logging out starts the main screen.
        assertEquals(listOf(MainActivity::class.java.name), opened(a))
    }

    @Test
    fun aNewerVersionShowsTheDotAndItsUpgrade() {
        MineKit.login("13900000302")
        val versions = server.db.getAsJsonObject("config").getAsJsonArray("versions")
        val newer = JsonParser.parseString("""{"appTypeCd": 2, "updateTypeCd": 1, "version": "3.0.0", "updateDesc": "新版本", "guideImage": ""}""")
        versions.add(newer)
        try {
            val a = settings()
            assertEquals(View.VISIBLE, a.binding.ivDot.visibility)
            assertTrue(a.binding.tvVersionName.text.toString(), a.binding.tvVersionName.text.endsWith("v3.0.0"))
            // The view model keeps the server's newer version.
            assertEquals("3.0.0", a.viewModel.versionBean!!.version)
        } finally {
            versions.remove(newer)
        }
    }
}
