/*
 * Runs the checkout screen for a cart. initParam reads CartParams from the launching Intent into
 * SettlementViewModel2, sets orderMode, wires the listeners and starts loadData.
 * initViewObservable renders the ViewModel's LiveData (preview, prices, coupons, points, store,
 * fees and pay type) into the bound views. User actions such as add-on count changes, the
 * promotion switch, coupon and points input, store, address or time choice and payment call back
 * into the ViewModel, which posts new values. Store, address and coupon choices made on other
 * screens return through LiveBus events, filtered by REQ_STORE and REQ_ADDRESS.
 */
package com.zalmevo.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalmevo.common.base.BaseActivity
import com.zalmevo.common.data.bean.app.CartParams
import com.zalmevo.common.data.bean.app.SkuParam
import com.zalmevo.common.data.bean.app.StoreBean
import com.zalmevo.common.data.bean.mine.AddressBean
import com.zalmevo.common.data.source.LocalDataSource
import com.zalmevo.common.utils.ClickFilter
import com.zalmevo.common.utils.LocalUtils
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.common.utils.bus.AddressBeanEvent
import com.zalmevo.common.utils.bus.LiveBus
import com.zalmevo.common.utils.bus.SelectCouponEvent
import com.zalmevo.common.utils.bus.SettlementActivityFinish
import com.zalmevo.common.utils.bus.StoreSelectEvent
import com.zalmevo.common.utils.listToSum
import com.zalmevo.common.utils.third.Navigation
import com.zalmevo.common.utils.third.NewSensorRecord
import com.zalmevo.common.utils.third.SensorRecord
import com.zalmevo.common.widget.CenterCommonDialog
import com.zalmevo.common.widget.PaymentDialog
import com.zalmevo.common.widget.SaveCardPopup
import com.zalmevo.common.widget.SimplePopup
import com.zalmevo.common.widget.toast.ToastHelper
import com.zalmevo.order.adapter.SettlementOrdersAdapter
import com.zalmevo.order.databinding.ActivitySettlementBinding
import com.zalmevo.order.viewmodel.SettlementViewModel2
import com.zalmevo.order.widget.AssureReceiveAddressInfoDialog
import com.zalmevo.order.widget.AssureStoreInfoDialog
import com.zalmevo.order.widget.DiscountNoticeDialog
import com.zalmevo.order.widget.IntegralRuleDialog
import com.zalmevo.order.widget.OrderTimePopup
import com.zalmevo.order.widget.SettlementOrderLayout
import java.util.ArrayList
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ColorUtils

/**
 * Registered with ARouter under this path, so other modules can open the screen by route as well
 * as through getIntent.
 */
@Route(path = "/order/settlement_activity_need_login")
class SettlementActivity :
    BaseActivity<ActivitySettlementBinding, SettlementViewModel2>() {
    companion object {
        /**
         * Puts params under the key "param", which initParam reads back with getSerializableExtra.
         * It never sets "isFromShopcart", so screens opened this way read that flag as false.
         */
        fun getIntent(context: Context, params: CartParams): Intent = Intent(
            context,
            SettlementActivity::class.java
        ).putExtra("param", params)

        /**
         * Request codes handed to the address and store pickers. The LiveBus observers compare
         * them with each event's from field and drop non-matching events, so picker results meant
         * for other screens are ignored here.
         */
        const val REQ_ADDRESS = 111
        const val REQ_STORE = 222
    }

    /**
     * A single adapter instance, refilled by both the productVosData and previewData observers;
     * whichever emits last decides the list shown.
     */
    private val mAdapter: SettlementOrdersAdapter by lazy {
        SettlementOrdersAdapter()
    }
    /**
     * When true, every previewData emission records the shoppingcart_submit events, so they fire
     * again on each re-preview and not only on the first load.
     */
    var isFromShopcart=false
    override fun initParam(savedInstanceState: Bundle?) {
        isFromShopcart=intent.getBooleanExtra("isFromShopcart",false)
        // The safe cast yields null for a missing or differently typed extra, and orderMode then
        // falls back to 1.
        viewModel.params = intent.getSerializableExtra("param") as? CartParams
        viewModel.orderMode = viewModel.params?.orderMode?:1
        binding.moGoods.recyclerGoods.apply {
            layoutManager = LinearLayoutManager(this@SettlementActivity)
            adapter = mAdapter
        }
        // The bad-network state retries through onReLoad, the failure state leaves the page, and
        // success reveals groupMain. Which state shows is driven by the pageState observer.
        binding.vEmpty.preSetBadNet {
            viewModel.onReLoad()
        }.preSetFail { onBackPressed() }.registerSuccess(binding.groupMain)
     // Runs after params and orderMode are set, because the listeners it wires read
     // viewModel.orderMode and the preview state.
     initEvent()
        viewModel.loadData()
    }

    private var isShowDeliverCouponDialog = false
    private fun initEvent() {
        binding.toolbar.navigateBack { onBackPressed() }
        binding.vOrder.setOnClickEventListener(orderClick)
        // Logs the direction of each count change, then sends the new count with one SkuParam per
        // child product. Equal before and now returns without any request. Example: before 2 and
        // now 1 gives operateType 0 with count 1.
        binding.vGoodsPlus.setOnGoodsCountChanged { bean, before, now ->
            if (before > now) {
                viewModel.sensor_with_order_operate("减商品", bean.productName, bean.originalPrice)
            } else if (now > before) {
                viewModel.sensor_with_order_operate("加商品", bean.productName, bean.originalPrice)
            } else {
                return@setOnGoodsCountChanged
            }
            // 0 = remove one, 1 = add one
            val operateType = if (before > now) 0 else 1
            val params = arrayListOf<SkuParam>()
            bean.childCartProductList?.forEach {
                // A missing customerCode becomes an empty string. Every feed group and property
                // pair and every attr value id of the child is added, so one SkuParam carries one
                // child's full customization.
                val param = SkuParam(it.customerCode ?: "")
                it.feedWayInfoList?.forEach { feedVo ->
                    param.feed(feedVo.groupId, feedVo.propertyId)
                }
                it.attrList?.forEach { attrVo ->
                    param.attr(attrVo.attrValueId)
                }
                params.add(param)
            }
            viewModel.operateSub(bean.customerCode, operateType, now, params)
        }
        // Any toggle shows the notice dialog first. The review with the new flag (1 on, 0 off)
        // runs only from the dialog's callback.
        binding.moDiscount.vPromotion.setOnSwitchChangedListener { view, on ->
            DiscountNoticeDialog.show(this) {
                viewModel.orderReview(if (on) 1 else 0)
            }
        }
        binding.moDiscount.tvSelectCoupon.setOnClickListener {
            // ClickFilter drops rapid repeat taps so the picker is not opened twice.
            if (ClickFilter.isDoubleClick()) return@setOnClickListener
            // When promotion is on (1), the preview has coupons and the StringUtils.isEmpty check on the coupon
            // title passes, the notice is shown and orderReview(0) turns the promotion off before
            // the coupon picker opens. In every other case the picker opens directly.
            if ((viewModel.usePromotion ?: 0) == 1) {
                // The guard needs promotion on, a non-empty coupon list in the preview and an
                // empty couponUseTitle. Only then must the user pass the notice, and the picker
                // opens from orderReview(0)'s callback.
                if (viewModel.previewData.value?.couponRespVos?.isNotEmpty() == true && StringUtils.isEmpty(viewModel.couponUseTitle)) {
                    DiscountNoticeDialog.show(this@SettlementActivity) {
                        viewModel.orderReview(0) {
                            SpHelper.updateRefer("结算页面")
                            Navigation.openCouponSelect(viewModel.getUpdatedCouponList().filterNotNull(), viewModel.getUnCouponList().filterNotNull())
                        }
                    }
                    return@setOnClickListener
                }
            }
            SpHelper.updateRefer("结算页面")
            Navigation.openCouponSelect(viewModel.getUpdatedCouponList().filterNotNull(), viewModel.getUnCouponList().filterNotNull())
        }
        binding.moDiscount.tvAllUse.setOnClickListener {
            // Fills the points box with the smaller of pointLimit and pointAll, treating null as
            // 0. Example: limit 300 and balance 120 enter 120.
            if (ClickFilter.isDoubleClick()) return@setOnClickListener
            val limit = viewModel.pointLimit.value ?: 0
            val all = viewModel.pointAll.value ?: 0
            val inputRes = limit.coerceAtMost(all)
            binding.moDiscount.etPointUse.apply {
                // Focus comes first because the text watcher ignores edits made while the field is
                // unfocused. Without it, tapping here would not reach the ViewModel.
                requestFocus()
                text.replace(0, length(), inputRes.toString())
            }
        }
        binding.moDiscount.etPointUse.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
                    Unit

                override fun afterTextChanged(s: Editable?) {
                    // Only edits made while the field has focus count. resetPointInput clears
                    // focus before clearing the text, so its clear returns here without sending a
                    // request.
                    if (s == null || !binding.moDiscount.etPointUse.isFocused) {
                        return
                    }
                    var noZeroIndex = 0
                    for (i in 0 until s.length) {
                        if (s[i] != '0') {
                            noZeroIndex = i
                            break
                        }
                    }
                    s.subSequence(noZeroIndex, s.length)
                    // A leading zero on multi-digit input is deleted. That delete edits s and
                    // re-enters this watcher with the shorter text, so "05" becomes "5" and is
                    // handled in the second pass.
                    if (s.length > 1) {
                        if (s.startsWith('0')) {
                            s.delete(0, 1)
                            return
                        }
                    }
                    // Cancels any pending ViewModel job before a new value is applied or the input
                    // is adjusted.
                    viewModel.job?.cancel()
                    //防止中有非数字，tmmp来包一下
                    if (TextUtils.isDigitsOnly(s)) {
                        val num = if (s.isNotEmpty()) {
                            s.toString().toInt()
                        } else 0
                        val limit = viewModel.pointLimit.value ?: 0
                        // Above the limit the text is replaced by the limit, which re-enters the
                        // watcher. Example: limit 250 and typed 300 become "250", which then
                        // passes the multiple-of-ten check and is sent.
                        if (num > limit) {
                            s.replace(0, s.length, limit.toString())
                            //做个吐司
                            ToastHelper.showMessage(R.string.text_point_use_limit_to_max)
                            return
                        }
                        // A value that is not a multiple of 10 has its last digit set to 0 inside
                        // inputAdjust's callback, and that edit re-enters the watcher. Example:
                        // 137 becomes 130, which is then sent.
                        if (num % 10 != 0) {
                            viewModel.inputAdjust {
                                s.replace(s.length - 1, s.length, "0")
                            }
                            return
                        }
                        // Only digit-only values within the limit that are multiples of 10 reach
                        // the ViewModel, passed as type.
                        viewModel.useCouponOrPoint(type = num)
                    }
                }
            }
        )
        binding.moDiscount.tvIntegral.setOnClickListener {
            if (ClickFilter.isDoubleClick()) return@setOnClickListener
            IntegralRuleDialog.show(this@SettlementActivity)
            // Records the popup display together with the rules dialog.
            SensorRecord.onPopupShow("结算-积分使用说明","结算页","知道了")
        }
        binding.moPay.tvSupportInvoice.setOnClickListener {
            if (ClickFilter.isDoubleClick()) return@setOnClickListener
            // A confirm-only dialog with the cancel button hidden. The popup-show event is
            // recorded while the dialog is being built, before it is shown.
            CenterCommonDialog(this).apply {
                setTitle("发票开具须知")
                isTitleBold(true)
                setContent("请在30天内扫描电子发票二维码开票")
                setConfirmText("知道了")
                setContentSize(R.dimen.s14)
                setCancelVisible(false)
                SensorRecord.onPopupShow("结算页-发票说明","结算页","知道了")
                CenterCommonDialog.show(this@SettlementActivity,this)
            }
        }
        binding.moPay.clPayment.setOnClickListener {
            // The payment picker opens only when getFirstUsedPay is not -1, the value the
            // payTypeData observer renders as no payment. The choice is saved to SpHelper and
            // posted, so the observer updates the icon and text.
            if(LocalDataSource.getFirstUsedPay() != -1){
                val type = viewModel.payTypeData.value!!
                PaymentDialog.show(this, type) {
                    SpHelper.updateUsedPayType(it)
                    viewModel.payTypeData.postValue(it)
                }
            }
        }
        // The label and the switch state are both set here. The delivery submit later reads the
        // state through isChecked.
        binding.moPay.vTableware.setOnSwitchChangedListener { view, on ->
            binding.moPay.tvTableware.text = StringUtils.getString(if (on) R.string.text_yes else R.string.text_no)
            view.setChecked(on)
        }
        binding.moPay.ivRemark.setOnClickListener {
            if (ClickFilter.isDoubleClick()) return@setOnClickListener
            //点击展开，再次点击隐藏备注栏
            binding.moPay.etRemark.apply {
                // Each tap toggles the remark field and rotates the tapped icon to match, at 90
                // degrees open and 0 closed.
                if (visibility == View.GONE) {
                    visibility = View.VISIBLE
                    it.rotation = 90f
                } else {
                    visibility = View.GONE
                    it.rotation = 0f
                }
            }
        }
        binding.tvGoPay.setOnClickListener {
            // Mode 2 submits with the saved address, remark and tableware flag. Other modes submit
            // with the saved store, booking total, phone and the layout's current mode. Each path
            // returns silently when nothing is saved and asks for confirmation through a dialog
            // first.
            if (viewModel.orderMode == 2) {
                val address: AddressBean = LocalDataSource.getMyAddress() ?: return@setOnClickListener
                val remark = binding.moPay.etRemark.text.toString()
                val tableware: Boolean = binding.moPay.vTableware.isChecked()

                AssureReceiveAddressInfoDialog.show(this, address) {
                    it.dismiss()
                    // The checked flag is read when the user confirms, not when the button is
                    // tapped, so a preview that arrives in between is used.
                    val isChecked: Boolean = viewModel.previewData.value?.sdgObj?.checked ?: false
                    viewModel.submitWaiMaiOrder(address, remark, tableware, isChecked)
                }
            } else {
                val store: StoreBean? = LocalDataSource.getMyStore()
                //未选择门店或者未选择地址时，点击按钮跳出
                store ?: return@setOnClickListener
                // The booking time is only shown in the confirm dialog. The total from the next
                // line is what submitTangShiOrder receives.
                val time = binding.vOrder.getBookTiming()
                val total = binding.vOrder.getBookTimingTotal()
                val phone = binding.vOrder.getContractPhone()
                // Takes the mode from the order layout, where it can be switched, rather than from
                // viewModel.orderMode.
                val orderMode = binding.vOrder.currentMode
                val remark = binding.moPay.etRemark.text.toString()
                AssureStoreInfoDialog.show(
                    this,
                    store.storeName,
                    store.address,
                    store.distance.toString(),
                    time,
                    phone
                ) {
                    it.dismiss()
                    val isChecked: Boolean = viewModel.previewData.value?.sdgObj?.checked ?: false
                    viewModel.submitTangShiOrder(orderMode, remark, phone, total, isChecked)
                }
            }
        }
    }

    override fun initViewObservable() {
        viewModel.pageState.observe(this) { status ->
            binding.vEmpty.update(status)
        }
        // 4 and 2 show their payment icons and labels, while -1 clears the icon and shows the
        // no-payment label. Any other value leaves the previous icon and text in place.
        viewModel.payTypeData.observe(this) { payType ->
            when (payType) {
                4 -> {
                    binding.moPay.ivPay.setImageResource(R.mipmap.ba_wechat)
                    binding.moPay.tvPay.text = StringUtils.getString(R.string.text_payment_wechat)
                }

                2 -> {
                    binding.moPay.ivPay.setImageResource(R.mipmap.ba_alipay)
                    binding.moPay.tvPay.text = StringUtils.getString(R.string.text_payment_alipay)
                }

                -1 -> {
                    binding.moPay.ivPay.setImageResource(0)
                    binding.moPay.tvPay.text = StringUtils.getString(R.string.text_payment_no_pay)
                }
            }
        }
        viewModel.payResultData.observe(this) { response ->
            val paymentData = viewModel.paymentResp ?: return@observe
            val orderId = paymentData.orderId
            if (orderId != null) {
                if (response.first < 0) {
                    ToastHelper.showMessage(response.second)
                }
                // Mode 2 is kept as is; other modes use the layout's current mode, since the user
                // can switch it there.
                val orderMode = if (viewModel.orderMode == 2) 2 else binding.vOrder.currentMode
                Navigation.openOrderDetail(orderId, orderMode, 1) {
                    finish()
                }
            }
        }
        // The value is a pair of store and optional address. The store id is written back into
        // params, so later requests built from params carry it.
        viewModel.storeData.observe(this) {
            viewModel.params?.storeId = it.first.storeId
            if (2 == viewModel.orderMode) {
                binding.vOrder.setWaiMaiData(it.second)
            } else {
                binding.vOrder.setTangShiData(it.first)
                //如果是堂食或自取
            }
            LocalDataSource.updatePayStore(it.first)
            //判断当前选择的支付类型是否存在，如果存在，沿用之前类型
            val usedPayType = SpHelper.usedPayType
            var allow = false
            LocalDataSource.getUsedPay()?.forEachIndexed { index, i ->
                if (usedPayType == i) {
                    allow = true
                    return@forEachIndexed
                }
            }
            //默认给他选中第一个支付方式
            val type = if (usedPayType == -1 || !allow)  LocalDataSource.getFirstUsedPay() else usedPayType
            SpHelper.updateUsedPayType(type)
            viewModel.payTypeData.postValue(type)
        }
        viewModel.deliveryData.observe(this) { deliveryInfo ->
            val deliver = LocalUtils.price2StrNoUnit(deliveryInfo.deliveryFee)
            val originDeliver = LocalUtils.price2Str(deliveryInfo.originalFreight)
            SpanUtils.with(binding.moGoods.tvDeliverFee)
                .append(if(deliveryInfo.deliveryFee == deliveryInfo.originalFreight) "" else originDeliver)
                .setFontSize(12, true)
                .setStrikethrough()
                .append(" ￥").setFontSize(10, true)
                .setForegroundColor(ColorUtils.getColor(R.color.color_111111))
                .setBold()
                .append("${deliver} ")
                .setForegroundColor(ColorUtils.getColor(R.color.color_111111))
                .setFontSize(15, true)
                .setBold()
                .create()
            binding.moGoods.tvDesc.text = deliveryInfo.freightScript
            binding.moGoods.tvPackingFee.setOnClickListener{
                if (ClickFilter.isDoubleClick()) return@setOnClickListener
                CenterCommonDialog(this).apply {
                    setTitle("配送费说明")
                    isTitleBold(true)
                    setContent(deliveryInfo.freightActivityScript ?: "")
                    setConfirmText("知道了")
                    setContentSize(R.dimen.s14)
                    setCancelVisible(false)
                    CenterCommonDialog.show(this@SettlementActivity,this)
                }
            }
        }
        viewModel.isBestPlanData.observe(this) {
            // INVISIBLE rather than GONE keeps the text's space in the layout when it is hidden.
            binding.moDiscount.tvDiscountPlanDesc.visibility = if (it == true) View.VISIBLE else View.INVISIBLE
        }
        // A value of 0 shows the no-promotion text in grey. A non-zero value shows the deduction
        // amount only while usePromotion is 1 and shows the use-promotion prompt otherwise.
        viewModel.promotionData.observe(this) {
            if (it == 0) {
                binding.moDiscount.tvPromotionDeduce.text = StringUtils.getString(R.string.text_no_promotion)
                binding.moDiscount.tvPromotionDeduce.setTextColor(ColorUtils.getColor(R.color.color_black_25per))
            } else {
                if (viewModel.usePromotion == 1) {
                    val promotion = LocalUtils.price2Str(it ?: 0)
                    binding.moDiscount.tvPromotionDeduce.text =
                        StringUtils.getString(R.string.text_deduce, promotion)
                    binding.moDiscount.tvPromotionDeduce.setTextColor(
                        ColorUtils.getColor(R.color.color_231916)
                    )
                } else {
                    binding.moDiscount.tvPromotionDeduce.text = StringUtils.getString(R.string.text_use_promotion)
                    binding.moDiscount.tvPromotionDeduce.setTextColor(
                        ColorUtils.getColor(R.color.color_231916)
                    )
                }
            }
        }
        // An empty list shows the no-coupon text. Otherwise a non-empty couponUseTitle is shown in
        // the main colour; without a title the label shows the summed qty of all coupons, so
        // quantities 2 and 1 show 3.
        viewModel.couponData.observe(this) { coupons ->
            coupons.apply {
                if (isEmpty()) {
                    binding.moDiscount.tvSelectCoupon.text = StringUtils.getString(R.string.text_no_coupon_tmp)
                    binding.moDiscount.tvSelectCoupon.setTextColor(
                        ColorUtils.getColor(R.color.color_black_25per)
                    )
                } else {
                    if(!StringUtils.isEmpty(viewModel.couponUseTitle)){
                        binding.moDiscount.tvSelectCoupon.setTextColor(
                            ColorUtils.getColor(R.color.color_main)
                        )
                        binding.moDiscount.tvSelectCoupon.text = viewModel.couponUseTitle
                    }else{
                        val couponNumber = coupons.map { it.qty }.listToSum()
                        binding.moDiscount.tvSelectCoupon.text =
                            StringUtils.getString(R.string.text_coupon_usable, couponNumber)
                        binding.moDiscount.tvSelectCoupon.setTextColor(
                            ColorUtils.getColor(R.color.color_black_25per)
                        )
                    }
                }
            }
        }
        // Shows the remaining-points label followed by the balance in black.
        viewModel.pointAll.observe(this) { allPointStr ->
            SpanUtils.with(binding.moDiscount.tvPointRest).append(StringUtils.getString(R.string.text_rest_point))
                .append(allPointStr.toString()).setForegroundColor(ColorUtils.getColor(R.color.black)).create()
        }
        // The limit is formatted with the price formatter, so the label shows it as an amount of
        // money.
        viewModel.pointLimit.observe(this) { maxPoint ->
            val maxPointStr = LocalUtils.price2StrNoUnit(maxPoint)
            SpanUtils.with(binding.moDiscount.tvPointUsable).append("此单可抵扣：").append("￥" + maxPointStr)
                .setForegroundColor(ColorUtils.getColor(R.color.color_main)).create()
        }

        // The discount is originPrice minus payPrice. Example: 3500 and 2800 give 700, formatted
        // by price2Str, and a zero or negative result hides the line.
        viewModel.priceData.observe(this) { (payPrice, originPrice) ->
            SpanUtils.with(binding.tvPrice).append("￥").setFontSize(16, true)
                .append(LocalUtils.price2StrNoUnit(payPrice))
                .create()
            val discount = originPrice - payPrice
            binding.tvDiscountDesc.apply {
                text = StringUtils.getString(R.string.text_discount_in_order, LocalUtils.price2Str(discount))
                visibility = if (discount <= 0) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
        }
        // Also refilled by previewData, so the adapter shows whichever list was emitted last.
        viewModel.productVosData.observe(this) { products ->
            mAdapter.setList(products)
        }
        //餐盒费变更
        viewModel.plasticPackageData.observe(this) {data->
            if(viewModel.orderMode == 2){
                // The packaging fee row appears only in mode 2 with a positive fee. Its dialog
                // listener is re-bound on each emission to show the current script.
                if (data.plasticPackageFee > 0) {
                    binding.moGoods.llWrapFee.visibility = View.VISIBLE
                    SpanUtils.with(binding.moGoods.tvWrapFeeAmount).append("￥ ").setFontSize(10, true)
                        .append(LocalUtils.price2StrNoUnit(data.plasticPackageFee)).setFontSize(16, true).create()
                    binding.moGoods.tvWrapFee.setOnClickListener {
                        if (ClickFilter.isDoubleClick()) return@setOnClickListener
                        CenterCommonDialog(this).apply {
                            setTitle("餐盒费说明")
                            isTitleBold(true)
                            setContent(data.plasticPackageFeeScript?:"")
                            setConfirmText("知道了")
                            setContentSize(R.dimen.s14)
                            setCancelVisible(false)
                            CenterCommonDialog.show(this@SettlementActivity,this)
                        }
                    }
                } else {
                    binding.moGoods.llWrapFee.visibility = View.GONE
                }
            }else{
                binding.moGoods.llWrapFee.visibility = View.GONE
            }

        }
        // Mode 2 shows the delivery fee and tableware rows and other modes hide them. The rest of
        // the screen is then rebuilt from this response.
        viewModel.previewData.observe(this) { response ->
            when (viewModel.orderMode ) {
                2 -> {
                    binding.moGoods.llDeliverFee.visibility = View.VISIBLE
                    binding.moPay.clTableware.visibility = View.VISIBLE
                }
                else -> {
                    binding.moGoods.llDeliverFee.visibility = View.GONE
                    binding.moPay.clTableware.visibility = View.GONE
                }
            }
            val list = response.productVos ?: emptyList()
            mAdapter.setList(list)
            mAdapter.setSdgObj(response.sdgObj)
            val plusList = response.chooseAddPriceBuyChildrenProductList ?: emptyList()
            // The exposure is recorded on the first non-empty product list, and the flag is
            // cleared here, so later previews skip it unless the ViewModel sets it again.
            if (list.isNotEmpty() && viewModel.is_with_order_exposure) {
                viewModel.is_with_order_exposure = false
                //加价购商品曝光
                viewModel.sensor_with_order_exposure()
            }
            binding.vGoodsPlus.setData(plusList)
            binding.moDiscount.vPromotion.setChecked(response.usePromotion == 1)
            // The promotion switch stays visible only while isDiscountAndCouponChanged returns
            // true, although its checked state is set from the response either way.
            binding.moDiscount.vPromotion.visibility = if(viewModel.isDiscountAndCouponChanged()){
                View.VISIBLE
            }else{
                View.GONE
            }
            if (response.addPricePromotionDiscount > 0) {
                binding.moDiscount.clAddPriceBuy.visibility = View.VISIBLE
                SpanUtils.with(binding.moDiscount.tvAddPriceDiscount).append("-￥").setFontSize(10, true)
                    .append(LocalUtils.toPrice(response.addPricePromotionDiscount)).create()
            } else {
                binding.moDiscount.clAddPriceBuy.visibility = View.GONE
            }
            // Each new preview empties the points box, so an earlier entry is never left showing
            // against new limits.
            resetPointInput()
            //送大官券
            if (response.sdgObj != null) {
                binding.rlSdg.visibility = View.VISIBLE
                binding.tvTag.text = response.sdgObj?.cardName
                // A missing or non-numeric sdgDiscountPrice counts as 0 and shows the fixed text.
                // Otherwise the saving is formatted by price2Str0.
                binding.tvSdgDiscount.text = if(response.sdgObj?.sdgDiscountPrice.orEmpty().toIntOrNull() ?: 0 == 0)
                    "一单回本"
                else
                "本单可省${LocalUtils.price2Str0(response.sdgObj?.sdgDiscountPrice.orEmpty().toIntOrNull() ?: 0)}元"

                binding.ivSdgCouponImg.load(response.sdgObj?.cardBackImg)

                binding.tvSdgPrice.text = LocalUtils.price2Str0(response.sdgObj?.cardPrice.orEmpty().toIntOrNull() ?: 0)

                // The reduce row is shown first and hidden again below when the offer is checked.
                binding.moDiscount.clReduce.visibility = View.VISIBLE

                if(response.sdgObj?.checked==true){
                    binding.ivSdgSelect.setImageResource(R.mipmap.ba_checked_circle_one)
                    binding.moDiscount.clReduce.visibility = View.GONE
                }else{
                    binding.ivSdgSelect.setImageResource(R.mipmap.ba_check_un_circle)
                }
                // The listener captures this response. Tapping sends orderReview type 0 when it
                // was checked and 1 otherwise, and the next preview re-binds the listener with
                // fresh state.
                binding.ivSdgSelect.setOnClickListener{
                    if (ClickFilter.isDoubleClick()) return@setOnClickListener
                    if(response.sdgObj?.checked == true){
                        viewModel.orderReview(type=0)
                    }else{
                        viewModel.orderReview(type=1)
                    }
                }
                binding.tvTag.setOnClickListener{
                    if (ClickFilter.isDoubleClick()) return@setOnClickListener
                    // Reads the current preview value rather than the captured response. A null
                    // productNo does nothing.
                    viewModel.previewData.value?.sdgObj?.productNo?.let {
                        getCouponWrapDetail(it)
                    }
                }

            } else {
                binding.rlSdg.visibility = View.GONE
            }


            //用户从购物车过来的时候：确认订单页曝
            if (isFromShopcart){
                NewSensorRecord.shoppingcart_submit(LocalUtils.orderModeToStr(viewModel.orderMode),
                    LocalDataSource.getMyStore()?.storeId?:"",
                    LocalDataSource.getMyStore()?.storeName?:"",
                    LocalDataSource.getMyStore()?.distance?:0f,
                    "",
                    response.totalPrice,
                    response.totalPayPrice,
                    response.cartAmount)
            }

            // Builds each product's child-name list even when isFromShopcart is false, in which
            // case the list is unused.
            response.productVos?.forEach {
                val combinationNameList = ArrayList<String>()
                it.childCartProductVos?.forEach {
                    combinationNameList.add(it.name)
                }
                if (isFromShopcart){
                    // Uses SpHelper.orderMode here, while the summary event above uses
                    // viewModel.orderMode. For productType 1 the code goes in the first code
                    // field, otherwise in the second.
                    NewSensorRecord.shoppingcart_submit_detail(LocalUtils.orderModeToStr(SpHelper.orderMode),
                        LocalDataSource.getMyStore()?.storeId,
                        LocalDataSource.getMyStore()?.storeName,
                        LocalDataSource.getMyStore()?.distance?:0f,
                        "",
                        response.totalPrice,
                        response.totalPayPrice,
                        response.cartAmount,
                        if (it.productType==1) it.productCode else "",
                        if (it.productType==1) "" else it.productCode,
                        LocalUtils.getCommodityType(it.productType),
                        "优惠套餐","正餐特惠",
                        it.name,
                        it.productTag3,
                        it.productTag3,
                        combinationNameList,
                        it.originalPrice,
                        it.finalPrice,
                        it.amount
                    )
                }
            }

        }
        viewModel.wrapData.observe(this) {
            // A non-null wrap detail opens SaveCardPopup, passing isHoldCard from the ViewModel.
            it?.run { SaveCardPopup.build(this@SettlementActivity,it,viewModel.isHoldCard()) }
        }
        viewModel.errorData.observe(this) {
            // This one exact message reopens the address picker. Any other message shows a popup
            // whose dismissal finishes the activity.
            if ("重选地址" == it) {
                SpHelper.updateRefer("结算页面")
                Navigation.openSelectAddress(REQ_ADDRESS)
            }else{
                SimplePopup.Builder(this)
                    .setContent(it)
                    .setHideOnTouchOutside(false)
                    .setPositive(R.string.text_i_know) { it.dismiss() }
                    .setOnDismissListener {
                        finish()
                    }
                    .show()
            }
        }
        // A chosen coupon unchecks the promotion switch and clears the points box. A
        // secondBonusType of "MG" or "OG" sends null instead of the bean, and the menu is then
        // notified of the change.
        LiveBus.with(SelectCouponEvent::class.java)
            .observe(this, { event ->
                //使用优惠券之后，其他优惠要重置一下
                binding.moDiscount.vPromotion.setChecked(false)
                resetPointInput()
                if (event.bean?.secondBonusType.equals("MG") || event.bean?.secondBonusType.equals(
                        "OG"
                    )
                ) {
                    viewModel.useCouponOrPoint(null, 0)
                } else {
                    viewModel.useCouponOrPoint(event.bean, 0)
                }
                viewModel.notifyMenuChanged()
            }, false)
        LiveBus.with(StoreSelectEvent::class.java)
            .observe(this, { event ->
                if (REQ_STORE != event.from) return@observe
                viewModel.storeData.postValue(Pair(event.storeBean, null))
                viewModel.orderReview(null, 1, event.storeBean.storeId)
            }, false)
        LiveBus.with(AddressBeanEvent::class.java)
            .observe(this, { event ->
                if (REQ_ADDRESS != event.from) return@observe
                // Missing coordinates are sent as "0". The store found for the address is posted
                // together with that address, then reviewed.
                viewModel.getStoreByGPS(
                    event.addressBean?.latitude ?: "0",
                    event.addressBean?.longitude ?: "0"
                ) { store ->
                    viewModel.storeData.postValue(Pair(store, event.addressBean))
                    viewModel.orderReview(null, 2, store.storeId)
                }
            }, false)
    }

    /**
     * Posts the finish event here and again from onDestroy, so leaving by back press emits it
     * twice.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        LiveBus.with(SettlementActivityFinish::class.java).postValue(SettlementActivityFinish())
    }

    override fun onDestroy() {
        super.onDestroy()
        LiveBus.with(SettlementActivityFinish::class.java).postValue(SettlementActivityFinish())
    }


    /**
     * Focus is cleared before the text, so the watcher's focus check ignores the clear and no
     * points request is sent.
     */
    private fun resetPointInput() {
        binding.moDiscount.etPointUse.apply {
            clearFocus()
            text.clear()
        }

    }

    /**
     * Handles the order layout's callbacks. Both pickers set the refer to this page first, and
     * their results come back through the LiveBus observers filtered by the request code.
     */
    private val orderClick = object : SettlementOrderLayout.OnClickEvent {
        override fun onSelectStore() {
            SpHelper.updateRefer("结算页面")
            Navigation.openSelectStore(REQ_STORE)
        }

        override fun onSelectAddress() {
            SpHelper.updateRefer("结算页面")
            Navigation.openSelectAddress(REQ_ADDRESS)
        }

        // Opens the time popup seeded with the current booking time and writes the user's choice
        // back into the layout.
        override fun onSelectBookTiming(store: StoreBean) {
            val orderTime = binding.vOrder.getBookTiming()
            OrderTimePopup.show(this@SettlementActivity, orderTime, store) {
                binding.vOrder.updateBookTiming(it)
            }
        }

        // The mode is stored on the ViewModel before loadData so the reload and later submits use
        // it. The switch is recorded with a label chosen by whether the mode is 2.
        override fun onOrderTypeChanged(orderMode: Int) {
            viewModel.orderMode = orderMode
            viewModel.loadData(orderMode, false)
            viewModel.notifyMenuModeChanged(orderMode)
            SensorRecord.orderTypeSwitching("确认订单页",if (orderMode == 2) "外送" else "自取")
        }
    }

    /**
     * 查券包
     */
    internal fun getCouponWrapDetail(
        pkgNo: String
    ) {
        // The result arrives through the wrapData observer, which opens SaveCardPopup.
        viewModel.getCouponWrapDetail(pkgNo)
    }
}
