/*
 * Home-screen card banner bound to a ZxConfig. setData decides whether the card is visible and
 * loads its banner image, and tapping the image opens the member payment screen. The click handler
 * reads the zxConfig field stored by setData, so the purchase value it sends depends on the most
 * recent config passed in.
 */
package com.zalmevo.work.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zalmevo.common.data.bean.mine.ZxConfig
import com.zalmevo.common.utils.ClickFilter
import com.zalmevo.common.utils.route.LoginAction
import com.zalmevo.common.utils.third.SensorRecord
import com.zalmevo.work.R
import com.zalmevo.work.databinding.ViewNkbCouponWrapBinding
import coil.load
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ResourceUtils

class NkbCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val TAG = "x-era"
    lateinit var binding: ViewNkbCouponWrapBinding
    private var zxConfig: ZxConfig? = null

    init {
        binding = ViewNkbCouponWrapBinding.inflate(LayoutInflater.from(context), this, true)
        binding.ivCouponCover.setOnClickListener {
            // ignore rapid repeated taps
            if (ClickFilter.isDoubleClick()) {
                return@setOnClickListener
            }
            // Maps status to the purchase extra: status 1 gives 2, status 2 gives 3, and any other
            // status or a null config gives 2. For example, status 2 opens payment with purchase=3
            // and cardtype=2.
            val purchase = if (zxConfig?.status == 1) 2 else if (zxConfig?.status == 2) 3 else 2
            ARouter.getInstance().build("/mine/member_payment_activity_need_login")
                .withInt("purchase", purchase).withInt("cardtype", 2).withString("from", "首页月卡")
                .navigation(
                    context,
                    LoginAction()
                )
            sensorClick("立即领取")
        }
    }

    fun setData(zxConfig: ZxConfig?, onSuccess: (NkbCardView) -> Unit = {}) {
        if (zxConfig == null) {
            visibility = View.GONE
            return
        }
        this.zxConfig = zxConfig
        if (!zxConfig.isOpenActivity) {
            visibility = View.GONE
            return
        }
        // The card is hidden in three cases: a null config, an activity that is not open, or
        // currentCard 1 with status 0. Only when all three checks pass is exposure logged and the
        // view made visible.
        if (zxConfig.currentCard == 1 && zxConfig.status == 0) {
            visibility = View.GONE
            return
        }
        SensorRecord.wowCardExposure()
        if (visibility == View.GONE) visibility = View.VISIBLE
        binding.ivCouponCover.load(zxConfig.banner) {
            crossfade(true)
            placeholder(ResourceUtils.getDrawable(R.color.transparent))
            // onSuccess fires only after the banner loads successfully, not when loading fails.
            listener(onSuccess = { _, _ -> onSuccess(this@NkbCardView) })
        }

    }

    private fun sensorClick(strName: String) {
        SensorRecord.onFloorOperate(belong = "首页", floor = "付费卡专区",strName)
    }
}
