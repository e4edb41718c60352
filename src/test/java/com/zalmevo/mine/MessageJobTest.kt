/*
 * Drives the message centre against the test server: one logged-in member, the activity built from
 * its own intent, and both tab fragments taken from its fragment manager. Progress is read through
 * two helpers: rows gives each list's adapter data and dot gives each tab's badge text. The
 * server's member record supplies the ids it has marked read. Every step waits on these reads,
 * because loading and marking read run in the background.
 */
package com.zalmevo.mine

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalmevo.common.data.bean.mine.MsgBean
import com.zalmevo.mine.MineKit.tap
import com.zalmevo.mine.MineKit.tapRow
import com.zalmevo.mine.MineKit.waitUntil
import com.zalmevo.mine.activity.MessageCenterActivity
import com.zalmevo.mine.fragment.ActiMessageFragment
import com.zalmevo.mine.fragment.MyMessageFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** N6: the message centre's two tabs; opening a message marks it read; mark all read. */
@RunWith(RobolectricTestRunner::class)
class MessageJobTest {

    /**
     * Returns the adapter's live data list, so each poll sees the current rows. The casts throw if
     * the view is not a RecyclerView holding a BaseQuickAdapter.
     */
    @Suppress("UNCHECKED_CAST")
    private fun rows(v: View) = ((v as androidx.recyclerview.widget.RecyclerView).adapter as BaseQuickAdapter<MsgBean, *>).data

    private fun dot(a: MessageCenterActivity, tab: Int): String {
        val dot = a.binding.tab.getTabAt(tab)!!.customView!!.findViewById<TextView>(R.id.tv_red_dot)
        // A hidden badge reads as the empty string, which is what the all-read wait checks for.
        return if (dot.visibility == View.VISIBLE) dot.text.toString() else ""
    }

    @Test
    fun openingMarksReadAndAllCanBeMarkedRead() {
        val m = MineKit.login("13900000041")
        val a = Robolectric.buildActivity(MessageCenterActivity::class.java,
            MessageCenterActivity.getIntent(RuntimeEnvironment.getApplication())).setup().get()
        val acti = a.supportFragmentManager.fragments.filterIsInstance<ActiMessageFragment>().single()
        val my = a.supportFragmentManager.fragments.filterIsInstance<MyMessageFragment>().single()
        waitUntil("both lists") { rows(acti.binding.rv).size == 2 && rows(my.binding.rv).size == 2 }
        waitUntil("badges") { dot(a, 0) == "2" && dot(a, 1) == "2" }

        // Opening one message of each tab marks it read there and on the server.
        tapRow(acti.binding.rv, 0, R.id.ll_item)
        waitUntil("activity message read") { rows(acti.binding.rv)[0].readStatusCd == 1 }
        tapRow(my.binding.rv, 0, R.id.ll_item)
        waitUntil("my message read") { rows(my.binding.rv)[0].readStatusCd == 1 }
        // The server holds exactly the two opened ids, so opening one row marks no other message
        // read.
        assertEquals(setOf(rows(acti.binding.rv)[0].id, rows(my.binding.rv)[0].id), m.readMsgs)
        waitUntil("badges count down") { dot(a, 0) == "1" && dot(a, 1) == "1" }

        // Mark all read: the server has all read, the badges go, both lists reload read.
        tap(a.findViewById(R.id.tv_title_right))
        // Four is the two rows of each tab.
        waitUntil("all read") { m.readMsgs.size == 4 && dot(a, 0) == "" && dot(a, 1) == "" }
        waitUntil("lists reloaded") {
            (rows(acti.binding.rv) + rows(my.binding.rv)).let { all -> all.size == 4 && all.all { it.readStatusCd == 1 } }
        }
    }
}
