/*
 * Keeps a spare WebView so a web screen can start without building one; getWebView hands out the
 * spare or builds one, and checkAndCreate refills only when empty, so these calls hold at most
 * one. Views wrap context() in a MutableContextWrapper so each can be rebound to its screen.
 */
package com.zalmevo.work

import android.content.Context
import android.content.MutableContextWrapper
import android.webkit.WebSettings
import android.webkit.WebView
import com.zalmevo.common.context
import com.just.agentweb.LollipopFixedWebView

object WebViewPool {

    private val webViewStack = ArrayDeque<WebView>()

    private fun createWebView(): WebView? {
        val mutableContextWrapper = MutableContextWrapper(context())
        return LollipopFixedWebView(mutableContextWrapper).apply {
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
        }
    }

    fun checkAndCreate() {
        if (webViewStack.isEmpty()) {
            createWebView()?.let { webViewStack.add(it) }
        }
    }

    fun getWebView(context: Context): WebView {
        // The fallback view uses the screen context directly, so it is not a wrapper and the
        // rebinding below is skipped.
        val webView = if (webViewStack.isEmpty()) createWebView() ?: LollipopFixedWebView(context) else webViewStack.removeFirst()
        // 复用的WebView切换到当前页面的Context
        val mutableContextWrapper = webView.context as? MutableContextWrapper
        mutableContextWrapper?.setBaseContext(context)
        return webView
    }

}
