package com.zalmevo.mine.activity

import android.annotation.SuppressLint
import android.graphics.drawable.AnimationDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalmevo.common.base.BaseActivity
import com.zalmevo.common.data.source.LocalDataSource
import com.zalmevo.common.utils.ClickFilter
import com.zalmevo.common.utils.third.Navigation
import com.zalmevo.common.widget.CenterCommonDialog
import com.zalmevo.common.widget.toast.ToastHelper
import com.zalmevo.mine.R
import com.zalmevo.mine.databinding.ActivityUnsubscribeBinding
import com.zalmevo.mine.viewmodel.MineViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.SpanUtils

/**
 * Runs account cancellation as a three-page flow tracked in viewModel.page: page 1 shows the
 * agreement in the WebView, page 2 lists the data that will be lost, and page 3 plays an animation
 * and then calls the removal request; each confirm-dialog tap moves one page forward.
 */
@Route(path = "/mine/unsubscribe_activity_need_login")
class UnsubscribeActivity : BaseActivity<ActivityUnsubscribeBinding, MineViewModel>() {

    /**
     * Bound to the main looper, so the delayed runnable posted on page 3 can touch views directly;
     * onDestroy clears it.
     */
    private val removeHandler = Handler(Looper.getMainLooper())

    /**
     * Becomes true only once the animation has finished and the removal call has been made; until
     * then, back presses on page 3 are swallowed.
     */
    private var removeRequested = false

    /**
     * 计算动画总时长
     */
    fun calculateTotalDuration(animationDrawable: AnimationDrawable): Int {
        // Adds up the per-frame durations of the animation-list; for example, 20 frames of 50 ms
        // each give 1000 ms, which initEvent then extends by another 1000 ms before calling the
        // removal API.
        var duration = 0
        for (i in 0 until animationDrawable.numberOfFrames) {
            duration += animationDrawable.getDuration(i)
        }
        return duration
    }

    /**
     * 初始化事件
     */
    private fun initEvent() {
        // 协议文字，点击查看注销协议
        binding.tvProtocolOnekey.highlightColor = ColorUtils.getColor(R.color.transparent)
        // The transparent highlightColor set above keeps the clickable span from flashing when
        // tapped; the span opens the protocol route with type 4.
        SpanUtils.with(binding.tvProtocolOnekey)
            .append("同意")
            .setForegroundColor(ColorUtils.getColor(R.color.black))
            .append("《示例账户注销协议》")
            .setClickSpan(ColorUtils.getColor(R.color.color_main), false) {
                ARouter.getInstance().build("/work/protocol")
                    .withInt("type", 4)
                    .navigation()
            }
            .create()
        // 确定注销
        binding.tvConfirm.setOnClickListener {
            // Drops rapid repeat taps so that two confirm dialogs cannot stack up.
            if (ClickFilter.isDoubleClick()) return@setOnClickListener
            // 判断是否同意
            if (!binding.cbProtocol.isChecked) {
                // The same checkbox is reused on page 2 with different wording, so the prompt text
                // follows the current page.
                ToastHelper.showMessage(if (viewModel.page == 1) "请阅读并同意示例账户注销协议" else "请勾选同意注销")
            } else {
                // 点击确定注销
                val centerDialog = CenterCommonDialog(this)
                centerDialog.setTitle("注销确认")
                centerDialog.setContent("账户注销后不能恢复哦，确认注销吗？")
                centerDialog.setContentSize(R.dimen.s14)
                centerDialog.setConfirmText("确认")
                centerDialog.setCancelText("取消")
                centerDialog.setConfirmListener {
                    if (viewModel.page == 1) {
                        //第一步
                        binding.cbProtocol.isChecked = false
                        binding.webView.visibility = View.GONE
                        // Card data that is null counts as zero cards; with one or more cards the
                        // flow stays on page 1 with its controls hidden, so the user cannot go
                        // further from this screen.
                        if ((viewModel.cardListData.value?.cardNum ?: 0) > 0) {
                            binding.cbProtocol.visibility = View.GONE
                            binding.tvProtocolOnekey.visibility = View.GONE
                            binding.tvConfirm.visibility = View.GONE
                            //会员卡
                            binding.ivCardLessTip.visibility = View.VISIBLE
                            binding.ivCardLessTip.setOnClickListener {
                                if (ClickFilter.isDoubleClick()) return@setOnClickListener
                                // Uses the first dialog's context, which is this activity.
                                val serviceDialog = CenterCommonDialog(centerDialog.context)
                                serviceDialog.setTitle("联系客服")
                                serviceDialog.setContent("是否联系客服处理余额退款？客服将在2-3个工作日内为您处理。")
                                serviceDialog.setContentSize(R.dimen.s14)
                                serviceDialog.setConfirmText("联系客服")
                                serviceDialog.setCancelText("取消")
                                serviceDialog.setConfirmListener {
                                    // 调用拨号界面拨打电话
                                    try {
                                        // Opens the dialer with the number already filled in; any
                                        // exception is caught and ignored, so a failure shows
                                        // nothing.
                                        PhoneUtils.dial("400-000-0000")
                                    } catch (_: Exception) {
                                    }
                                }
                                CenterCommonDialog.show(centerDialog.context, serviceDialog)
                            }
                        } else {
                            // The page is switched first, so the next confirm takes the page-2
                            // branch.
                            viewModel.page = 2
                            //第二步 提示列表
                            binding.ivRemoveTipTop.visibility = View.VISIBLE
                            binding.ivRemoveItemScrollview.visibility = View.VISIBLE
                            // If the removal summary has not arrived yet, each count is shown as
                            // "0".
                            binding.tvRemoveText1.text =
                                "包括${viewModel.removeDataBean.value?.totalCoupon ?: "0"}张未使用优惠券"
                            binding.tvRemoveText2.text =
                                "当前积分：${viewModel.removeDataBean.value?.totalPoint ?: "0"}积分"
                            binding.tvRemoveText3.text =
                                "包括${viewModel.removeDataBean.value?.totalOrder ?: "0"}个历史订单"
                            binding.tvRemoveText4.text =
                                "收货地址、偏好设置等"
                            // Replaces the agreement link with a plain consent sentence that has
                            // no click span.
                            SpanUtils.with(binding.tvProtocolOnekey)
                                .append("我已理解上述风险，确认要注销账户。")
                                .setForegroundColor(ColorUtils.getColor(R.color.black))
                                .create()
                            binding.tvConfirm.text = "下一步"
                        }
                    } else if (viewModel.page == 2) {
                        // Page 3 is set immediately, so back presses are blocked during the
                        // animation, before removeRequested turns true.
                        viewModel.page = 3
                        //加载注销动画
                        binding.ivRemoveTipTop.visibility = View.GONE
                        binding.ivRemoveItemScrollview.visibility = View.GONE
                        binding.tvConfirm.visibility = View.GONE
                        binding.cbProtocol.visibility = View.GONE
                        binding.tvProtocolOnekey.visibility = View.GONE
                        binding.ivRemoveGif.visibility = View.VISIBLE
                        binding.ivRemoveGif.setImageResource(R.drawable.remove_animation)
                        // The cast assumes remove_animation is an animation-list drawable; any
                        // other drawable type would throw here.
                        val rocketAnimation = binding.ivRemoveGif.drawable as AnimationDrawable
                        rocketAnimation.start()
                        // The delay below is this total plus 1000 ms, so with a 1000 ms animation
                        // the removal call starts after 2000 ms.
                        val totalDuration = calculateTotalDuration(rocketAnimation)
                        //动画结束
                        removeHandler.postDelayed(
                            {
                                binding.ivRemoveGif.visibility = View.GONE
                                // Set before the removal request is sent, so back navigation (log
                                // out, then go home) becomes possible as soon as the call is made,
                                // whatever its result.
                                removeRequested = true
                                //调注销接口
                                viewModel.removeUserInfo()
                            }, totalDuration.toLong() + 1000
                        )
                    }
                }
                CenterCommonDialog.show(this, centerDialog)
            }
        }
    }

    /**
     * Configures the WebView that shows the agreement loaded through urlData; it must run before
     * loadData, which leads to loadUrl.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun initWeb() {
        //设置webview的一些属性
        val settings = binding.webView.settings
        settings.javaScriptEnabled = true
        //设置自适应屏幕，两者合用
        settings.useWideViewPort = true //将图片调整到适合webview的大小
        settings.loadWithOverviewMode = true // 缩放至屏幕的大小

        settings.blockNetworkImage = false
        settings.saveFormData = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN

        // Returning false keeps every navigation inside this WebView instead of handing it to
        // another app.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                return false
            }
        }
        binding.webView.webChromeClient = WebChromeClient()
        // The mixed-content setting is only applied on API levels above LOLLIPOP.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            binding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        // CookieManager is a process-wide singleton, so these cookie settings reach beyond this
        // WebView.
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.setAcceptThirdPartyCookies(binding.webView, true)
    }

    /**
     * type and page are set before any request or listener that reads them, and initEvent runs
     * last, after the WebView and data requests are started.
     */
    override fun initParam(savedInstanceState: Bundle?) {
        //注销
        viewModel.type = 5
        //注销页面第一页
        viewModel.page = 1
        // The toolbar routes through onBackPressed so that the page-3 rules apply here too.
        binding.toolbar.navigateBack {
            onBackPressed()
        }
        initWeb()
        //加载注销协议
        viewModel.loadData()
        //请求卡列表，检测会员卡
        viewModel.queryCard()
        //检测待删除的数据
        viewModel.queryRemoveData()
        initEvent()
    }

    /**
     * On page 3 the default back behaviour never runs: back is ignored until removal is requested,
     * then it logs the user out and opens the main screen.
     */
    override fun onBackPressed() {
        if (viewModel.page == 3) {
            if (!removeRequested) return
            //退出登录
            LocalDataSource.exitUser(0)
            //直接跳转主页
            Navigation.toMainActivity()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The two observers update the finish image and the agreement page when the ViewModel posts
     * results.
     */
    override fun initViewObservable() {
        // The "done" image shows once the server has removed the account.
        viewModel.removeUserStatus.observe(this) {
            // Only a true value changes the view; false leaves the finish image hidden.
            if (it) binding.ivRemoveFinish.visibility = View.VISIBLE
        }
        viewModel.urlData.observe(this) { bean ->
            binding.toolbar.title = bean?.name
            // A null bean leaves the toolbar title null and loads an empty URL.
            binding.webView.loadUrl(bean?.href ?: "")
        }
    }

    override fun onDestroy() {
        // Removes the pending animation callback so that it cannot touch the binding or start the
        // removal call after the activity is destroyed.
        removeHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

}
