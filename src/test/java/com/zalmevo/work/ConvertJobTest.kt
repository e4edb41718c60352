package com.zalmevo.work

import android.view.View
import com.zalmevo.TestServer
import com.zalmevo.common.utils.ClickFilter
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

/** W4: redeem a coupon code on /work/convert_need_login (member/v1/coupon/exchange). */
@RunWith(RobolectricTestRunner::class)
class ConvertJobTest {
    private var phone = ""

    @Before
    fun server() {
        TestServer.server
    }

    private fun logIn(phone: String) {
        this.phone = phone
        login(phone)
    }

    private fun open(): ConvertActivity =
        Robolectric.buildActivity(ConvertActivity::class.java, routeIntent("/work/convert_need_login")).setup().get()

    private fun ConvertActivity.submit(code: String) {
        ClickFilter.lastClickTime = 0
        binding.etInput.setText(code)
        binding.bnConvert.performClick()
    }

    private fun coupons() = TestServer.server.members[phone]!!.coupons

    @Test
    fun validCodeAddsCouponAndSecondUseIsAlreadyExchanged() {
        logIn("13800000401")
        val before = coupons().size
        val first = open()
        first.submit("COFFEE2024")
        assertTrue(idleUntil { first.binding.clResultContainer.visibility == View.VISIBLE })
        assertEquals("兑换成功", first.binding.tvDesc.text.toString())
        assertEquals(before + 1, coupons().size)
        assertEquals("B004", coupons().last().get("bonusId").asString)

        val again = open()
        again.submit("COFFEE2024")
        assertTrue(idleUntil { again.binding.clResultContainer.visibility == View.VISIBLE })
        assertEquals("该券码已兑换", again.binding.tvDesc.text.toString())
        assertEquals(before + 1, coupons().size)
    }

    @Test
    fun emptyOrUnknownCodeIsRefused() {
        logIn("13800000402")
        val activity = open()
        val before = coupons().size
        activity.submit("")
        WorkTestSupport.settle(500)
        assertEquals(null, activity.viewModel.couponExchangeData.value)
        activity.submit("NOSUCHCODE")
        assertTrue(idleUntil { activity.viewModel.couponExchangeErrorData.value != null })
        assertEquals("兑换码不存在", activity.viewModel.couponExchangeErrorData.value)
        assertEquals(View.GONE, activity.binding.clResultContainer.visibility)
        assertEquals(before, coupons().size)
    }
}
