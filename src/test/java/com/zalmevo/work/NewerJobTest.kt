package com.zalmevo.work

import com.zalmevo.TestServer
import com.zalmevo.common.utils.SpHelper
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

/** W12: the new-member gift result /work/newer_need_login (market/newComer/getPicInfo). */
@RunWith(RobolectricTestRunner::class)
class NewerJobTest {
    @Before
    fun server() {
        TestServer.server
    }

    private fun open() = Robolectric.buildActivity(NewerActivity::class.java, routeIntent("/work/newer_need_login")).setup().get()

    @Test
    fun firstLoginShowsGiftToUse() {
        val phone = "13800001201"
        login(phone)
        val activity = open()
        assertTrue(idleUntil { activity.binding.bnUse.text.toString() == activity.getString(R.string.text_use_it) })
        assertEquals(listOf("B001", "B002"), TestServer.server.members[phone]!!.coupons.map { it.get("bonusId").asString })
        activity.binding.bnUse.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun laterLoginShowsAlreadyReceived() {
        val phone = "13800001202"
        login(phone)
        login(phone)
        assertEquals(false, SpHelper.login?.firstLoginFlag)
        val activity = open()
        assertTrue(idleUntil { activity.binding.bnUse.text.toString() == activity.getString(R.string.text_i_know) })
    }
}
