/*
 * Drives MainActivity under Robolectric. start(tab) builds it from MainActivity.getIntent and
 * keeps the controller, so closeMain can tear it down after each test. clearPopups empties the
 * process-wide PopupQueue first. Tests that need a newer app version add an entry to the test
 * server's shared JSON config and remove it in finally, so later tests still see the seed. Each
 * check polls with idleUntil and reads the visible tab through shownTab.
 */
package com.zalmevo.coffee

import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.PathUtils
import com.google.gson.JsonObject
import com.zalmevo.TestServer
import com.zalmevo.coffee.widget.UpgradePopup
import com.zalmevo.common.utils.PopupQueue
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.mart.MenuActivity
import com.zalmevo.mine.MineKit
import com.zalmevo.mine.MineKit.tap
import com.zalmevo.mine.fragment.MineFragment
import com.zalmevo.order.MemberCodeFragment
import com.zalmevo.order.MyOrderFragment
import com.zalmevo.work.HomeFragment
import com.zalmevo.work.WorkTestSupport.idleUntil
import com.zalmevo.work.WorkTestSupport.popups
import com.zalmevo.work.WorkTestSupport.routeIntent
import com.zalmevo.work.WorkTestSupport.shownPopup
import com.zalmevo.work.widget.NewerResultPopup
import com.zalmevo.work.WorkTestSupport.settle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/** C2: the main screen: its tabs, the `tab` extra, the upgrade popup when the server has a newer version, the `newer` extra's gift popup. */
@RunWith(RobolectricTestRunner::class)
class MainJobTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Stays null until a test builds the activity, either through start or through the also in
     * newMemberRouteShowsTheGiftResult.
     */
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun clearPopups() {
        // The queue is the process's; popups of an earlier test's screen are gone with it.
        PopupQueue.onClear()
    }

    @After
    fun closeMain() {
        // The safe calls make the teardown do nothing when no activity was built.
        controller?.pause()?.stop()?.destroy()
    }

    private fun start(tab: Int): MainActivity {
        // setup() takes the activity through create, start and resume, so the tab chosen by the
        // extra is already attached when this returns.
        controller = Robolectric.buildActivity(MainActivity::class.java, MainActivity.getIntent(app, tab)).setup()
        return controller!!.get()
    }

    /**
     * single() throws unless exactly one visible fragment sits in the container, so every call
     * also asserts that exactly one tab is shown.
     */
    private fun shownTab(main: MainActivity) =
        main.supportFragmentManager.fragments.single { it.id == R.id.container && !it.isHidden }

    /**
     * Returns null when no UpgradePopup is attached under the view, which is what the up-to-date
     * test asserts.
     */
    private fun upgradePopup(view: View) = popups(view).filterIsInstance<UpgradePopup>().firstOrNull()

    @Test
    fun tabExtraPicksTabEachTabShowsItsScreenAndNewerVersionOffersUpgrade() {
        // The server answers from this mutable JSON, so adding to the array changes what every
        // later request sees until the entry is removed.
        val versions = TestServer.server.db.getAsJsonObject("config").getAsJsonArray("versions")
        val newer = JsonObject().apply {
            addProperty("appTypeCd", 2); addProperty("updateTypeCd", 1); addProperty("version", "2.9.9")
            addProperty("updateDesc", "新增会员日"); addProperty("guideImage", "")
        }
        versions.add(newer)
        try {
            // Tab 4 is expected to open the orders tab, as the next assertion checks.
            val main = start(4)
            assertTrue(shownTab(main) is MyOrderFragment)
            var popup: UpgradePopup? = null
            // The lambda assigns popup on each poll, so the popup is captured on the same pass
            // that finds it showing.
            assertTrue(idleUntil { popup = upgradePopup(main.window.decorView); popup?.isShow == true })
            assertEquals("版本更新提示 v2.9.9", popup!!.findViewById<TextView>(R.id.tv_version).text.toString())
            // Showing the upgrade also sets the stored new-version flag.
            assertTrue(SpHelper.isNewVersion)
            tap(popup!!.findViewById(R.id.iv_popup_close))
            assertTrue(idleUntil { !popup!!.isShow })

            val bar = main.binding.vNavigate.binding
            tap(bar.llCode)
            assertTrue(shownTab(main) is MemberCodeFragment)
            tap(bar.llMine)
            val mine = shownTab(main) as MineFragment
            // logged out: the guest's header
            assertTrue(idleUntil { mine.binding.clLoginOut.visibility == View.VISIBLE })
            tap(bar.llHome)
            assertTrue(shownTab(main) is HomeFragment)
            tap(bar.llMenu)
            var started: Intent? = null
            // nextStartedActivity removes the intent it returns, so the first one is kept with ?:
            // instead of being lost on the next poll.
            assertTrue(idleUntil { started = started ?: shadowOf(app).nextStartedActivity; started?.component?.className == MenuActivity::class.java.name })
            // The menu button starts MenuActivity instead of switching the container, so the home
            // tab stays shown.
            assertTrue(shownTab(main) is HomeFragment)
        } finally {
            // Runs even when an assertion fails, so the extra version never leaks into another
            // test.
            versions.remove(newer)
        }
    }

    @Test
    fun newMemberRouteShowsTheGiftResult() {
        MineKit.login("13900000201")
        // The route intent carries newer=1, and that extra is what queues the gift-result popup.
        val main = Robolectric.buildActivity(MainActivity::class.java, routeIntent("/app/main") { withInt("newer", 1) })
            .also { controller = it }.setup().get()
        var popup: NewerResultPopup? = null
        // the home tab's own popups ahead of it in the queue are closed as the user would
        assertTrue(idleUntil { popup = shownPopup(main.window.decorView, NewerResultPopup::class.java); popup != null })
        // The button text and id belong to the work module, hence its fully qualified R.
        assertEquals(main.getString(com.zalmevo.work.R.string.text_use_it), popup!!.findViewById<TextView>(com.zalmevo.work.R.id.bn_use).text.toString())
    }

    @Test
    fun upToDateAppOffersNoUpgradeAndDropsOldPackages() {
        // The flag is set beforehand so the test can show that an up-to-date start clears it.
        SpHelper.updateIsNewVersion(true)
        // a package downloaded earlier, on the mounted shared storage
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // ifEmpty stops the test with a message when there is no download path.
        val apk = File(PathUtils.getExternalAppDownloadPath().ifEmpty { error("no download folder") }, "app-2.9.7.apk")
        apk.parentFile!!.mkdirs()
        apk.writeText("old package")
        val main = start(5)
        // Waits until the app has deleted the old package.
        assertTrue(idleUntil { !apk.exists() })
        assertFalse(SpHelper.isNewVersion)
        // Gives any late popup 500 ms to appear before asserting that none is there.
        settle(500)
        assertNull(upgradePopup(main.window.decorView))
    }

    @Test
    fun laterStartWithTabSwitchesTheOpenScreen() {
        val main = start(1)
        // Kept so the test can later compare identity with the tab shown again.
        val home = shownTab(main)
        // newIntent delivers the intent to the running activity instead of building a new one.
        controller!!.newIntent(MainActivity.getIntent(app, 5))
        assertTrue(idleUntil { shownTab(main) is MineFragment })
        // An intent with no tab argument is expected to bring back the home tab.
        controller!!.newIntent(MainActivity.getIntent(app))
        // the home tab shown before, not a new one
        assertTrue(idleUntil { shownTab(main) === home })
    }
}
