/*
 * Shows one benefit card for the current city and lets the user buy or renew it through a chosen
 * payment method. initParam copies the intent extras into the view model, binds the empty-state
 * view, the refresh handler and the payment list, then calls loadData. loadData resolves a city
 * code, or falls back to "0", and asks the view model to load. The view model's LiveData streams
 * drive the UI: wrapData lays out the card by its cardStatus, paymentData sets the payment icon
 * and label, payExpandData folds the payment list, and payResultData ends the purchase flow. The
 * view model's cardId, toDetail and paymentData are state shared between this screen and the view
 * model.
 */
package com.zalmevo.work

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import coil.load

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalmevo.common.base.BaseActivity
import com.zalmevo.common.data.bean.mine.CouponWrapDetailBean
import com.zalmevo.common.data.bean.order.PayBean
import com.zalmevo.common.data.source.LocalDataSource
import com.zalmevo.common.utils.ClickFilter
import com.zalmevo.common.utils.LocalUtils
import com.zalmevo.common.utils.bus.LiveBus
import com.zalmevo.common.utils.bus.OrderCreatedEvent
import com.zalmevo.common.utils.bus.PositionEvent
import com.zalmevo.common.utils.third.AMapHelper
import com.zalmevo.common.utils.third.Navigation
import com.zalmevo.common.utils.third.SensorRecord
import com.zalmevo.common.widget.CenterCommonDialog
import com.zalmevo.common.widget.toast.ToastHelper
import com.zalmevo.work.adapter.UsedPayAdapter
import com.zalmevo.work.databinding.ActivityCouponWrapBinding
import com.zalmevo.work.viewmodel.CouponWrapViewModel
import com.zalmevo.work.widget.RulePopup

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils

/**
 * 权益卡购买页面
 */
@Route(path = "/work/coupon_wrap_need_login")
class CouponsWrapActivity :
    BaseActivity<ActivityCouponWrapBinding, CouponWrapViewModel>() {

    companion object {
        /**
         * Puts the "cardId" and "toDetail" extras that initParam and onNewIntent read back; a
         * caller that omits toDetail gets true, matching the default used when reading.
         */
        fun getIntent(context: Context, cardId:String = "", toDetail:Boolean = true): Intent {
            return Intent(context, CouponsWrapActivity::class.java)
                .putExtra("cardId", cardId)
                .putExtra("toDetail",toDetail)
        }
    }

    val mAdapter by lazy {
        // LocalDataSource.getFirstUsedPay() must be non-null when the adapter is first touched
        // (initParam binds it), or the !! throws.
        val usedPayAdapter = UsedPayAdapter(LocalDataSource.getFirstUsedPay()!!)
        // A row tap makes that row's payment code the selection, posts it to paymentData so the
        // observer updates the icon and label, and redraws the whole list so only the new row
        // shows as selected.
        usedPayAdapter.setOnItemClickListener { _, _, position ->
            usedPayAdapter.apply {
                selectPayment = (data[position] as PayBean).payment
                viewModel.paymentData.postValue(usedPayAdapter.selectPayment)
                notifyDataSetChanged()
            }
        }
        usedPayAdapter
    }

    /**
     * Card holders see the saved amount, with a missing amount treated as 0. Everyone else sees
     * the sales count followed by a small superscript "+", e.g. salesCount 120 gives the
     * sold-count label, "120" at 26sp, then "+" at 18sp.
     */
    private fun showSavedMoneyOrCount(bean: CouponWrapDetailBean){
        val isHoldCard = viewModel.isHoldCard()
        if (isHoldCard) {
            val amount = bean.goods?.amount?: 0
            SpanUtils
                .with(binding.moDiscount.tvSaveAndSale)
                .append(getString(R.string.text_saved_money))
                .append(LocalUtils.toPrice(amount))
                .setFontSize(26, true)
                .setForegroundColor(ColorUtils.getColor(R.color.color_main))
                .append(getString(R.string.text_yuan))
                .setForegroundColor(ColorUtils.getColor(R.color.color_main))
                .create()
        } else {
            // A missing count is shown as 0.
            val salesCount = bean.goods?.salesCount ?: 0
            SpanUtils
                .with(binding.moDiscount.tvSaveAndSale)
                .append(getString(R.string.text_saled_count))
                .append(salesCount.toString())
                .setFontSize(26, true)
                .setForegroundColor(ColorUtils.getColor(R.color.color_main))
                .append("+")
                .setFontSize(18, true)
                .setForegroundColor(ColorUtils.getColor(R.color.color_main))
                .setSuperscript()
                .create()
        }
    }

    override fun initParam(bundle: Bundle?) {
        // A missing cardId becomes an empty string, never null.
        viewModel.cardId = intent.getStringExtra("cardId").orEmpty()
        viewModel.toDetail = intent.getBooleanExtra("toDetail",true)
        // On a bad network, the retry reloads with the loading indicator. binding.group is
        // registered as the content for the success state, and pageState updates pick the state
        // shown.
        binding.vEmpty
            .preSetEmpty(R.mipmap.wo_no_active, getString(R.string.text_no_activity))
            .preSetBadNet { loadData() }
            .preSetFail()
            .registerSuccess(binding.group)
        // Pull-to-refresh reloads without the loading indicator and ends the refresh animation at
        // once, without waiting for the response.
        binding.refreshLayout.setOnRefreshListener {
            loadData(false)
            binding.refreshLayout.finishRefresh()
        }
        binding.usedPay.layoutManager = LinearLayoutManager(binding.usedPay.context)
        // Assigning the adapter is the first access to the lazy mAdapter, so
        // LocalDataSource.getFirstUsedPay() is read at this point.
        binding.usedPay.adapter = mAdapter
        initEvent()
        loadData()
    }

    private fun initEvent() {
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.ivShare.setOnClickListener {
            // ClickFilter.isDoubleClick() drops rapid repeat taps; the same guard protects each
            // button below.
            if (ClickFilter.isDoubleClick()) {
                return@setOnClickListener
            }
            viewModel.shareAsMiniApp("分享icon")
        }
        binding.tvMoreCard.setOnClickListener {
            if (ClickFilter.isDoubleClick()) return@setOnClickListener
            // Inside apply, this is the stored city code. It falls back to "0" when there is no
            // stored location, as in loadData.
            (LocalDataSource.getLocation()?.cityCode ?: "0").apply {
                // Appends cityCode with "&" if the URL already has a query, else "?", e.g.
                // "/cards?a=1" with city "0" gives "/cards?a=1&cityCode=0". Nothing opens while
                // wrapData or its h5Url is null, but the click is still tracked.
                viewModel.wrapData.value?.h5Url?.let { url ->
                    val finalUrl = "$url${if(url.contains("?")) "&" else "?"}cityCode=$this"
                    Navigation.openWeb(finalUrl)
                }
            }
            viewModel.sensorCouponBuyClick("更多哇塞权益卡")
        }
        binding.tvRule.setOnClickListener {
            if (ClickFilter.isDoubleClick()) {
                return@setOnClickListener
            }
            // The rules popup needs a loaded product, but the tracking call below runs either way.
            viewModel.wrapData.value?.product?.apply {
                RulePopup.show(
                    this@CouponsWrapActivity,
                    title = "券使用规则",
                    content = productDesc
                )
            }
            viewModel.sensorCouponBuyClick("活动规则")
        }
        binding.clInvoice.setOnClickListener {
            if (ClickFilter.isDoubleClick()) {
                return@setOnClickListener
            }
            // The invoice notice has no cancel button. Its popup-show tracking is recorded while
            // the dialog is configured, before it is shown.
            CenterCommonDialog(context = this).apply {
                setTitle("发票开具须知")
                isTitleBold(true)
                setContent(content = "请在30天内扫描电子发票二维码开票")
                setConfirmText(confirmStr = "知道了")
                setContentSize(R.dimen.s14)
                setCancelVisible(visible = false)
                SensorRecord.onPopupShow("结算页-发票说明","结算页","知道了")
            }.also {
                CenterCommonDialog.show(this@CouponsWrapActivity, it)
            }
        }
        binding.llPayment.setOnClickListener {
            if (ClickFilter.isDoubleClick()) {
                return@setOnClickListener
            }
            // Only asks the view model to toggle; the visible change arrives through the
            // payExpandData observer.
            viewModel.changedPaymentExpand()
        }
        binding.bnUse.setOnClickListener {
            if (ClickFilter.isDoubleClick()) {
                return@setOnClickListener
            }
            viewModel.sensorCouponBuyClick("立即使用")
            Navigation.openMenu(1, referName ="卡券包页面", referModuleName ="立即使用" )
        }
        binding.bnSubmit.setOnClickListener {
            if (ClickFilter.isDoubleClick()) {
                return@setOnClickListener
            }
            // Nothing happens until wrapData holds a card. canRenew only picks the tracking label,
            // and submitOrder is called in both cases.
            viewModel.wrapData.value?.apply {
                if (this.canRenew) {
                    viewModel.sensorCouponBuyClick("立即续卡")
                } else {
                    viewModel.sensorCouponBuyClick("立即购买")
                }
                viewModel.submitOrder()
            }
        }
        // A created order reloads the card with the loading indicator, so the card status and
        // button reflect the purchase.
        LiveBus.with(OrderCreatedEvent::class.java).observe(this, {
            loadData()
        }, false)
    }

    override fun initViewObservable() {
        viewModel.pageState.observe(this) {
            binding.vEmpty.update(it)
        }

        viewModel.paymentData.observe(this) {
            // Maps payment codes: 4 is WeChat Pay, 2 is Alipay and -1 means no payment method. Any
            // other code leaves the previous icon and label in place.
            when (it) {
                4 -> {
                    binding.ivPayment.setImageResource(R.mipmap.ba_pay_wx)
                    binding.tvPayment.text = StringUtils.getString(R.string.text_payment_wechat)
                }

                2 -> {
                    binding.ivPayment.setImageResource(R.mipmap.ba_alipay)
                    binding.tvPayment.text = StringUtils.getString(R.string.text_payment_alipay)
                }

                -1 -> {
                    // Resource id 0 clears the icon.
                    binding.ivPayment.setImageResource(0)
                    binding.tvPayment.text = StringUtils.getString(R.string.text_payment_no_pay)
                }

            }
        }
        viewModel.payExpandData.observe(this) {
            binding.llAllPay.visibility = if (it) View.VISIBLE else View.GONE
            // The arrow turns 90 degrees while the list is expanded and back to 0 when it is
            // folded.
            binding.ivFold.animate().rotation(if (it) 90f else 0f)
        }
        viewModel.payResultData.observe(this) {
            // Nothing happens without a payment response. With toDetail, the order detail opens
            // whenever an orderId exists, whatever first holds, and the screen finishes in that
            // callback. Otherwise a first of 0 returns RESULT_OK with buyWowCardSuccess and
            // finishes.
            val result = viewModel.paymentResp ?: return@observe
            if (viewModel.toDetail) {
                val orderId = result.orderId ?: return@observe
                Navigation.openOrderDetail(orderId, 3, 6) {
                    finish()
                }
            }else if (it.first == 0) {
                setResult(RESULT_OK, Intent().apply { putExtra("buyWowCardSuccess", true) })
                finish()
            }
            // A non-zero first value shows the message in second. The toast may be queued after
            // finish has already been requested.
            if (it.first != 0) {
                ToastHelper.showMessage(it.second)
            }
        }
        viewModel.wrapData.observe(this) { bean ->
            bean ?: return@observe
            binding.ivActive.load(bean.bitmap) {
                crossfade(true)
            }
            binding.ivCard.load(bean.goods?.coverPicUrl) {
                crossfade(true)
            }
            val tvTitle = binding.moDiscount.tvTitle
            tvTitle.text = bean.goods?.productName
            val tvDesc = binding.moDiscount.tvDesc
            tvDesc.text = bean.goods?.subTitle
            // Every wrapData emission, including reloads after refresh or order creation, resets
            // the payment choice to LocalDataSource.getFirstUsedPay(), replacing any choice the
            // user made.
            viewModel.paymentData.postValue(LocalDataSource.getFirstUsedPay())
            // Keeps the list's highlighted row in step with the reset payment choice above.
            mAdapter?.updateItem(LocalDataSource.getFirstUsedPay())
            showSavedMoneyOrCount(bean)
            // INVISIBLE, unlike GONE, keeps the share icon's space so the header layout does not
            // shift.
            binding.ivShare.visibility = if (bean.shareConf?.isShare == true) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
            binding.tvMoreCard.visibility =
                if (bean.hasShowList) View.VISIBLE else View.INVISIBLE
            // Status 0 or 3 keeps the use button and allows renewal only when canRenew is set.
            // Status 1 offers purchase. Status 4 shows a disabled "expired" button and status 2 a
            // disabled "used up" button. Any other status leaves the views as the previous
            // emission set them.
            when (bean.cardStatus) {
                0,3 -> {
                    binding.bnUse.visibility = View.VISIBLE
                    if (bean.canRenew) {
                        binding.clPayment.visibility = View.VISIBLE
                        val tvDiscount = binding.tvDiscount
                        tvDiscount.text = bean.buyButton?.tagName
                        tvDiscount.visibility = if (bean.buyButton?.showTag == true) {
                            View.VISIBLE
                        }else{
                            View.INVISIBLE
                        }
                        binding.bnSubmit.apply {
                            setBackgroundResource(R.drawable.ripper_solid_red_20)
                            isEnabled = true
                        }

                        // Missing prices count as 0. The price text is built from the sell price,
                        // then the original price struck through, then the renew label.
                        val productPrice = bean.goods?.productPrice ?: 0
                        val originalProductPrice = bean.goods?.originalProductPrice ?: 0
                        val sellText = "仅售${LocalUtils.price2StrNoUnit(productPrice)}元"
                        val originText = LocalUtils.price2Str(originalProductPrice)
                        val builder = SpanUtils
                            .with(binding.bnSubmit)
                            .append(sellText)
                        // The struck original price is added only when it is higher than the sell
                        // price; when they are equal, only the sell price shows.
                        if (originalProductPrice > productPrice) {
                            builder
                                .append(originText)
                                .setStrikethrough()
                        }
                        builder
                            .append("  立即续卡")
                            .create()
                    } else {
                        binding.clPayment.visibility = View.GONE
                        binding.tvDiscount.visibility = View.GONE
                        // A held card that cannot be renewed hides the submit button entirely,
                        // leaving only the use button.
                        binding.bnSubmit.visibility = View.GONE

                    }
                }

                1 -> {
                    binding.clPayment.visibility = View.VISIBLE
                    val tvDiscount = binding.tvDiscount
                    tvDiscount.text = bean.buyButton?.tagName
                    tvDiscount.visibility = if (bean.buyButton?.showTag == true) {
                        View.VISIBLE
                    }else{
                        View.INVISIBLE
                    }
                    binding.bnUse.visibility = View.GONE
                    binding.bnSubmit.apply {
                        setBackgroundResource(R.drawable.ripper_solid_red_20)
                        isEnabled = true
                    }
                    // Same price text as the renew branch, ending with the buy label instead.
                    val productPrice = bean.goods?.productPrice ?: 0
                    val originalProductPrice = bean.goods?.originalProductPrice ?: 0
                    val sellText = "仅售${LocalUtils.price2StrNoUnit(productPrice)}元"
                    val originText = LocalUtils.price2Str(originalProductPrice)
                    val builder = SpanUtils
                        .with(binding.bnSubmit)
                        .append(sellText)
                    if (originalProductPrice > productPrice) {
                        builder
                            .append(originText)
                            .setStrikethrough()
                    }
                    builder
                        .append("  立即购买")
                        .create()
                }

                4 -> {
                    binding.clPayment.visibility = View.GONE
                    binding.tvDiscount.visibility = View.GONE
                    binding.bnUse.visibility = View.GONE
                    // Gray background plus isEnabled = false, so the submit click listener cannot
                    // fire for an expired card.
                    binding.bnSubmit.apply {
                        setBackgroundResource(R.drawable.shape_solid_a8_20)
                        isEnabled = false
                        text = "已过期"
                    }
                }

                2 -> {
                    binding.clPayment.visibility = View.GONE
                    binding.tvDiscount.visibility = View.GONE
                    binding.bnUse.visibility = View.GONE
                    binding.bnSubmit.apply {
                        setBackgroundResource(R.drawable.shape_solid_a8_20)
                        isEnabled = false
                        text = "已用完"
                    }
                }
            }
            // Runs after the status branch, so the divider matches the payment section's final
            // visibility.
            binding.vLine.visibility = binding.clPayment.visibility
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A reused instance takes the new card's extras straight into the view model, using the
        // same defaults as initParam, then reloads.
        val cardId = intent?.getStringExtra("cardId")
        viewModel.cardId = cardId ?: ""
        viewModel.toDetail = intent?.getBooleanExtra("toDetail",true) ?:true
        loadData()
    }

    /**
     * Every load needs a city code: "0" when location permission is missing or the location query
     * fails, otherwise the queried city's code.
     */
    private fun loadData(showLoading: Boolean = true) {
        // Read before the query, because a successful query may store a location, which would make
        // this check false afterwards.
        val isFirst = LocalDataSource.getLocation() == null
        if (!AMapHelper.hasPermission(this)) {
            ToastHelper.showMessage(R.string.text_no_locate_permission)
            viewModel.loadData("0", showLoading)
            return
        }
        // PositionEvent is posted only when no location was stored before this load, so other
        // listeners hear about the first located position once.
        AMapHelper.queryLocation(this,block =  {
            viewModel.loadData(cityCode = it.cityCode, showLoading)
            if (isFirst) {
                // first located position: notify listeners of the new location
                LiveBus.with(PositionEvent::class.java).postValue(PositionEvent(true))
            }
        }, onFail = {
            ToastHelper.showMessage(R.string.text_no_locate_permission)
            viewModel.loadData("0", showLoading)
        },false)
    }

    override fun beforeSetContent() {
        // Runs before the content view is set, so the layout is drawn under the transparent status
        // bar.
        setImmersiveStatusBar()
    }
}
