package com.zalmevo.work

import android.view.View
import com.zalmevo.TestServer
import com.zalmevo.common.data.bean.app.AdvertBean
import com.zalmevo.work.WorkTestSupport.idleUntil
import com.zalmevo.work.WorkTestSupport.login
import com.zalmevo.work.WorkTestSupport.routeIntent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** W8: the image page /work/images_need_login (an advert's picture, with share when it has a link). */
@RunWith(RobolectricTestRunner::class)
class ImagesJobTest {
    @Before
    fun logIn() {
        TestServer.server
        login("13800000801")
    }

    private fun open(url: String) = Robolectric.buildActivity(ImagesActivity::class.java, routeIntent("/work/images_need_login") {
        withString("url", url).withSerializable("advert", AdvertBean(name = "新品海报", shareLink = "https://example.invalid/poster"))
    }).setup().get()

    @Test
    fun advertPictureShowsWithShare() {
        val activity = open(TestServer.server.baseUrl() + "/img/300x600/a0522d.png")
        assertTrue(idleUntil { activity.viewModel.pageState.value == 1 })
        assertNotNull(activity.viewModel.imageData.value)
        assertEquals("新品海报", activity.binding.tvPageTitle.text.toString())
        assertEquals(View.VISIBLE, activity.binding.ivShare.visibility)
    }

    @Test
    fun missingPictureShowsFailState() {
        val activity = open(TestServer.server.baseUrl() + "/img/none.png")
        assertTrue(idleUntil { activity.viewModel.pageState.value == 3 })
    }
}
