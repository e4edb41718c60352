/*
 * Shows a daily check-in page. The view model's page state drives the empty, fail and bad-network
 * view. Its sign record sets the progress image and the sign button, and its result and error
 * streams open popups. initParam wraps binding.content in the empty view, hooks up the clicks and
 * initializes TongDun, and initViewObservable then observes the view model. A successful sign-in
 * raises the shown step by one, locks the button and posts a UserUpdateEvent on LiveBus so other
 * observers can refresh user data. Clicks also send tracking events through the view model.
 */
package com.zalmevo.work

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalmevo.common.base.BaseActivity
import com.zalmevo.common.utils.ClickFilter
import com.zalmevo.common.utils.bus.LiveBus
import com.zalmevo.common.utils.bus.UserUpdateEvent
import com.zalmevo.common.utils.third.TongDun
import com.zalmevo.common.widget.AccountRiskPopup
import com.zalmevo.common.widget.toast.LoadingPopup
import com.zalmevo.work.databinding.ActivityDailySignBinding
import com.zalmevo.work.viewmodel.DailySignViewModel
import com.zalmevo.work.widget.RulePopup
import com.zalmevo.work.widget.SignFailPopup
import com.zalmevo.work.widget.SignResultPopup
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils

@Route(path = "/work/daily_sign_need_login")
class DailySignActivity : BaseActivity<ActivityDailySignBinding, DailySignViewModel>() {

    override fun beforeSetContent() {
        setImmersiveStatusBar()
    }

    override fun initParam(savedInstanceState: Bundle?) {
        // The bad-network retry calls viewModel.onReLoad, and registerSuccess makes
        // binding.content the view shown when the state is a success.
        binding.vEmpty.preSetEmpty(R.mipmap.wo_no_active,getString(R.string.text_no_activity))
            .preSetFail().preSetBadNet {
                viewModel.onReLoad()
            }.registerSuccess(binding.content)
        initEvent()
        TongDun.init(this)
    }


    override fun initViewObservable() {
        viewModel.pageState.observe(this) {
            binding.vEmpty.update(it)
        }
        viewModel.recordData.observe(this) {
            // Step and button are both set from the same record, so they agree after each load.
            showStep(it.userSignNum)
            showBn(it.userSignFlag)
        }
        viewModel.resultData.observe(this){
            SignResultPopup.show(this,it){

            }
            viewModel.sensorPopupShow("签到活动-签到成功", "关闭")
            // The result does not carry the new count, so the step is taken from the last record
            // plus one. A record of 3 shows image 4, and a missing record counts as 0 and shows
            // image 1.
            showStep((viewModel.recordData.value?.userSignNum?:0) + 1)
            showBn(true)
            LiveBus.with(UserUpdateEvent::class.java).postValue(UserUpdateEvent())
        }
        viewModel.errorData.observe(this){
            // The error text picks the popup: non-empty text goes to the failure popup, otherwise
            // the account-risk popup opens with a fixed title.
            if (""==it){
                AccountRiskPopup.show(this,"签到遇到问题")
            }else SignFailPopup.show(this,it)
            viewModel.sensorPopupShow("签到活动-签到失败", "关闭")
        }
    }

    private fun initEvent() {
        binding.toolbar.navigateBack {
            onBackPressed()
        }
        binding.toolbar.setRightOption {
            startActivity(Intent(this,SignGiftActivity::class.java).putExtras(Bundle()))
            viewModel.sensorSignClick("奖励明细")
        }
        binding.tvSignRule.setOnClickListener {
            // isDoubleClick drops rapid repeat taps, so one burst of taps opens a single rule
            // popup and sends one set of tracking events.
            if (ClickFilter.isDoubleClick()) return@setOnClickListener
            viewModel.recordData.value?.signRuleText?.let {
                RulePopup.show(this,"签到规则",it)
            }
            viewModel.sensorSignClick("签到规则")
            viewModel.sensorPopupShow("签到-活动规则", "关闭")
        }
        binding.bnSign.setOnClickListener {
            if (ClickFilter.isDoubleClick()) return@setOnClickListener
            viewModel.signToday().let {
                LoadingPopup.show(this,it)
            }
            // The tracking event is sent as soon as the request starts, whatever its outcome.
            viewModel.sensorSignClick("一键签到")
        }
    }

    /**
     * A finished day shows the tomorrow label and disables the button. It can only be tapped again
     * after a later record reports the day as unsigned.
     */
    private fun showBn(finished:Boolean){
        when{
            finished ->{
                binding.bnSign.text = StringUtils.getString(R.string.text_sign_tomorrow)
                binding.bnSign.setTextColor(ColorUtils.getColor(R.color.color_main))
                binding.bnSign.setBackgroundResource(R.drawable.shape_solid_white_alpha5_25)
                binding.bnSign.isEnabled = false
            }
            else->{
                binding.bnSign.text = StringUtils.getString(R.string.text_sign_now)
                binding.bnSign.setTextColor(ColorUtils.getColor(R.color.color_white))
                binding.bnSign.setBackgroundResource(R.drawable.ripper_solid_red_25)
                binding.bnSign.isEnabled = true
            }
        }
    }


    /**
     * Maps the sign count to one of eight route images. Counts outside 0..7, negative ones
     * included, fall back to the step-0 image.
     */
    private fun showStep(step:Int){
        when(step){
            0 -> binding.ivRoute.setImageResource(R.mipmap.wo_sign_0)
            1 -> binding.ivRoute.setImageResource(R.mipmap.wo_sign_1)
            2 -> binding.ivRoute.setImageResource(R.mipmap.wo_sign_2)
            3 -> binding.ivRoute.setImageResource(R.mipmap.wo_sign_3)
            4 -> binding.ivRoute.setImageResource(R.mipmap.wo_sign_4)
            5 -> binding.ivRoute.setImageResource(R.mipmap.wo_sign_5)
            6 -> binding.ivRoute.setImageResource(R.mipmap.wo_sign_6)
            7 -> binding.ivRoute.setImageResource(R.mipmap.wo_sign_7)
            else ->binding.ivRoute.setImageResource(R.mipmap.wo_sign_0)
        }
    }
}
