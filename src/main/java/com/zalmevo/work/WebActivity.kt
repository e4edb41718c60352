/*
 * Shows a web page inside an AgentWeb container and lets the page call app features through a
 * JavaScript object named "android". The launch URL gets session and device query parameters
 * appended before loading, and the coupon center page loads only when location permission is
 * granted. mPreAgent is built lazily on first use, taking its WebView from WebViewPool. Page calls
 * from JsApi go to the view model, navigation or browser helpers, while toolbar buttons and a bus
 * event call scripts back in the page.
 */
package com.zalmevo.work

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.FrameLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalmevo.common.ApiConstant
import com.zalmevo.common.base.BaseActivity
import com.zalmevo.common.data.bean.app.AdvertBean
import com.zalmevo.common.data.bean.work.LocationBean
import com.zalmevo.common.data.bean.work.ShareBean
import com.zalmevo.common.data.bean.work.ShareMiniBean
import com.zalmevo.common.data.bean.work.WebBaseDto
import com.zalmevo.common.data.source.LocalDataSource
import com.zalmevo.common.jsbridge.AndroidInterface
import com.zalmevo.common.jsbridge.JsApi
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.common.utils.WebUtils
import com.zalmevo.common.utils.bus.LiveBus
import com.zalmevo.common.utils.bus.OrderDetailActivityFinishEvent
import com.zalmevo.common.utils.bus.PositionEvent
import com.zalmevo.common.utils.third.AMapHelper
import com.zalmevo.common.utils.third.Navigation
import com.zalmevo.common.widget.toast.ToastHelper
import com.zalmevo.work.databinding.ActivityWebBinding
import com.zalmevo.work.viewmodel.WebViewModel
import com.zalmevo.work.widget.InviteSharePopup
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebSettingsImpl
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient

@Route(path = "/work/web_need_login")
class WebActivity : BaseActivity<ActivityWebBinding, WebViewModel>(),
    JsApi {

    companion object {
        /**
         * The extra keys "url", "advert", "title" and "isShowToolBar" must match the reads in
         * initParam and onNewIntent.
         */
        fun getIntent(
            context: Context,
            url: String,
            bean: AdvertBean? = null,
            title: String? = null,
            isShowToolBar: Boolean? = true
        ): Intent {
            return Intent(context, WebActivity::class.java)
                .putExtra("url", url)
                .putExtra("advert", bean)
                .putExtra("title", title)
                .putExtra("isShowToolBar", isShowToolBar)
        }
    }


    /**
     * First touched in initParam, so binding must already be inflated. The pooled WebView is taken
     * before checkAndCreate runs, so the refill prepares a spare view for the next screen rather
     * than this one.
     */
    private val mPreAgent by lazy {
        AgentWeb.with(this@WebActivity)
            .setAgentWebParent(
                binding.WebViewLayout,
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
            .useDefaultIndicator(ColorUtils.getColor(R.color.color_main), 2)
            .setWebViewClient(mWebViewClient)
            .setWebChromeClient(mWebChromeClient)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setAgentWebWebSettings(AgentWebSettingsImpl())
            .setWebView(WebViewPool.getWebView(this@WebActivity)).createAgentWeb()
            .apply {
                get().jsInterfaceHolder.addJavaObject("android", AndroidInterface(this@WebActivity))
                WebViewPool.checkAndCreate()
            }
    }


    /**
     * Called once, at the end of initParam, so observers and click listeners are not registered
     * again on onNewIntent.
     */
    private fun initEvent(){
        //关闭订单详情
        LiveBus.with(OrderDetailActivityFinishEvent::class.java).observe(this@WebActivity, {
            // Only the vip card page asks its script to reload card details when an order detail
            // screen closes.
            if (viewModel.url.contains(ApiConstant.vipCardUrl)) {
                mPreAgent.get().jsAccessEntrace.quickCallJs("getCardDetail")
            }
        }, false)
        binding.ivClose.setOnClickListener {
            finish()
        }
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.ivShare.setOnClickListener {
            // The coupon center page runs its own share script; other pages use the popup, sharing
            // the advert when banner sharing applies and otherwise the current URL.
            if (viewModel.url.contains("couponCenterList")){
                mPreAgent.get().jsAccessEntrace.quickCallJs("appShare")
            }else{
                InviteSharePopup.show(this){ popupWindow, type ->
                    if (viewModel.isBannerShare()) viewModel.shareFromAdvert(type) else viewModel.shareTheUrl(type)
                    popupWindow.dismiss()
                }
            }
        }
    }


    private val mWebViewClient: WebViewClient = object : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            if (!StringUtils.isEmpty(view?.url)) {
                if (!StringUtils.isEmpty(request?.url?.path)) {
                    // When the current page is that app store link and the request goes to that
                    // download host, the current page itself opens in the external browser and the
                    // in-app load is cancelled.
                    if (view?.url?.contains("https://a.app.qq.com/o/simple.jsp") == true) {
                        if (request?.url?.host?.contains("imtt.dd.qq.com") == true) {
                            WebUtils.goBrowser(url = view?.url, this@WebActivity)
                            return true
                        }
                    }
                }
            }
            // A link to another site opens in the browser, so the app's bridge stays with the site this screen opened.
            val link = request?.url
            if (link?.scheme?.startsWith("http") == true && link.host != Uri.parse(viewModel.url).host) {
                WebUtils.goBrowser(url = link.toString(), this@WebActivity)
                return true
            }
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }
    }


    private val mWebChromeClient: WebChromeClient = object : WebChromeClient() {

        override fun onReceivedTitle(view: WebView?, pageTitle: String?) {
            super.onReceivedTitle(view, pageTitle)
            // A title passed in the intent wins; only an empty one falls back to the page's own
            // title.
            binding.tvPageTitle.text = viewModel.title.ifEmpty {
                view?.title
            }
        }

    }

    private fun urlAppendBaseInfo(url: String?): String {
        val sb = StringBuilder()
        url?.let {
            sb.append(it)
            //"?"或"&"之后加token
            val Symbol = if (it.contains("?")) "&" else "?"
            sb.append(Symbol + "token=" + SpHelper.token)
                .append("&appVersion=" + AppUtils.getAppVersionName())
                .append("&os=" + "android")
                .append("&custId=" + (SpHelper.login?.custId ?: ""))
                .append("&deviceId=" + SpHelper.deviceId)
                .append("&uuid=" + (SpHelper.login?.uuid ?: ""))
                .append("&openChannelCd=" + (SpHelper.login?.lastChannelCd ?: 0))
                .append("&userAgent=" + "App")
        }
        return sb.toString()
    }

    private fun showAdvert() {
        // INVISIBLE rather than GONE keeps the button's space in the toolbar.
        binding.ivShare.visibility = if (viewModel.isUrlShare() || viewModel.isBannerShare()) View.VISIBLE else View.INVISIBLE
        if (viewModel.url.contains("couponCenterList")){
            binding.ivShare.setImageResource(R.mipmap.ma_share_up)
        }
    }

    override fun initParam(mBundle: Bundle?) {
        // The stored URL always carries the appended parameters, so later contains checks and the
        // host comparison use this form.
        viewModel.url = urlAppendBaseInfo(intent.getStringExtra("url") ?: "")
        viewModel.title = intent.getStringExtra("title") ?: ""
        viewModel.isShowToolBar = intent.getBooleanExtra("isShowToolBar", true)

        if (viewModel.isShowToolBar) {
            binding.toolbar.visibility = View.VISIBLE
        } else {
            binding.toolbar.visibility = View.GONE
        }

        //广告页分享参数
        viewModel.advertBean = intent.getSerializableExtra("advert") as? AdvertBean
        showAdvert()
        // Without location permission the coupon center shows a toast and nothing is loaded.
        if (viewModel.url.contains("couponCenterList")){
            if (AMapHelper.hasPermission(this)){
                mPreAgent.go(viewModel.url)
            }else{
                ToastHelper.showMessage(R.string.text_no_locate_permission)
            }
        }else{
            mPreAgent.go(viewModel.url)
        }
        initEvent()
    }

    override fun initViewObservable() {

    }

    //退出登录
    override fun loginOut() {
        LocalDataSource.exitUser(0)
        Navigation.toMainActivity()
    }

    override fun onBackPressed() {
        // Posted on every back press, including ones that only step back in page history.
        LiveBus.with(PositionEvent::class.java).postValue(PositionEvent(true))
        val webView = mPreAgent.get().webCreator.webView
        if (webView?.canGoBack() == true) {
            webView?.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onPause() {
        // Forwarding lifecycle calls lets the WebView pause and resume its own work with the
        // screen.
        mPreAgent.get().webCreator.webView.onPause()
        super.onPause()
    }

    override fun onResume() {
        mPreAgent.get().webCreator.webView.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        // The view is destroyed here and never returned to WebViewPool.
        mPreAgent.get().webCreator.webView.destroy()
        super.onDestroy()
    }

    /**
     * Repeats the load steps of initParam for a reused screen, but keeps the toolbar visibility
     * already set and registers no listeners.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        viewModel.url = urlAppendBaseInfo(intent?.getStringExtra("url") ?: "")
        viewModel.title = intent?.getStringExtra("title") ?: ""
        viewModel.advertBean = intent?.getSerializableExtra("advert") as? AdvertBean
        showAdvert()
        if (viewModel.url.contains("couponCenterList")){
            if (AMapHelper.hasPermission(this)){
                mPreAgent.go(viewModel.url)
            }else{
                ToastHelper.showMessage(R.string.text_no_locate_permission)
            }
        }else{
            mPreAgent.go(viewModel.url)
        }
    }

    override fun share(shareJson: String) {
        // The page passes share data as JSON, which is parsed into a ShareBean for the view model.
        viewModel.h5Share(GsonUtils.fromJson(shareJson, ShareBean::class.java))
    }


    override fun shareminiProgram(shareJson: String) {
        viewModel.miniShare(GsonUtils.fromJson(shareJson, ShareMiniBean::class.java))
    }

    /**
     * 获取当前位置
     */
    override fun getLocation(lastLocation: Boolean): String {
        var location = hashMapOf<String, Double>()

        var locationBean : LocationBean? = null

        return if (AMapHelper.hasPermission(this@WebActivity)){
            AMapHelper.queryLocation(
                this,
                block = {
                    location["latitude"] = it.latitude
                    location["longitude"] = it.longitude
                    locationBean = LocationBean(it.latitude, it.longitude)
                },
                onFail = {
                    location["latitude"] = 0.0
                    location["longitude"] = 0.0
                    locationBean = LocationBean(0.0, 0.0)
                },
                isLocal = !lastLocation
            )
            GsonUtils.toJson(WebBaseDto(resultCode = "1", resultMsg = "操作成功", responseBody = locationBean))
        }else{
            location["latitude"] = 0.0
            location["longitude"] = 0.0
            locationBean = LocationBean(0.0, 0.0)
            GsonUtils.toJson(WebBaseDto(resultCode = "1", resultMsg = "操作成功", responseBody = locationBean))
        }
    }


    override fun back() {
        // WebView methods must be called on the UI thread. Unlike onBackPressed, this posts no
        // PositionEvent and finishes directly when there is no history.
        runOnUiThread {
            val webView = mPreAgent.get().webCreator.webView
            if (webView?.canGoBack() == true) {
                webView?.goBack()
            } else {
                finish()
            }
        }
    }

    override fun closeWeb() {
        // Closes the screen even if the page has history.
        finish()
    }

    override fun universalLinks(link: String) {
        // The page uses this to open a link outside the app.
        WebUtils.goBrowser(url = link, this)
    }


    /**
     * 优惠券列表
     */
    override fun enterCouponAction() {
        // Opens the coupon list with type 1.
        Navigation.openCouponList(type = 1)
    }

    /**
     * 点击菜单
     */
    override fun enterMenuAction() {
        // Opens the menu in mode 1, labelled with the card mall page as its referrer.
        Navigation.openMenu(mode = 1, referName = "卡商城页面", referModuleName = "跳转菜单")
    }
}
