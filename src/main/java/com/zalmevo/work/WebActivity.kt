package com.zalmevo.work

import android.content.Context
import android.content.Intent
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
import com.blankj.utilcode.util.b_2
import x7.a1_2
import x7.c_2
import x7.h_2
import x7.r0_2
import z4.d0_2
import z4.n_2

@Route(path = "/work/web_need_login")
class WebActivity : BaseActivity<ActivityWebBinding, WebViewModel>(),
    JsApi {

    companion object {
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


    private val mPreAgent by lazy {
        c_2.s(this@WebActivity)
            .N(
                binding.WebViewLayout,
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
            .a(z4.h_2.a(R.color.color_main), 2)
            .f(mWebViewClient)
            .d(mWebChromeClient)
            .c(c_2.g_2.STRICT_CHECK)
            .b(h_2())
            .e(WebViewPool.getWebView(this@WebActivity)).a()
            .apply {
                a().k().a("android", AndroidInterface(this@WebActivity))
                WebViewPool.checkAndCreate()
            }
    }


    private fun initEvent(){
        //关闭订单详情
        LiveBus.with(OrderDetailActivityFinishEvent::class.java).observe(this@WebActivity, {
            if (viewModel.url.contains(ApiConstant.vipCardUrl)) {
                mPreAgent.a().j().b("getCardDetail")
            }
        }, false)
        binding.ivClose.setOnClickListener {
            finish()
        }
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.ivShare.setOnClickListener {
            if (viewModel.url.contains("couponCenterList")){
                mPreAgent.a().j().b("appShare")
            }else{
                InviteSharePopup.show(this){ popupWindow, type ->
                    if (viewModel.isBannerShare) viewModel.shareFromAdvert(type) else viewModel.shareTheUrl(type)
                    popupWindow.dismiss()
                }
            }
        }
    }


    private val mWebViewClient: a1_2 = object : a1_2() {

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            if (!d0_2.d(view?.url)) {
                if (!d0_2.d(request?.url?.path)) {
                    if (view?.url?.contains("https://a.app.qq.com/o/simple.jsp") == true) {
                        if (request?.url?.path?.contains("imtt.dd.qq.com") == true) {
                            WebUtils.goBrowser(url = view?.url, this@WebActivity)
                        }
                    }
                }
            }
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }
    }


    private val mWebChromeClient: r0_2 = object : r0_2() {

        override fun onReceivedTitle(view: WebView?, pageTitle: String?) {
            super.onReceivedTitle(view, pageTitle)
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
            sb.append(Symbol + "token=" + SpHelper.getToken())
                .append("&appVersion=" + b_2.c())
                .append("&os=" + "android")
                .append("&custId=" + (SpHelper.getLogin()?.custId ?: ""))
                .append("&deviceId=" + SpHelper.getDeviceId())
                .append("&uuid=" + (SpHelper.getLogin()?.uuid ?: ""))
                .append("&openChannelCd=" + (SpHelper.getLogin()?.lastChannelCd ?: 0))
                .append("&userAgent=" + "App")
        }
        return sb.toString()
    }

    private fun showAdvert() {
        binding.ivShare.visibility = if (viewModel.isUrlShare || viewModel.isBannerShare) View.VISIBLE else View.INVISIBLE
        if (viewModel.url.contains("couponCenterList")){
            binding.ivShare.setImageResource(R.mipmap.ma_share_up)
        }
    }

    override fun initParam(mBundle: Bundle?) {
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
        if (viewModel.url.contains("couponCenterList")){
            if (AMapHelper.hasPermission(this)){
                mPreAgent.b(viewModel.url)
            }else{
                ToastHelper.showMessage(R.string.text_no_locate_permission)
            }
        }else{
            mPreAgent.b(viewModel.url)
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
        LiveBus.with(PositionEvent::class.java).postValue(PositionEvent(true))
        val webView = mPreAgent.a().n().b()
        if (webView?.canGoBack() == true) {
            webView?.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        viewModel.url = urlAppendBaseInfo(intent?.getStringExtra("url") ?: "")
        viewModel.title = intent?.getStringExtra("title") ?: ""
        viewModel.advertBean = intent?.getSerializableExtra("advert") as? AdvertBean
        showAdvert()
        if (viewModel.url.contains("couponCenterList")){
            if (AMapHelper.hasPermission(this)){
                mPreAgent.b(viewModel.url)
            }else{
                ToastHelper.showMessage(R.string.text_no_locate_permission)
            }
        }else{
            mPreAgent.b(viewModel.url)
        }
    }

    override fun share(shareJson: String) {
        viewModel.h5Share(n_2.d(shareJson, ShareBean::class.java))
    }


    override fun shareminiProgram(shareJson: String) {
        viewModel.miniShare(n_2.d(shareJson, ShareMiniBean::class.java))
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
                onSuccess = {
                    location["latitude"] = it.latitude
                    location["longitude"] = it.longitude
                    locationBean = LocationBean(it.latitude, it.longitude)
                },
                onError = {
                    location["latitude"] = 0.0
                    location["longitude"] = 0.0
                    locationBean = LocationBean(0.0, 0.0)
                },
                cache = !lastLocation
            )
            n_2.i(WebBaseDto(code = "1", message = "操作成功", data = locationBean))
        }else{
            location["latitude"] = 0.0
            location["longitude"] = 0.0
            locationBean = LocationBean(0.0, 0.0)
            n_2.i(WebBaseDto(code = "1", message = "操作成功", data = locationBean))
        }
    }


    override fun back() {
        runOnUiThread {
            val webView = mPreAgent.a().n().b()
            if (webView?.canGoBack() == true) {
                webView?.goBack()
            } else {
                finish()
            }
        }
    }

    override fun closeWeb() {
        finish()
    }

    override fun universalLinks(link: String) {
        WebUtils.goBrowser(url = link, this)
    }


    /**
     * 优惠券列表
     */
    override fun enterCouponAction() {
        Navigation.openCouponList(enterType = 1)
    }

    /**
     * 点击菜单
     */
    override fun enterMenuAction() {
        Navigation.openMenu(enterType = 1, entrySourceTitle = "卡商城页面", entrySourceName = "跳转菜单")
    }
}
