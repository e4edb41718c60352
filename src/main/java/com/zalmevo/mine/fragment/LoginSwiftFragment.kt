/*
 * Drives a one-key login screen. initParam shows the third-party buttons only when those apps are
 * installed, takes the host LoginActivity's view model as parent, and wires the click handlers.
 * initViewObservable feeds the view model's results back into the UI. The phone and operator data
 * fill the number and the agreement text, a login result is passed to LoginActivity, and an
 * account-risk value opens a popup. Every login tap first records an analytics event using
 * parent's referrer fields.
 */
package com.zalmevo.mine.fragment

import android.os.Bundle
import androidx.core.view.isVisible
import com.alibaba.android.arouter.launcher.ARouter
import com.zalmevo.common.base.BaseFragment
import com.zalmevo.common.utils.ClickFilter
import com.zalmevo.common.utils.third.AliPay
import com.zalmevo.common.utils.third.NewSensorRecord
import com.zalmevo.common.utils.third.WeiXin
import com.zalmevo.common.widget.AccountRiskPopup
import com.zalmevo.common.widget.toast.ToastHelper
import com.zalmevo.mine.R
import com.zalmevo.mine.activity.LoginActivity
import com.zalmevo.mine.databinding.FragmentLoginSwiftBinding
import com.zalmevo.mine.viewmodel.LoginSwiftViewModel
import com.zalmevo.mine.viewmodel.LoginViewModel
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen

/**
 * Description:一键登录
 */
@SensorsDataIgnoreTrackAppViewScreen
class LoginSwiftFragment : BaseFragment<FragmentLoginSwiftBinding, LoginSwiftViewModel>() {

    /**
     * Referrer source for analytics. It stays null when the host is not a LoginActivity, so
     * login_click then receives null names.
     */
    var parent: LoginViewModel? = null

    private fun initEvent() {
        // The one-key button is enabled only while the agreement box is checked. Its click handler
        // therefore does not check the box again, but the WeChat and Alipay buttons are never
        // disabled and must check it themselves.
        binding.cbProtocol.setOnCheckedChangeListener { _, b ->
            binding.bnLoginSwift.isEnabled = b
        }
        binding.tvByCode.setOnClickListener {
            (activity as? LoginActivity)?.showAsCode()
        }
        binding.bnLoginSwift.setOnClickListener {
            // Ignore rapid repeated taps
            if (ClickFilter.isDoubleClick()) return@setOnClickListener
            // The tap is recorded before the login call, so it is logged even if the login fails.
            NewSensorRecord.login_click(parent?.referName, parent?.referButtonName, null, "一键登录")
            viewModel.oneKeyLogin()
        }
        binding.moThird.tvByWx.setOnClickListener {
            // Same agreement check as the Alipay handler. It shows a toast and skips both tracking
            // and login when unchecked.
            if (!binding.cbProtocol.isChecked) {
                ToastHelper.showMessage("请阅读并同意用户协议")
                return@setOnClickListener
            }
            NewSensorRecord.login_click(parent?.referName, parent?.referButtonName, null, "微信登录")
            (activity as? LoginActivity)?.loginByWechat()
        }
        binding.moThird.tvByAli.setOnClickListener {
            if (!binding.cbProtocol.isChecked) {
                ToastHelper.showMessage("请阅读并同意用户协议")
                return@setOnClickListener
            }
            NewSensorRecord.login_click(parent?.referName, parent?.referButtonName, null, "支付宝登录")
            (activity as? LoginActivity)?.loginByAliPay()
        }

    }

    /**
     * Fills the phone number and builds the agreement line from three parts: the operator's terms,
     * the user service agreement and the privacy agreement. Each part is a clickable span that
     * opens the same protocol route.
     */
    private fun showUI(phone: String, operator: String){
        binding.tvLocalPhone.text = phone
        var url = ""
        var title = ""
        var desc = ""
        // Operator codes other than the three listed leave title, url and desc at their initial
        // values.
        when(operator){
            "CM"-> {
                title = "《中国移动认证服务条款》"
                url = "https://wap.cmpassport.com/resources/html/contract.html"
                desc = "中国移动提供认证服务"
            }
            "CU"-> {
                title = "《联通统一认证服务条款》"
                url = "https://opencloud.wostore.cn/authz/resource/html/disclaimer.html?fromsdk=true"
                desc = "中国联通提供认证服务"
            }
            "CT"-> {
                title = "《天翼账号服务与隐私协议》"
                url = "https://ctaccount.21cn.com/agreementList.html?hidetop=true&appKey="
                desc = "中国天翼提供认证服务"
            }
        }
        binding.moThird.tvDesc.text = desc
        // A transparent highlight stops the whole text from flashing when a span is tapped.
        binding.tvProtocolOnekey.highlightColor = ColorUtils.getColor(R.color.transparent)
        ColorUtils.getColor(R.color.color_999999).let { c ->
            val mainColor = ColorUtils.getColor(R.color.color_main)
            SpanUtils.with(binding.tvProtocolOnekey).append("同意").setForegroundColor(c)
                .append(title).setClickSpan(mainColor, false) {
                    // Operator terms are opened by url and title, while the app's own agreements
                    // below are chosen by a type number: 2 for service and 1 for privacy.
                    ARouter.getInstance().build("/work/protocol").withString("url", url)
                        .withString("title", title).navigation()
                }.append("、").setForegroundColor(c)
                .append("《用户服务协议》").setClickSpan(mainColor, false) {
                    ARouter.getInstance().build("/work/protocol").withInt("type", 2).navigation()
                }.append("和").setForegroundColor(c).append("《隐私协议》").setClickSpan(mainColor, false) {
                    ARouter.getInstance().build("/work/protocol").withInt("type", 1).navigation()
                }.create()
        }
    }

    override fun initParam(bundle: Bundle?) {

        binding.moThird.tvByWx.isVisible = WeiXin.isInstall()
        binding.moThird.tvByAli.isVisible = AliPay.isInstall()
        // This must run before initEvent so that the handlers read the resolved parent.
        parent = (activity as? LoginActivity)?.viewModel as LoginViewModel?
        initEvent()
    }

    override fun initViewObservable() {
        // The pair is (phone number, operator code), in that order.
        viewModel.phoneData.observe(this){
            showUI(it.first, it.second)
        }
        // A null login result is ignored.
        viewModel.loginData.observe(this){
            (activity as? LoginActivity)?.loginSuccess(info = it ?: return@observe)
        }
        viewModel.accountRisk.observe(this){
            AccountRiskPopup.show(requireContext(), it)
        }
    }

}
