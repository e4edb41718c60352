package com.zalmevo.mine

import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.zalmevo.common.ApiConstant
import com.zalmevo.common.data.DataRepository
import com.zalmevo.common.data.source.LocalDataSource
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.common.utils.bus.LiveBus
import com.zalmevo.common.utils.bus.WXAuthResp
import com.zalmevo.common.utils.route.LoginAction
import com.zalmevo.mine.MineKit.server
import com.zalmevo.mine.MineKit.settle
import com.zalmevo.mine.MineKit.tap
import com.zalmevo.mine.MineKit.waitUntil
import com.zalmevo.coffee.MainActivity
import com.zalmevo.mine.activity.AboutActivity
import com.zalmevo.mine.activity.BindPhoneActivity
import com.zalmevo.mine.activity.LoginActivity
import com.zalmevo.mine.activity.SelectedAddressActivity
import com.zalmevo.mine.fragment.LoginCodeFragment
import com.zalmevo.mine.fragment.LoginSwiftFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** N2: login by SMS code from a page that needs a login, WeChat login with phone binding, one-key login up to its stand-in, logout. */
@RunWith(RobolectricTestRunner::class)
class LoginJobTest {

    /** The login screen the interceptor opens for a need_login route. */
    private fun loginFor(path: String): LoginActivity {
        server
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        ARouter.getInstance().build(path).navigation(about, LoginAction())
        var started: Intent? = null
        waitUntil("login screen") { started = started ?: shadowOf(about).nextStartedActivity; started != null }
        return Robolectric.buildActivity(LoginActivity::class.java, started).setup().get()
    }

    @Test
    fun smsCodeLoginLandsOnTheStoppedPage() {
        val login = loginFor("/mine/selected_address_activity_need_login")
        val f = login.supportFragmentManager.findFragmentById(login.binding.container.id) as LoginCodeFragment
        val phone = "13900000021"
        f.binding.etPhone.setText(phone)
        tap(f.binding.tvGetCode)
        waitUntil("code sent") { server.lastCode(phone) != null }
        val code = server.lastCode(phone)!!
        f.binding.cbProtocol.isChecked = true

        // A wrong code is refused: no login, the screen stays.
        f.binding.etCode.setText(if (code == "000000") "111111" else "000000")
        tap(f.binding.bnLogin)
        settle()
        assertTrue(SpHelper.token.isEmpty())
        assertFalse(login.isFinishing)

        f.binding.etCode.setText(code)
        tap(f.binding.bnLogin)
        waitUntil("logged in") { login.isFinishing }
        assertEquals(server.members[phone]!!.token, SpHelper.token)
        val next = MineKit.started(login).map { it.component?.className }
        assertTrue(next.toString(), SelectedAddressActivity::class.java.name in next)
    }

    @Test
    fun loginChecksPhoneAndAgreement() {
        val login = loginFor("/mine/selected_address_activity_need_login")
        val f = login.supportFragmentManager.findFragmentById(login.binding.container.id) as LoginCodeFragment
        // A phone that is not 11 digits starting with 1 gets no code.
        f.binding.etPhone.setText("23900000022")
        tap(f.binding.tvGetCode)
        settle()
        assertEquals(null, server.lastCode("23900000022"))
        // Without the agreement the right code does not log in.
        val phone = "13900000022"
        f.binding.etPhone.setText(phone)
        tap(f.binding.tvGetCode)
        waitUntil("code sent") { server.lastCode(phone) != null }
        f.binding.cbProtocol.isChecked = false
        f.binding.etCode.setText(server.lastCode(phone))
        tap(f.binding.bnLogin)
        settle()
        assertTrue(SpHelper.token.isEmpty())
        assertFalse(login.isFinishing)
    }

    @Test
    fun weChatLoginWithoutPhoneBindsOneOnTheBindPage() {
        val login = loginFor("/mine/selected_address_activity_need_login")
        // WeChat's answer as WXEntryActivity hands it on; its grant code names an account bound to no phone.
        LiveBus.with(WXAuthResp::class.java).postValue(WXAuthResp("wx-account-1", ApiConstant.WX_APPID))
        var started: Intent? = null
        waitUntil("bind page") { started = started ?: shadowOf(login).nextStartedActivity; started != null }
        assertEquals(BindPhoneActivity::class.java.name, started!!.component?.className)
        assertTrue(SpHelper.token.isEmpty())
        val bind = Robolectric.buildActivity(BindPhoneActivity::class.java, started).setup().get()
        val phone = "13900000024"
        bind.binding.etPhone.setText(phone)
        tap(bind.binding.tvGetCode)
        waitUntil("code sent") { server.lastCode(phone) != null }
        bind.binding.etCode.setText(server.lastCode(phone))

        // Without the agreement nothing is bound.
        tap(bind.binding.bnLogin)
        settle()
        assertTrue(SpHelper.token.isEmpty())

        bind.binding.cbProtocol.isChecked = true
        tap(bind.binding.bnLogin)
        waitUntil("logged in") { SpHelper.token.isNotEmpty() }
        assertEquals(server.members[phone]!!.token, SpHelper.token)
        assertTrue("wx-account-1" in server.members[phone]!!.openIds)
        // The main screen (new member: newer 1) under the stopped page and the profile page of a first login.
        val next = MineKit.started(bind)
        val main = next.single { it.component?.className == MainActivity::class.java.name }
        assertEquals(1, main.getIntExtra("newer", -1))
        assertTrue(next.map { it.component?.className }.toString(), next.any { it.component?.className == SelectedAddressActivity::class.java.name })
    }

    @Test
    fun oneKeyLoginEndsAtTheVerificationStandIn() {
        val login = loginFor("/mine/selected_address_activity_need_login")
        login.showAsSwift()
        settle(5)
        val f = login.supportFragmentManager.findFragmentById(login.binding.container.id) as LoginSwiftFragment
        f.binding.cbProtocol.isChecked = true
        tap(f.binding.bnLoginSwift)
        settle()
        // The stand-in answers no operator token: no login, the screen stays.
        assertTrue(SpHelper.token.isEmpty())
        assertFalse(login.isFinishing)
    }

    @Test
    fun logoutEndsTheLoginOnBothSides() {
        server
        val m = MineKit.login("13900000023")
        val token = SpHelper.token
        assertEquals(m.token, token)
        // What the settings screen's logout does: the server call, then the local data is cleared.
        val repo = GlobalContext.get().get<DataRepository>()
        assertEquals(200, runBlocking { repo.logout() }.code)
        LocalDataSource.exitUser(0)
        assertTrue(SpHelper.token.isEmpty())
        assertFalse(server.members["13900000023"]!!.token == token)
    }
}
