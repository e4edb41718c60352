/*
 * Tests the goods landing page, which is opened with a link id and a title. A known id loads the
 * page and shows tappable hot areas, and an unknown id ends in a fail state. A failed request can
 * be retried from the empty view. Tests poll with idleUntil on the container's child count or on
 * the view model's pageState. The retry test swaps the server's handler for the content path and
 * restores it in a finally block.
 */
package com.zalmevo.work

import android.content.Intent
import com.zalmevo.TestServer
import com.zalmevo.stubs.server.ApiServer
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** W7: the goods landing page /work/goods_land_need_login (cms/v1/goodsLand/content): hot areas open goods detail. */
@RunWith(RobolectricTestRunner::class)
class GoodsLandJobTest {
    @Before
    fun logIn() {
        WorkTestSupport.server()
        login("13800000701")
    }

    /**
     * The link extra selects the page content on the server, and the title is passed alongside it.
     */
    private fun open(link: String) = Robolectric.buildActivity(GoodsLandActivity::class.java, routeIntent("/work/goods_land_need_login") {
        withString("link", link).withString("title", "本周新品")
    }).setup().get()

    @Test
    fun hotAreaOpensGoodsDetail() {
        val activity = open("71")
        assertTrue(idleUntil { activity.binding.container.childCount == 3 })
        activity.binding.container.getChildAt(2).performClick()
        // The started intent is read from the application's shadow, so the test waits on starts
        // recorded there.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var started: Intent? = null
        assertTrue(idleUntil {
            started = started ?: app.nextStartedActivity
            started != null
        })
        assertEquals("com.zalmevo.mart.GoodsItemActivity", started!!.component?.className)
        // Tapping the child at index 2 must open goods detail for product P1002.
        assertEquals("P1002", started!!.getStringExtra("id"))
    }

    @Test
    fun unknownPageShowsFailState() {
        val activity = open("99")
        // Page 99 is expected to reach pageState 3 while the container keeps a single child.
        assertTrue(idleUntil { activity.viewModel.pageState.value == 3 })
        assertEquals(1, activity.binding.container.childCount)
    }

    @Test
    fun retryAfterBadNetworkReloadsThePage() {
        val server = TestServer.server
        @Suppress("UNCHECKED_CAST")
        val routes = ApiServer::class.java.getDeclaredField("routes").apply { isAccessible = true }.get(server) as Map<String, ApiServer.Handler>
        val page = routes.getValue("cms/v1/goodsLand/content")
        // The replacement handler throws, so the page load fails and pageState is expected to
        // reach 4.
        server.route("cms/v1/goodsLand/content") { throw IllegalStateException("network down") }
        try {
            val activity = open("71")
            assertTrue(idleUntil { activity.viewModel.pageState.value == 4 })
            // The real handler is restored before tapping the empty view's button, so the reload
            // succeeds and the container reaches three children.
            server.route("cms/v1/goodsLand/content", page)
            activity.binding.vEmpty.binding.bnEvent.performClick()
            assertTrue(idleUntil { activity.binding.container.childCount == 3 })
        } finally {
            // Runs even when an assertion fails, so the original handler is always what remains on
            // the server.
            server.route("cms/v1/goodsLand/content", page)
        }
    }
}
