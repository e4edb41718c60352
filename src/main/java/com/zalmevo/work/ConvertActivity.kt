/*
 * Runs a coupon-code redemption screen: the user types a code and taps the convert button, and the
 * view model sends it. Results come back through three LiveData streams. couponExchangeInfoData
 * opens the rule popup, couponExchangeErrorData shows a toast, and couponExchangeData replaces the
 * input form with a result panel. Handlers are wired in initParam, and responses are handled in
 * initViewObservable.
 */
package com.zalmevo.work

import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalmevo.common.base.BaseActivity
import com.zalmevo.common.utils.ClickFilter
import com.zalmevo.common.utils.third.Navigation
import com.zalmevo.common.utils.third.SensorRecord
import com.zalmevo.common.widget.toast.ToastHelper
import com.zalmevo.work.databinding.ActivityConvertBinding
import com.zalmevo.work.viewmodel.ConvertViewModel
import com.zalmevo.work.widget.ConvertRulePopup

import com.blankj.utilcode.util.StringUtils

/**
 * @Description 兑换
 *
 */
@Route(path = "/work/convert_need_login")
class ConvertActivity : BaseActivity<ActivityConvertBinding, ConvertViewModel>() {

    /**
     * Each click handler only starts a view-model call or a navigation; no result is read here,
     * since answers arrive through the observers.
     */
    override fun initParam(bundle: Bundle?) {
        SensorRecord.redemptionCouponView()
        binding.apply {
            tvRule.setOnClickListener {
                SensorRecord.redemptionCouponOperate("查看兑换规则")
                // The rule text is not cached; every tap asks for it again, and the popup opens
                // only when couponExchangeInfoData emits.
                viewModel.couponExchangeInfo()
            }
            bnConvert.setOnClickListener {
                // ClickFilter.isDoubleClick drops a rapid second tap, so the same code is not
                // submitted twice.
                if (ClickFilter.isDoubleClick()) {
                    return@setOnClickListener
                }
                val input = binding.etInput.text.toString()
                // Empty input falls through to here; nothing is sent when StringUtils.isEmpty reports
                // true for the entered text.
                if (StringUtils.isEmpty(input)) {
                    return@setOnClickListener
                }
                viewModel.couponExchange(input)
            }
            toolbar.navigateBack {
                onBackPressed()
            }
            bnGoCouponList.setOnClickListener {
                if (ClickFilter.isDoubleClick()) {
                    return@setOnClickListener
                }
                Navigation.openCouponList()
            }
        }



    }

    override fun initViewObservable() {
        viewModel.couponExchangeInfoData.observe(this) {
            // A null emission is ignored, so no popup opens without rule data.
            it?.let { ConvertRulePopup.show(this, it.rule) }
        }
        viewModel.couponExchangeErrorData.observe(this) {
            ToastHelper.showMessage(it)
        }
        viewModel.couponExchangeData.observe(this){
            // A null result leaves the input form in place; only a non-null result switches to the
            // result panel.
            if(it!=null){
                binding.llContainer.visibility = View.GONE
                binding.clResultContainer.visibility = View.VISIBLE
                // redeemed 0 shows the fresh-success text, which says the coupon arrives within 30
                // minutes. redeemed 1 shows the already-redeemed text with an empty second line.
                // Both cases use the same finish icon.
                when(it.redeemed){
                    0->{
                        binding.tvDesc.text = "兑换成功"
                        binding.tvDescBottom.text = "30分钟内到账，请稍后查看"
                        binding.ivDesc.setImageResource(R.mipmap.or_finish)
                    }
                    1->{
                        binding.tvDesc.text = "该券码已兑换"
                        binding.tvDescBottom.text = ""
                        binding.ivDesc.setImageResource(R.mipmap.or_finish)
                    }
                }
            }
        }
    }
}
