/*
 * Shows the new-user gift result once NewerViewModel delivers newerData. The observer reads the
 * saved login from SpHelper. If firstLoginFlag is set, it shows the success picture and a "use it"
 * button that opens the coupon list. Otherwise it shows the failure picture and a button that only
 * closes the screen. Both branches report the outcome to SensorRecord.
 */
package com.zalmevo.work

import android.os.Bundle
import coil.load
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalmevo.common.base.BaseActivity
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.common.utils.third.Navigation
import com.zalmevo.common.utils.third.SensorRecord
import com.zalmevo.work.databinding.ActivityNewerBinding
import com.zalmevo.work.viewmodel.NewerViewModel
import com.blankj.utilcode.util.StringUtils

@Route(path = "/work/newer_need_login")
class NewerActivity : BaseActivity<ActivityNewerBinding,NewerViewModel>() {

    private var isFirst = false

    override fun initParam(bundle: Bundle?) {
        binding.ivClose.setOnClickListener {
            finish()
        }
    }

    override fun initViewObservable() {
        viewModel.newerData.observe(this) {
            val loginBean = SpHelper.login
            // A missing login counts as not first, so it takes the received branch.
            isFirst = loginBean != null && loginBean.firstLoginFlag
            if (isFirst) {
                showAsReceiving(it.susReceivePic)
            } else {
                showAsReceived(it.failReceivePic)
            }
        }
        // Any value on offLineData closes the screen, and the value itself is ignored.
        viewModel.offLineData.observe(this) {
            finish()
        }
    }

    private fun showAsReceiving(pic: String) {
        binding.ivMain.load(pic)
        binding.bnUse.text = getString(R.string.text_use_it)
        binding.bnUse.setOnClickListener {
            Navigation.openCouponList()
            finish()
        }
        SensorRecord.onNewerGiftResult(true)
    }

    private fun showAsReceived(pic: String) {
        binding.ivMain.load(pic)
        binding.bnUse.text = getString(R.string.text_i_know)
        binding.bnUse.setOnClickListener {
            finish()
        }
        val str = StringUtils.getString(R.string.text_received)
        // The failure reason sent is the localized text_received string.
        SensorRecord.onNewerGiftResult(fail = str)
    }
}
