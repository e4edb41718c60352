package com.zalmevo.work

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zalmevo.TestServer
import com.zalmevo.common.utils.ClickFilter
import com.zalmevo.common.widget.CenterCommonDialog
import com.zalmevo.work.WorkTestSupport.idleUntil
import com.zalmevo.work.WorkTestSupport.login
import com.zalmevo.work.WorkTestSupport.routeIntent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** W3: invite friends /work/invite_need_login (member/market/invite/query), rule popup, share. */
@RunWith(RobolectricTestRunner::class)
class InviteJobTest {
    @Before
    fun server() {
        TestServer.server
    }

    private fun find(view: View, type: Class<*>): View? {
        if (type.isInstance(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
    }

    @Test
    fun inviteShowsRoundsRuleAndShares() {
        login("13800000301")
        val activity = Robolectric.buildActivity(InviteActivity::class.java, routeIntent("/work/invite_need_login")).setup().get()
        val prizes = activity.binding.recyclerView.adapter!!
        assertTrue(idleUntil { prizes.itemCount == 3 })
        assertEquals(3, activity.binding.moInvite.rvStep.adapter!!.itemCount)
        assertEquals("已邀请 0 位好友", activity.binding.moInvite.tvConditionResult.text.toString())

        ClickFilter.lastClickTime = 0
        activity.binding.tvRule.performClick()
        val dialog = find(activity.window.decorView, CenterCommonDialog::class.java) as CenterCommonDialog?
        assertTrue(dialog!!.isShow)

        // Sharing goes to WeChat, which is not installed here: the page stays as it is.
        ClickFilter.lastClickTime = 0
        assertEquals(View.VISIBLE, activity.binding.moInvite.bnShare.visibility)
        activity.binding.moInvite.bnShare.performClick()
        WorkTestSupport.settle(1000)
        assertFalse(activity.isFinishing)
    }
}
