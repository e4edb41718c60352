/*
 * Runs a sign-in screen that takes a phone number and an SMS code. Launch extras are copied into
 * BindPhoneViewModel, then text watchers restyle the two buttons and click handlers pass the field
 * values to viewModel.getVerifyCode and viewModel.loginByCode, whose results go to
 * LoadingPopup.show. Three observed values drive the rest: a countdown sets the get-code label, a
 * login result stores the session and starts a stack of screens, and an account-risk value opens a
 * popup.
 */
package com.zalmevo.mine.activity

import android.os.Bundle
import android.text.Editable
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.zalmevo.common.base.BaseActivity
import com.zalmevo.common.data.bean.mine.LoginBean
import com.zalmevo.common.data.source.LocalDataSource
import com.zalmevo.common.utils.ClickFilter
import com.zalmevo.common.utils.simple.SimpleTextWatcher
import com.zalmevo.common.utils.third.JPush
import com.zalmevo.common.utils.third.Navigation
import com.zalmevo.common.widget.AccountRiskPopup
import com.zalmevo.common.widget.toast.LoadingPopup
import com.zalmevo.mine.R
import com.zalmevo.mine.databinding.ActivityBindPhoneBinding
import com.zalmevo.mine.viewmodel.BindPhoneViewModel
import java.util.Locale
import com.blankj.utilcode.util.ColorUtils

class BindPhoneActivity : BaseActivity<ActivityBindPhoneBinding, BindPhoneViewModel>() {

    /**
     * Every extra is copied before initEvent runs; openId and targetId fall back to an empty
     * string, while path and loginTmp stay null when absent.
     */
    override fun initParam(savedInstanceState: Bundle?) {
        binding.toolbar.navigateBack { onBackPressed() }
        viewModel.bundle = intent?.extras
        viewModel.path = intent?.getStringExtra("router_path")
        viewModel.loginTmp = intent.getSerializableExtra("login") as? LoginBean
        viewModel.openId = intent.getStringExtra("openId") ?: ""
        viewModel.targetId = intent.getStringExtra("targetId") ?: ""
        initEvent()
    }

    private fun initEvent() {

        binding.etPhone.addTextChangedListener(phoneWatcher)
        binding.etCode.addTextChangedListener(codeWatcher)
        binding.tvService.setOnClickListener {
            if (ClickFilter.isDoubleClick()) return@setOnClickListener
            // Both protocol links open the same route and differ only by the type extra: 2 here, 1
            // for the privacy link.
            ARouter.getInstance().build("/work/protocol")
                .withInt("type", 2)
                .navigation()
        }
        binding.tvPrivacy.setOnClickListener {
            if (ClickFilter.isDoubleClick()) return@setOnClickListener
            ARouter.getInstance().build("/work/protocol")
                .withInt("type", 1)
                .navigation()
        }

        binding.tvGetCode.setOnClickListener {
            if (ClickFilter.isDoubleClick()) return@setOnClickListener
            // The phone text is passed as typed; the button is enabled only while it has exactly
            // 11 characters.
            LoadingPopup.show(
                this, viewModel.getVerifyCode(
                    binding.etPhone.text.toString()
                )
            )

        }

        binding.bnLogin.setOnClickListener {
            if (ClickFilter.isDoubleClick()) return@setOnClickListener
            // The checkbox state goes to the view model with the text, so this screen does not
            // itself block login on an unchecked box.
            LoadingPopup.show(
                this, viewModel.loginByCode(
                    binding.etPhone.text.toString(),
                    binding.etCode.text.toString(),
                    binding.cbProtocol.isChecked
                )
            )

        }
    }

    override fun initViewObservable() {
        viewModel.coldDownData.observe(this) {
            // 0 means the countdown is over and a new code may be requested
            if (it == 0) {
                binding.tvGetCode.isClickable = true
                binding.tvGetCode.text = getString(R.string.mi_get_code)
            } else {
                // While counting down the button only stops taking clicks; its background is still
                // set by updateGetCodeUI. A value of 60 shows mi_send_already formatted with 60.
                binding.tvGetCode.isClickable = false
                binding.tvGetCode.text = String.format(
                    Locale.getDefault(),
                    getString(R.string.mi_send_already),
                    it
                )

            }

        }
        viewModel.loginBean.observe(this) {
            JPush.bindUserTAG(this)
            LocalDataSource.updateLogin(it)
            val isWow = viewModel.bundle?.getBoolean("router_wow_guide", false) == true
            val hasGift = viewModel.bundle?.getBoolean("router_newer_gift", false) == true
            // firstLoginFlag wins over the gift flag: a first login with router_newer_gift set
            // gives 1, a returning user with the gift gives 2, neither gives 0.
            val newer = when {
                it.firstLoginFlag -> 1
                hasGift -> 2
                else -> 0
            }
            val list = mutableListOf(
                Navigation.getIntent("/app/main")
                    .putExtra("newer", newer)
            )
            // The page the login interceptor stopped, with its extras, lies on main.
            viewModel.path?.let { list.add(Navigation.getIntent(it).putExtras(viewModel.bundle ?: Bundle())) }
            if (isWow) {
                list.add(Navigation.getIntent("/work/coupon_wrap_need_login"))
            }
            // The info form is added only for a first login whose profile is incomplete.
            if (it.firstLoginFlag && !it.perfectInfoFlag) {
                list.add(
                    Navigation.getIntent("/mine/save_info_activity_need_login")
                        .putExtra("isFirst", true)
                )
            }
            // startActivities stacks the intents in list order with the last one on top, so the
            // user sees the info form first (if added), then the coupon screen, then the stopped
            // page, and main is reached last by going back.
            startActivities(list.toTypedArray())
        }
        viewModel.accountRisk.observe(this){
            AccountRiskPopup.show(this,it)
        }

    }

    private val phoneWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            updateGetCodeUI()
            updateLoginUI()
            // The icon depends on length alone, so any 11 characters show it.
            binding.ivPhoneCheck.visibility = if (s?.length == 11) View.VISIBLE else View.GONE
        }


    }

    private fun updateGetCodeUI() {
        val enabled = binding.etPhone.text.length == 11

        binding.tvGetCode.apply {
            isEnabled = enabled
            if (enabled) {
                setBackgroundResource(R.drawable.shape_solid_orange_6_right)
                setTextColor(ColorUtils.getColor(R.color.color_white))
            } else {
                setBackgroundResource(R.drawable.shape_solid_ee_6_right)
                setTextColor(ColorUtils.getColor(R.color.color_cccccc))
            }
        }
    }

    private fun updateLoginUI() {
        // Login needs only both fields non-empty, so a 5-character phone still enables it, unlike
        // the get-code button.
        val enabled = binding.etPhone.text.isNotEmpty() && binding.etCode.text.isNotEmpty()

        binding.bnLogin.apply {
            isEnabled = enabled
            if (enabled) {
                setBackgroundResource(R.drawable.ripper_solid_red_25)
                setTextColor(ColorUtils.getColor(R.color.color_white))
            } else {
                setBackgroundResource(R.drawable.shape_solid_ee_25)
                setTextColor(ColorUtils.getColor(R.color.color_cccccc))
            }
        }
    }

    private val codeWatcher = object : SimpleTextWatcher() {

        override fun afterTextChanged(s: Editable?) {
            updateLoginUI()
        }
    }

}
