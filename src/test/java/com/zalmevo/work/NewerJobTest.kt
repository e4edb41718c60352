/*
 * Tests the new-member gift result in two ways. The first opens the routed screen directly after a
 * login. The second goes from the guest home popup through an SMS login back to the main screen's
 * result popup. A phone's first login gets the use-it text and the server records two coupons,
 * while a repeated login clears the first-login flag and gets the I-know text. giftThroughSmsLogin
 * chains the main activity, the popup's take action, the login screen and a new intent to main,
 * waiting on the looper at each step.
 */
package com.zalmevo.work

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.BasePopupView
import com.zalmevo.TestServer
import com.zalmevo.coffee.MainActivity
import com.zalmevo.common.data.DataRepository
import com.zalmevo.common.data.source.LocalDataSource
import com.zalmevo.common.utils.PopupQueue
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.work.WorkTestSupport.idleUntil
import com.zalmevo.work.WorkTestSupport.login
import com.zalmevo.work.WorkTestSupport.routeIntent
import com.zalmevo.work.widget.NewFishPopup
import com.zalmevo.work.widget.NewerResultPopup
import com.zalmevo.mine.MineKit
import com.zalmevo.mine.activity.LoginActivity
import com.zalmevo.mine.fragment.LoginCodeFragment
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** W12: the new-member gift result /work/newer_need_login (market/newComer/getPicInfo), and after a login from the guest's gift popup. */
@RunWith(RobolectricTestRunner::class)
class NewerJobTest {
    @Before
    fun server() {
        WorkTestSupport.server()
    }

    private fun open() = Robolectric.buildActivity(NewerActivity::class.java, routeIntent("/work/newer_need_login")).setup().get()

    @Test
    fun firstLoginShowsGiftToUse() {
        val phone = "13800001201"
        login(phone)
        val activity = open()
        // The button's text follows the server's answer, so the test polls until it reads as the
        // use-it string.
        assertTrue(idleUntil { activity.binding.bnUse.text.toString() == activity.getString(R.string.text_use_it) })
        assertEquals(listOf("B001", "B002"), TestServer.server.members[phone]!!.coupons.map { it.get("bonusId").asString })
        activity.binding.bnUse.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun laterLoginShowsAlreadyReceived() {
        val phone = "13800001202"
        login(phone)
        // Logging the same phone in twice makes the stored login a later one, which the assertion
        // below reads as a false first-login flag.
        login(phone)
        assertEquals(false, SpHelper.login?.firstLoginFlag)
        val activity = open()
        assertTrue(idleUntil { activity.binding.bnUse.text.toString() == activity.getString(R.string.text_i_know) })
    }

    /** Guest home -> the new-member popup -> take it -> SMS login: main shows the gift result. */
    private fun giftThroughSmsLogin(phone: String): NewerResultPopup {
        // Empties the shared popup queue left by earlier steps before main is built, so the home
        // tab queues its popups afresh.
        PopupQueue.onClear()
        val app = RuntimeEnvironment.getApplication()
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.getIntent(app)).setup()
        // other popups of the home tab ahead of it are closed as the user would
        fun <T : BasePopupView> shown(type: Class<T>): T? = WorkTestSupport.shownPopup(main.get().window.decorView, type)
        var fish: NewFishPopup? = null
        assertTrue(idleUntil { fish = shown(NewFishPopup::class.java); fish != null })
        fish!!.findViewById<View>(R.id.v_take_it).performClick()
        var started: Intent? = null
        // The first intent found is kept because each read of nextStartedActivity takes the intent
        // off the queue, and later reads may give null.
        assertTrue(idleUntil { started = started ?: shadowOf(app).nextStartedActivity; started != null })
        val login = Robolectric.buildActivity(LoginActivity::class.java, started).setup().get()
        val f = login.supportFragmentManager.findFragmentById(login.binding.container.id) as LoginCodeFragment
        f.binding.etPhone.setText(phone)
        // Remembers the last code so the wait below can tell when a new one has been sent.
        val before = TestServer.server.lastCode(phone)
        MineKit.tap(f.binding.tvGetCode)
        assertTrue(idleUntil { TestServer.server.lastCode(phone) != before })
        f.binding.cbProtocol.isChecked = true
        f.binding.etCode.setText(TestServer.server.lastCode(phone))
        MineKit.tap(f.binding.bnLogin)
        assertTrue(idleUntil { login.isFinishing })
        // main is singleTask: the existing one takes the intent
        main.newIntent(MineKit.started(login).first { it.component?.className == MainActivity::class.java.name })
        var result: NewerResultPopup? = null
        assertTrue(idleUntil { result = shown(NewerResultPopup::class.java); result != null })
        return result!!
    }

    @Test
    fun giftFromTheGuestPopupShowsItsResultAfterAnSmsLogin() {
        val phone = "13800001203"
        val popup = giftThroughSmsLogin(phone)
        assertEquals(popup.context.getString(R.string.text_use_it), popup.findViewById<TextView>(R.id.bn_use).text.toString())
        assertEquals(2, TestServer.server.members[phone]!!.coupons.size)
        // a member who took the gift before is told it is taken
        val had = "13800001204"
        login(had)
        // Asking for the gift images while logged in is what makes this member one who took the
        // gift before. Logging out afterwards lets the flow start again as a guest.
        runBlocking { GlobalContext.get().get<DataRepository>().getNewerImages() }
        LocalDataSource.exitUser(0)
        val taken = giftThroughSmsLogin(had)
        assertEquals(taken.context.getString(R.string.text_i_know), taken.findViewById<TextView>(R.id.bn_use).text.toString())
        // The second pass grants nothing new, so the member's coupon count stays at two.
        assertEquals(2, TestServer.server.members[had]!!.coupons.size)
    }
}
