package com.zalmevo.work

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.lxj.xpopup.core.BasePopupView
import java.time.Duration
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.zalmevo.TestServer
import com.zalmevo.stubs.server.ApiServer
import com.zalmevo.common.data.DataRepository
import com.zalmevo.common.data.bean.mine.LoginBean
import com.zalmevo.common.data.source.LocalDataSource
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** What the work job tests share: waiting for background work, logging in, following a route. */
object WorkTestSupport {

    /**
     * Lets the main looper run until [done] holds (about 10 s at most); returns whether it did. The
     * looper's clock moves on with the wait, so delayed work (popup animations) runs as on a device.
     */
    fun idleUntil(done: () -> Boolean): Boolean {
        val looper = shadowOf(Looper.getMainLooper())
        var waited = 0
        while (!done() && waited < 10_000) {
            looper.idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
            waited += 20
        }
        looper.idle()
        return done()
    }

    /** Lets the main looper run for [ms] milliseconds (for answers that change nothing on screen). */
    fun settle(ms: Int) {
        val end = System.currentTimeMillis() + ms
        idleUntil { System.currentTimeMillis() >= end }
    }

    /** The server stand-in the app talks to. */
    fun server(): ApiServer = TestServer.server

    /** Logs [phone] in through the server's SMS-code flow by the app's repository and stores it as the app does. */
    fun login(phone: String): LoginBean = runBlocking {
        val server = server()
        val repo = GlobalContext.get().get<DataRepository>()
        repo.verifyCode(phone, 1)
        val bean = repo.login(phone, server.lastCode(phone)!!).data!!
        LocalDataSource.updateLogin(bean)
        bean
    }

    /** The popups laid over a window's views. */
    fun popups(view: View): List<BasePopupView> = when (view) {
        is BasePopupView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { popups(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The shown popup of [type] over [window]; shown popups of other types ahead of it are closed as the user would. */
    fun <T : BasePopupView> shownPopup(window: View, type: Class<T>): T? {
        val shown = popups(window).filter { it.isShow }
        shown.filter { !type.isInstance(it) }.forEach { it.dismiss() }
        return shown.filterIsInstance(type).firstOrNull()
    }

    /** Follows [path] as the app does (interceptors included) and returns the intent it starts. */
    fun routeIntent(path: String, extras: Postcard.() -> Unit = {}): Intent {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        ARouter.getInstance().build(path).apply(extras).navigation(activity)
        var started: Intent? = null
        idleUntil {
            started = started ?: shadowOf(activity).nextStartedActivity
            started != null
        }
        return started ?: error("no screen started for $path")
    }
}
