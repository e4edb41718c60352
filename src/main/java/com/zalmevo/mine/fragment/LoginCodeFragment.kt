/*
 * Drives the phone-number and SMS-code login screen. Two text watchers recompute the enabled state
 * of the get-code and login buttons on every edit, while button taps go either to
 * LoginCodeViewModel (getVerifyCode, loginByCode) or to the hosting LoginActivity for one-key,
 * WeChat and Alipay login. initParam resolves the parent view model before initEvent wires the
 * listeners, because initEvent copies the parent's refer names. Observers then turn the timeData
 * countdown into the get-code label, pass userData to the activity and show accountRiskData in a
 * popup.
 */
package com.zalmevo.mine.fragment

import android.os.Bundle
import android.text.Editable
import android.view.View

import cn.jiguang.verifysdk.api.JVerificationInterface

import com.alibaba.android.arouter.launcher.ARouter
import com.zalmevo.common.base.BaseFragment
import com.zalmevo.common.data.source.LocalDataSource
import com.zalmevo.common.utils.ClickFilter
import com.zalmevo.common.utils.simple.SimpleTextWatcher
import com.zalmevo.common.utils.third.AliPay
import com.zalmevo.common.utils.third.NewSensorRecord
import com.zalmevo.common.utils.third.WeiXin
import com.zalmevo.common.widget.AccountRiskPopup
import com.zalmevo.common.widget.toast.LoadingPopup
import com.zalmevo.common.widget.toast.ToastHelper
import com.zalmevo.mine.R
import com.zalmevo.mine.activity.LoginActivity
import com.zalmevo.mine.databinding.FragmentLoginCodeBinding
import com.zalmevo.mine.viewmodel.LoginCodeViewModel
import com.zalmevo.mine.viewmodel.LoginViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen

import java.util.Locale

/**
 * 验证码登录
 */
@SensorsDataIgnoreTrackAppViewScreen
class LoginCodeFragment : BaseFragment<FragmentLoginCodeBinding, LoginCodeViewModel>() {

    /**
     * Assigned in initParam from the hosting LoginActivity's view model, and stays null under any
     * other host, so the refer names passed to sensor records are then null too.
     */
    var parent: LoginViewModel? = null

    private val phoneWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(editable: Editable?) {
            updateGetCodeUI()
            updateLoginUI()
             // A null editable compares as not equal to 11, so the check mark stays hidden.
             val isPhoneValid = editable?.length == 11
            binding.ivPhoneCheck.visibility = if (isPhoneValid) View.VISIBLE else View.GONE
        }
    }

    private val codeWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(editable: Editable?) {
            updateLoginUI()
        }
    }

    /**
     * 初始化事件
     */
    private fun initEvent() {
        // The Elvis keeps the fragment view model's own value when parent or its field is null.
        viewModel.referName = parent?.referName ?: viewModel.referName
        viewModel.referButtonName = parent?.referButtonName ?: viewModel.referButtonName
        // 手机号
        binding.etPhone.addTextChangedListener(phoneWatcher)

        // 验证码
        binding.etCode.addTextChangedListener(codeWatcher)

        binding.tvService.setOnClickListener {
            if (ClickFilter.isDoubleClick()) return@setOnClickListener
            ARouter.getInstance()
                .build("/work/protocol")
                .withInt("type", 2)
                .navigation()
        }

        binding.tvPrivacy.setOnClickListener {
            if (ClickFilter.isDoubleClick()) return@setOnClickListener
            ARouter.getInstance()
                .build("/work/protocol")
                .withInt("type", 1)
                .navigation()
        }
        // 切换一键登录
        binding.bnToOneKey.setOnClickListener {
            (activity as? LoginActivity)?.showAsSwift()
        }
        // 获取验证码
        binding.tvGetCode.setOnClickListener {
            if (ClickFilter.isDoubleClick()) return@setOnClickListener
            // This reads the same activity view model that parent holds.
            NewSensorRecord.login_get_code((activity as? LoginActivity)?.viewModel?.referName, (activity as? LoginActivity)?.viewModel?.referButtonName)
             val phone = binding.etPhone.text.toString()
            val getCode = viewModel.getVerifyCode(phone)
            LoadingPopup.show(requireContext(), getCode)
        }

        // 微信登录
        binding.moThird.tvByWx.setOnClickListener {
            // The third-party logins are blocked here until the protocol box is ticked, while
            // phone login instead passes the box state to loginByCode as agree.
            if (binding.cbProtocol.isChecked.not()) {
                ToastHelper.showMessage("请阅读并同意用户协议")
                return@setOnClickListener
            }
            NewSensorRecord.login_click(parent?.referName, parent?.referButtonName, login_type = "微信登录")
            (activity as? LoginActivity)?.loginByWechat()
        }

        // 支付宝登录
        binding.moThird.tvByAli.setOnClickListener {
            if (binding.cbProtocol.isChecked.not()) {
                ToastHelper.showMessage("请阅读并同意用户协议")
                return@setOnClickListener
            }
            NewSensorRecord.login_click(parent?.referName, parent?.referButtonName, login_type = "支付宝登录")
            (activity as? LoginActivity)?.loginByAliPay()
        }

        // 登录
        binding.bnLogin.setOnClickListener {
            if (ClickFilter.isDoubleClick()) return@setOnClickListener
            NewSensorRecord.login_click(parent?.referName, parent?.referButtonName, login_type = "手机号登录")
            val phone = binding.etPhone.text.toString()
            val code = binding.etCode.text.toString()
            val agree = binding.cbProtocol.isChecked
            viewModel.loginByCode(phone, code, agree)
        }
    }

    /**
     * 更新获取验证码状态
     */
    private fun updateGetCodeUI() {
        // For example, 10 digits leave the button disabled on the grey shape, and 11 enable it on
        // the orange shape.
        val isValid = binding.etPhone.text.length == 11
        binding.tvGetCode.apply {
            isEnabled = isValid
            if (isValid) {
                setBackgroundResource(R.drawable.shape_solid_orange_8)
            } else {
                setBackgroundResource(R.drawable.shape_dedede_8)
            }
            // A running countdown keeps the button unclickable even with a valid number, and a
            // missing timeData value counts as 0.
            isClickable = isValid && (viewModel.timeData.value ?: 0) == 0
        }
    }

    /**
     * 更新登录按钮状态
     */
    private fun updateLoginUI() {
        // Only non-emptiness is checked, so a 5-digit phone with any code still enables login.
        binding.bnLogin.isEnabled = binding.etPhone.text.isNotEmpty() && binding.etCode.text.isNotEmpty()
    }

    override fun initParam(bundle: Bundle?) {
        // The one-key switch appears only when JVerification reports it usable and a stored
        // pre-login result exists. INVISIBLE keeps its layout space.
        val preLoginSuccess = JVerificationInterface.checkVerifyEnable(requireContext()) && (LocalDataSource.getPreLogin() != null)
        binding.bnToOneKey.visibility = if (preLoginSuccess) View.VISIBLE else View.INVISIBLE

        // 微信、支付宝是否安装
        binding.moThird.apply {
            tvByWx.visibility = if (WeiXin.isInstall()) View.VISIBLE else View.GONE
            // The recommendation badge follows the WeChat install state, not Alipay's.
            ivRecommend.visibility = if (WeiXin.isInstall()) View.VISIBLE else View.GONE
            tvByAli.visibility = if (AliPay.isInstall()) View.VISIBLE else View.GONE
        }
        // This must precede initEvent, which reads parent's refer names.
        parent = (activity as? LoginActivity)?.viewModel
        initEvent()
    }

    override fun initViewObservable() {
        // Each emitted countdown value refreshes the get-code label and clickability.
        viewModel.timeData.observe(this) {
            tvGetCodeUpdate(it)
        }
        viewModel.userData.observe(this) {
            (activity as? LoginActivity)?.loginSuccess(it)
        }
        viewModel.accountRiskData.observe(this) {
            AccountRiskPopup.show(requireContext(), it)
        }
    }

    /**
     * 更新获取验证码倒计时
     */
    private fun tvGetCodeUpdate(time: Int?) {
        binding.tvGetCode.apply {
            // Only clickability is changed here, so the enabled state set by updateGetCodeUI still
            // applies. For example, 30 gives the mi_send_already text formatted with 30 and no
            // clicks, while 0 restores mi_get_code and allows clicks.
            isClickable = time == 0
            text = if (time == 0) {
                getString(R.string.mi_get_code)
            } else {
                String.format(
                    Locale.getDefault(),
                    getString(R.string.mi_send_already), time
                )
            }
        }
    }
}
