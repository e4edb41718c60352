/*
 * Shows a member card's scannable code in QR or linear form, the member's points and their cash
 * value, and shortcuts that open Alipay or WeChat. getMemberCards is called on each login event
 * that carries a user and whenever the fragment is unhidden. The cardData observer requests a
 * dynamic code in the mode isQrData currently holds and redraws the card row. codeData is then
 * loaded into the code image. isQrData drives the two button labels, and resetUI clears the
 * display on every login change.
 */
package com.zalmevo.order

import android.content.ActivityNotFoundException
import android.os.Bundle
import android.view.View
import android.widget.Toast
import coil.load
import com.zalmevo.common.base.BaseFragment
import com.zalmevo.common.data.bean.order.MemberCardBean
import com.zalmevo.common.data.source.LocalDataSource
import com.zalmevo.common.utils.LocalUtils
import com.zalmevo.common.utils.bus.LiveBus
import com.zalmevo.common.utils.bus.LoginEvent
import com.zalmevo.common.utils.third.AliPay
import com.zalmevo.common.utils.third.WeiXin
import com.zalmevo.common.widget.toast.ToastHelper
import com.zalmevo.order.databinding.FragmentMemberCodeBinding
import com.zalmevo.order.widget.MemberCardPopup
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SpanUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle

@SensorsDataFragmentTitle(title = "会员码")
class MemberCodeFragment : BaseFragment<FragmentMemberCodeBinding, MemberCodeViewModel>() {

    private fun initEvent() {
        binding.tvRefreshCode.setOnClickListener {
            // a new code of the card shown (reloading the cards would switch back to the first)
            viewModel.getDynamicCode(viewModel.isQrData.value!!)
        }
        binding.tvCodeTypeChanged.setOnClickListener {
            viewModel.changedCodeType()
        }
        binding.tvCurrentCard.setOnClickListener {
            // memberData and cardData must already be loaded before this tap, since both are read
            // with !!. The card picked in the popup goes to reChooseCard.
            MemberCardPopup.show(
                requireContext(),
                viewModel.memberData!!.cardList,
                viewModel.cardData.value!!.cardProduct
            ) {
                viewModel.reChooseCard(it)
            }
        }
        // The analytics click is recorded whether or not the app could be opened.
        binding.tvByAlipay.setOnClickListener {
            openAliPayment()
            viewModel.sensorALiClick()
        }
        binding.tvByWechat.setOnClickListener {
            openWeChat()
            viewModel.sensorWXClick()
        }
    }

    /**
     * Installation is checked first, so a missing Alipay gets a toast rather than a launch
     * attempt.
     */
    private fun openAliPayment() {
        if (AliPay.isInstall()) {
            AliPay.openALiPayment(requireContext())
        } else {
            ToastHelper.showMessage("未检测到支付宝应用")
        }
    }

    private fun openWeChat() {
        // WeChat is not checked beforehand; a missing app surfaces as ActivityNotFoundException
        // and becomes a toast.
        try {
            WeiXin.openWeiXin(requireContext())
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, "检查到您手机没有安装微信，请安装后使用该功能", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Blanks the card number, code image, card icons and points, and hides the code-type switch
     * until showUI makes it visible again.
     */
    private fun resetUI() {
        binding.tvCurrentCard.text = null
        binding.ivMainCode.setImageDrawable(null)
        binding.tvCodeTypeChanged.visibility = View.INVISIBLE
        binding.tvCurrentCard.setCompoundDrawablesRelative(null, null, null, null)
        binding.tvScore.text = null
        binding.tvScoreValue.text = null
    }

    private fun showUI(cardBean: MemberCardBean) {
        val goIcon = ResourceUtils.getDrawable(R.mipmap.iv_go_small)
        // isZXCard equal to 1 picks the or_zunxiang icon; any other value, including 0, picks
        // or_jixiang.
        val cardTypeIcon =
            if (cardBean.isZXCard == 1) ResourceUtils.getDrawable(R.mipmap.or_zunxiang) else ResourceUtils.getDrawable(
                R.mipmap.or_jixiang
            )

        binding.run {
            tvCodeTypeChanged.visibility = View.VISIBLE
            tvCurrentCard.text = LocalUtils.bankCardFormat(cardBean.cardNo)
            tvCurrentCard.setCompoundDrawablesRelativeWithIntrinsicBounds(
                cardTypeIcon,
                null,
                goIcon,
                null
            )
            // Points come from locally stored member info, not from the card; with no stored info
            // the score shows 0.
            LocalDataSource.getMemberInfo().let {
                val score = it?.point ?: 0
                SpanUtils.with(binding.tvScore).append("$score").setFontSize(19, true)
                    .setForegroundColor(ColorUtils.getColor(R.color.color_main)).create()
            }
            (LocalDataSource.getMemberInfo()?.pointsValue ?: "0").let {
                SpanUtils.with(tvScoreValue).append("￥").setFontSize(12, true).setForegroundColor(ColorUtils.getColor(R.color.color_main))
                    .append(it).setFontSize(19, true).setForegroundColor(ColorUtils.getColor(R.color.color_main)).create()
            }

        }
    }


    override fun initParam(bundle: Bundle?) {
        binding.run {
            adjustStatusBar(vGrad)
            // Each payment shortcut is shown only if its app is detected as installed, and this
            // check runs once, at initialization.
            tvByAlipay.visibility = if (AliPay.isInstall()) View.VISIBLE else View.GONE
            tvByWechat.visibility = if (WeiXin.isInstall()) View.VISIBLE else View.GONE
        }
        initEvent()
    }

    override fun initViewObservable() {

        // Any login change wipes the card display. Cards reload only when the event carries a
        // user, so a logout leaves the screen blank.
        LiveBus.with(LoginEvent::class.java).observe(this) {
            resetUI()
            if (it.userInfo != null) {
                viewModel.getMemberCards()
            }
        }
        viewModel.cardData.observe(this) {
            // Every new card triggers a fresh code in the current mode; isQrData must already hold
            // a value here.
            viewModel.getDynamicCode(viewModel.isQrData.value!!)
            showUI(cardBean = it)
        }
        viewModel.isQrData.observe(this) {
            binding.run {
                // Each label names the other mode: while QR is active, the switch offers the
                // linear code.
                tvCodeTypeChanged.text =
                    if (it) getString(R.string.text_use_linear_code) else getString(R.string.text_use_qr_code)
                tvRefreshCode.text =
                    if (it) getString(R.string.text_refresh_qr_code) else getString(R.string.text_refresh_linear_code)

            }
        }

        viewModel.codeData.observe(this) {
            // Coil loads whatever codeData holds into the image, with a crossfade.
            binding.ivMainCode.load(it) {
                crossfade(true)
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding does nothing, and each return to view reloads the cards.
        if (hidden) {
            return
        }
        viewModel.getMemberCards()
    }
}
