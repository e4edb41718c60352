/*
 * Exercises the web screen and its JS bridge after a login. open routes with a URL, a title and
 * the toolbar flag, then finds the WebView inside the layout with webView, a depth-first search.
 * Tests read the URL the shadow last loaded, call the bridge registered as android directly, and
 * hand link requests to the screen's WebViewClient through followLink. nextAppScreen polls the
 * application for the next started intent and gives null once the wait of about 10 s runs out.
 */
package com.zalmevo.work

import android.content.Intent
import android.webkit.WebView
import com.google.gson.JsonParser
import com.zalmevo.TestServer
import com.zalmevo.common.jsbridge.AndroidInterface
import com.zalmevo.work.WorkTestSupport.idleUntil
import com.zalmevo.work.WorkTestSupport.login
import com.zalmevo.work.WorkTestSupport.routeIntent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** W9: the web page /work/web_need_login and its JS bridge (window.android). */
@RunWith(RobolectricTestRunner::class)
class WebJobTest {
    /**
     * A getter, so the base URL is read from the server on each use rather than once when the test
     * instance is built.
     */
    private val url get() = TestServer.server.baseUrl() + "/h5/protocol/2"

    @Before
    fun server() {
        WorkTestSupport.server()
    }

    private fun open(): Pair<WebActivity, WebView> {
        val intent = routeIntent("/work/web_need_login") { withString("url", url).withString("title", "活动").withBoolean("isShowToolBar", true) }
        val activity = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        return activity to webView(activity.binding.WebViewLayout)!!
    }

    private fun webView(view: android.view.View): WebView? {
        if (view is WebView) return view
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) webView(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun nextAppScreen(): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var started: Intent? = null
        idleUntil {
            // The first intent read is kept, because reading takes it off the queue and later
            // reads may give null.
            started = started ?: app.nextStartedActivity
            started != null
        }
        return started
    }

    @Test
    fun pageGetsAppDataAndBridgeOpensScreensAndCloses() {
        val token = login("13800000901").token
        val (activity, web) = open()
        // The token comes first in the query with more parameters after it, hence the ampersand at
        // the end of the expected prefix.
        assertTrue(shadowOf(web).lastLoadedUrl.startsWith("$url?token=$token&"))
        val bridge = shadowOf(web).getJavascriptInterface("android") as AndroidInterface
        // getData answers a JSON string whose responseBody carries the login's token.
        val data = JsonParser.parseString(bridge.getData()).asJsonObject
        assertEquals(token, data.getAsJsonObject("responseBody").get("token").asString)

        bridge.enterMenuAction()
        assertEquals("com.zalmevo.mart.MenuActivity", nextAppScreen()?.component?.className)
        // The argument is JSON whose name picks a native screen; this name leads to the coupon
        // screen.
        bridge.openNativeWeb("{\"name\":\"couponList\"}")
        assertEquals("com.zalmevo.mine.activity.CouponActivity", nextAppScreen()?.component?.className)
        bridge.closeWeb()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun openNativeWebWithoutNameDoesNothing() {
        login("13800000902")
        val (activity, web) = open()
        val bridge = shadowOf(web).getJavascriptInterface("android") as AndroidInterface
        bridge.openNativeWeb("{\"name\":\"\"}")
        // With an empty name no screen starts, so nextAppScreen waits its full time before giving
        // null.
        assertNull(nextAppScreen())
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun apkDownloadFromTheAppStorePageOpensTheBrowser() {
        login("13800000903")
        val (_, web) = open()
        // The page is first moved to the store page, so the APK link is judged with that page as
        // current. The browser then gets the store page's URL, not the APK link.
        web.loadUrl("https://a.app.qq.com/o/simple.jsp?pkgname=x")
        followLink(web, "https://imtt.dd.qq.com/16891/apk/x.apk")
        val started = nextAppScreen()
        assertEquals(Intent.ACTION_VIEW, started?.action)
        assertEquals("https://a.app.qq.com/o/simple.jsp?pkgname=x", started?.dataString)
    }

    @Test
    fun aLinkToAnotherSiteOpensInTheBrowserAndOneOnThePageSiteStays() {
        login("13800000904")
        val (_, web) = open()
        // A link under the page's own server gives false, so the WebView loads it itself and no
        // screen starts.
        assertEquals(false, followLink(web, TestServer.server.baseUrl() + "/h5/protocol/3"))
        assertNull(nextAppScreen())
        assertEquals(true, followLink(web, "https://elsewhere.example/page"))
        assertEquals("https://elsewhere.example/page", nextAppScreen()?.dataString)
    }

    /** The page's link to url, as the WebView hands it to the screen's client: true when the screen takes it. */
    private fun followLink(web: WebView, url: String) =
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : android.webkit.WebResourceRequest {
            override fun getUrl() = android.net.Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
}
