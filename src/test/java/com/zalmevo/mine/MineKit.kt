package com.zalmevo.mine

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalmevo.TestServer
import com.zalmevo.common.data.DataRepository
import com.zalmevo.common.data.bean.mine.LoginBean
import com.zalmevo.common.data.source.LocalDataSource
import com.zalmevo.common.utils.ClickFilter
import com.zalmevo.stubs.server.Member
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

/** What the mine job tests share: waiting for background work, taps, and a login by the server's SMS flow. */
object MineKit {
    val server get() = TestServer.server

    /** Idles the main looper until [cond] holds (10 s at most). */
    fun waitUntil(what: String = "condition", cond: () -> Boolean) {
        // Counted in steps: the app's clock (System.currentTimeMillis) is Robolectric's here.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            Thread.sleep(20)
        }
        assertTrue("timed out waiting for $what", cond())
    }

    /** Idles the main looper for a while (for things that must not happen). */
    fun settle(steps: Int = 75) {
        repeat(steps) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** A tap, past the app's double-tap filter. */
    fun tap(v: View) {
        ClickFilter.lastClickTime = 0
        v.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the child [id] of row [pos] of a list, once the row is laid out. */
    fun tapRow(rv: RecyclerView, pos: Int, id: Int) {
        var row: View? = null
        waitUntil("row $pos") {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            rv.layout(0, 0, 1080, 1920)
            row = rv.findViewHolderForAdapterPosition(pos)?.itemView?.findViewById(id)
            row != null
        }
        tap(row!!)
    }

    /** Logs a phone in through the app's repository with the code the server sent, and stores the login as the app does. */
    fun login(phone: String): Member {
        val server = server // started before the app builds its client
        val repo = GlobalContext.get().get<DataRepository>()
        val bean: LoginBean = runBlocking {
            repo.verifyCode(phone, 1)
            repo.login(phone, server.lastCode(phone)!!).data!!
        }
        LocalDataSource.updateLogin(bean)
        return server.members[phone]!!
    }

    /** All the activities [a] started since the last call. */
    fun started(a: Activity): List<Intent> {
        val out = mutableListOf<Intent>()
        while (true) out.add(shadowOf(a).nextStartedActivity ?: return out)
    }
}
