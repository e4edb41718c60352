package com.zalmevo.work

import com.zalmevo.TestServer
import com.zalmevo.work.WorkTestSupport.idleUntil
import com.zalmevo.work.WorkTestSupport.routeIntent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** W10: /work/protocol by type loads that protocol's name and page from cms/v1/protocol/content. */
@RunWith(RobolectricTestRunner::class)
class ProtocolJobTest {
    @Before
    fun server() {
        TestServer.server
    }

    @Test
    fun protocolOfTypeShowsItsNameAndPage() {
        // As the About screen opens the privacy policy.
        val intent = routeIntent("/work/protocol") { withInt("type", 1).withString("title", "隐私协议") }
        val activity = Robolectric.buildActivity(ProtocolActivity::class.java, intent).setup().get()
        val web = shadowOf(activity.binding.webView)
        assertTrue(idleUntil { web.lastLoadedUrl != null })
        assertEquals(TestServer.server.baseUrl() + "/h5/protocol/1", web.lastLoadedUrl)
        // The server's name replaces the extra's title.
        assertEquals("隐私政策", activity.binding.toolbar.title)
    }

    @Test
    fun typeWithoutProtocolKeepsTitleAndLoadsNothing() {
        val intent = routeIntent("/work/protocol") { withInt("type", 9).withString("title", "积分说明") }
        val activity = Robolectric.buildActivity(ProtocolActivity::class.java, intent).setup().get()
        WorkTestSupport.settle(1500)
        assertNull(shadowOf(activity.binding.webView).lastLoadedUrl)
        assertEquals("积分说明", activity.binding.toolbar.title)
    }
}
