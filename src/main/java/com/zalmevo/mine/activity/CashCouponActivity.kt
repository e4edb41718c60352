/*
 * Shows a cash coupon as two scannable barcodes. Callers build the launch intent with getIntent,
 * and initParam copies its ids into CashCouponViewModel and requests a dynamic code. The view
 * model's two live data fields are then drawn as linear codes.
 */
package com.zalmevo.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalmevo.common.base.BaseActivity
import com.zalmevo.common.utils.third.Navigation
import com.zalmevo.common.utils.third.ZXingUtil
import com.zalmevo.mine.databinding.ActivityCashCouponBinding
import com.zalmevo.mine.viewmodel.CashCouponViewModel
import com.blankj.utilcode.util.SizeUtils

@Route(path = "/mine/cash_coupon_activity_need_login")
class CashCouponActivity : BaseActivity<ActivityCashCouponBinding, CashCouponViewModel>() {

    companion object {
        /**
         * Every extra is written, empty by default, so initParam finds each key present when
         * launched through this method.
         */
        fun getIntent(context: Context, bonusId: String = "", cardNo: String = "", desc: String = ""): Intent {
            val intent = Intent(context, CashCouponActivity::class.java)
                .putExtra("bonusId", bonusId)
                .putExtra("cardNo", cardNo)
                .putExtra("couponDesc",desc)
            return intent
        }
    }

    override fun initParam(savedInstanceState: Bundle?) {
        viewModel.bonusId = intent.getStringExtra("bonusId") ?: ""
        viewModel.cardNo = intent.getStringExtra("cardNo") ?: ""
        // An empty or missing description leaves the layout's own instruction text in place.
        intent.getStringExtra("couponDesc")?.takeIf { it.isNotEmpty() }?.let {
            binding.tvCashCouponInstruction.text = it
        }
        binding.toolbar.navigateBack {
            onBackPressed()
        }
        // The ids are set above first, so they are in place when this request runs.
        viewModel.getDynamicCode()
    }

    override fun initViewObservable() {
        binding.btnBackMain.setOnClickListener {
            Navigation.toMainActivity()
        }
        viewModel.cardNoData.observe(this) {
            it?.let {
                // A null barCode becomes an empty string; each image is drawn at 380 by 80 dp
                // converted to pixels.
                binding.ivCard.setImageBitmap(ZXingUtil.createLinearCode(it.barCode ?: "",SizeUtils.dp2px(380f), SizeUtils.dp2px(80f)))
            }
        }
        viewModel.couponIdData.observe(this) {
            it?.let {
                binding.ivCoupon.setImageBitmap(ZXingUtil.createLinearCode(it.barCode ?: "",SizeUtils.dp2px(380f), SizeUtils.dp2px(80f)))
            }
        }
    }
}
