package com.zalmevo.work

import android.view.View
import com.zalmevo.TestServer
import com.zalmevo.work.WorkTestSupport.idleUntil
import com.zalmevo.work.WorkTestSupport.login
import com.zalmevo.work.WorkTestSupport.routeIntent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** W6: the wow card page /work/coupon_wrap_need_login (member/v1/pay/card/detail). */
@RunWith(RobolectricTestRunner::class)
class WowCardJobTest {
    @Before
    fun logIn() {
        TestServer.server
        login("13800000601")
    }

    private fun open(cardId: String) = Robolectric.buildActivity(CouponsWrapActivity::class.java, routeIntent("/work/coupon_wrap_need_login") {
        withString("cardId", cardId)
    }).setup().get()

    @Test
    fun cardNotHeldOffersToBuy() {
        val activity = open("61")
        assertTrue(idleUntil { activity.viewModel.wrapData.value != null })
        assertEquals("哇塞卡·月卡", activity.binding.moDiscount.tvTitle.text.toString())
        assertTrue(activity.binding.bnSubmit.text.toString().startsWith("仅售19.9元"))
        assertTrue(activity.binding.bnSubmit.text.toString().endsWith("立即购买"))
        assertEquals(View.GONE, activity.binding.bnUse.visibility)
    }

    @Test
    fun unknownCardShowsFailState() {
        val activity = open("99")
        assertTrue(idleUntil { activity.viewModel.pageState.value == 3 })
    }
}
