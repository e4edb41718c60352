/*
 * Shows a web page in a toolbar screen, loaded either from a url passed in the Intent or from one
 * that ProtocolViewModel fetches. initParam copies the type, url and optional title extras into
 * the view model and configures the WebView before loading anything. A positive type calls
 * loadData, and the urlData result then sets the title and loads its href. Type 0, or a missing
 * type, loads the passed url directly. The online-service link under the page is visible only for
 * type 2.
 */
package com.zalmevo.work

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalmevo.common.base.BaseActivity
import com.zalmevo.common.utils.third.Navigation
import com.zalmevo.work.databinding.ActivityProtocolBinding
import com.zalmevo.work.viewmodel.ProtocolViewModel
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils

@Route(path = "/work/protocol")
class ProtocolActivity : BaseActivity<ActivityProtocolBinding, ProtocolViewModel>() {
    @SuppressLint("SetJavaScriptEnabled")
    private fun initWeb() {
        val settings: WebSettings = binding.webView.settings
        settings.javaScriptEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.blockNetworkImage = false
        settings.saveFormData = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        // This second assignment overrides the first, so the layout algorithm in effect is
        // SINGLE_COLUMN.
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // Returning false lets this WebView load every link the user navigates to, instead
                // of passing it elsewhere.
                return false
            }
        }
        binding.webView.webChromeClient = WebChromeClient()

        //允许 HTTPS 页面加载 HTTP 资源
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            // The check is strictly greater than LOLLIPOP, so API 21 itself does not get this
            // setting.
            binding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        // Cookies are accepted globally, and third-party cookies are accepted for this WebView.
        CookieManager.getInstance().run {
            setAcceptCookie(true)
            setAcceptThirdPartyCookies(binding.webView, true)
        }
    }

    override fun initParam(bundle: Bundle?) {
        viewModel.type = intent.getIntExtra("type", 0)
        viewModel.url = intent.getStringExtra("url") ?: ""
        intent.getStringExtra("title")?.let {
            binding.toolbar.title = it
        }
        // Runs before either load path, so the settings and clients are already in place for the
        // first page.
        initWeb()
        binding.toolbar.navigateBack {
            onBackPressed()
        }
        if (viewModel.type > 0) {
            viewModel.loadData()
        } else {
            binding.webView.run {
                loadUrl(viewModel.url)
            }
        }
        renderService()
    }

    private fun renderService() {
        // The text is built whatever the type, but it is shown only when type is 2.
        binding.tvService.visibility = if (viewModel.type == 2) View.VISIBLE else View.GONE
        // A transparent highlight keeps the clickable span from showing a colored background when
        // it is tapped.
        binding.tvService.highlightColor = ColorUtils.getColor(R.color.transparent)
        // Appends the question text, then an underlined link in color_main that opens online
        // service.
        SpanUtils.with(binding.tvService)
            .append(getString(R.string.text_question_query))
            .append(getString(R.string.text_service_online))
            .setClickSpan(ColorUtils.getColor(R.color.color_main), true) {
                Navigation.openServiceOnLine()
            }.create()
    }

    override fun initViewObservable() {
        // Only fires for positive types, because only loadData produces urlData here.
        viewModel.urlData.observe(this) {
            binding.toolbar.title = it.name
            binding.webView.run {
                loadUrl(it.href)
            }
        }
    }
}
