package com.zalmevo.work

import android.widget.TextView
import com.zalmevo.TestServer
import com.zalmevo.common.utils.ClickFilter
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
import org.robolectric.Shadows.shadowOf

/** W2: daily sign-in on /work/daily_sign_need_login and its reward history (SignGiftActivity). */
@RunWith(RobolectricTestRunner::class)
class SignJobTest {
    @Before
    fun server() {
        TestServer.server
    }

    private fun open(): DailySignActivity {
        val activity = Robolectric.buildActivity(DailySignActivity::class.java, routeIntent("/work/daily_sign_need_login")).setup().get()
        assertTrue(idleUntil { activity.viewModel.recordData.value != null })
        return activity
    }

    private fun DailySignActivity.sign() {
        ClickFilter.lastClickTime = 0
        binding.bnSign.performClick()
    }

    @Test
    fun signInGivesPointsAndShowsInRewardHistory() {
        val phone = "13800000201"
        login(phone)
        val member = TestServer.server.members[phone]!!
        val points = member.points
        val activity = open()
        assertTrue(activity.binding.bnSign.isEnabled)
        activity.sign()
        assertTrue(idleUntil { activity.viewModel.resultData.value != null })
        assertFalse(activity.binding.bnSign.isEnabled)
        assertEquals(points + 5, member.points)

        ClickFilter.lastClickTime = 0
        activity.binding.toolbar.findViewById<TextView>(R.id.tv_title_right).performClick()
        val gift = Robolectric.buildActivity(SignGiftActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val list = gift.binding.recyclerView
        assertTrue(idleUntil { list.adapter!!.itemCount == 1 })
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        val name = list.getChildAt(0).findViewById<TextView>(R.id.tv_gift_name).text.toString()
        assertEquals("5积分", name)
    }

    @Test
    fun secondSignInSameDayIsRefusedAndShown() {
        login("13800000202")
        val stale = open()
        val other = open()
        other.sign()
        assertTrue(idleUntil { other.viewModel.resultData.value != null })
        // The first screen still offers the button; the server refuses and the fail popup tells why.
        stale.sign()
        assertTrue(idleUntil { stale.viewModel.errorData.value != null })
        val msg = stale.window.decorView.findViewById<TextView>(R.id.tv_award_loop)
        assertEquals("今天已经签到过了，明天再来吧", msg.text.toString())
        // A new screen shows today as signed.
        assertFalse(open().binding.bnSign.isEnabled)
    }
}
