/*
 * Shows one order's detail: it loads the order through OrderDetailViewModel, fills the price,
 * coupon, delivery or meal-taking and payment sections, draws a two-point route on an AMap view
 * and swaps in a status card picked from the status code. Loading is a chain: getData requests
 * send-coupon data, whose observer then requests the order item, and the orderItemData observer
 * stores the result in orderItemResp for the click handlers, showOrderState and getRedBag. Paying
 * saves the order id and mode in SpHelper first, because MyHandler and the cash path reopen this
 * page from them. A pending order gets a TimeCount that ends five minutes after creation.
 */
package com.zalmevo.order

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapException
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import com.zalmevo.common.base.BaseActivity
import com.zalmevo.common.data.bean.PayResult
import com.zalmevo.common.data.bean.order.CouponRespVo
import com.zalmevo.common.data.bean.order.OrderItemResp
import com.zalmevo.common.data.bean.order.Position
import com.zalmevo.common.data.bean.order.RedpackageInfoBean
import com.zalmevo.common.data.source.LocalDataSource
import com.zalmevo.common.utils.ClickFilter
import com.zalmevo.common.utils.LocalUtils
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.common.utils.bus.CancelOrderEvent
import com.zalmevo.common.utils.bus.LiveBus
import com.zalmevo.common.utils.bus.OrderCreatedEvent
import com.zalmevo.common.utils.bus.OrderDetailActivityFinishEvent
import com.zalmevo.common.utils.bus.UserUpdateEvent
import com.zalmevo.common.utils.route.LoginAction
import com.zalmevo.common.utils.third.AliPay
import com.zalmevo.common.utils.third.Navigation
import com.zalmevo.common.utils.third.NewSensorRecord
import com.zalmevo.common.utils.third.OnPaymentResult
import com.zalmevo.common.utils.third.Payment
import com.zalmevo.common.utils.third.SensorRecord
import com.zalmevo.common.utils.third.WeiXin
import com.zalmevo.common.widget.CenterCommonDialog
import com.zalmevo.order.adapter.OrderDetailOrdersAdapter
import com.zalmevo.order.databinding.ActivityOrderDetailBinding
import com.zalmevo.order.location.RideRouteOverlay2
import com.zalmevo.order.viewmodel.OrderDetailViewModel
import com.zalmevo.order.widget.SendCouponPopup
import com.zalmevo.order.widget.ServiceCallPopup
import com.zalmevo.order.widget.ShareRedEnvelopeDialog
import com.blankj.utilcode.util.ToastUtils
import java.lang.ref.SoftReference
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import coil.Coil
import coil.request.ImageRequest
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.NumberUtils
import com.blankj.utilcode.util.PhoneUtils

@Route(path = "/order/order_detail_activity_need_login")
class OrderDetailActivity : BaseActivity<ActivityOrderDetailBinding, OrderDetailViewModel>(),
    RouteSearch.OnRouteSearchListener {
    /**
     * Assigned in initMap from the MapView after initParam has forwarded onCreate;
     * searchRouteResult clears it and draws on it for every load that has two positions.
     */
    lateinit var aMap: AMap

    /**
     * Set to true once a send-coupon popup has been shown and never reset in this class, so
     * getRedBag stops requesting a red envelope for the rest of this page's life.
     */
    var showSendCoupon = false
    /**
     * Built in initParam with the launch orderType and handed to AliPay.payByAli, so the payment
     * result comes back through MyHandler.handleMessage.
     */
    private var mHandler: MyHandler? = null
    /**
     * One adapter for the product list, created on first use when initParam attaches it to
     * rvOrder; each loaded detail replaces its list through setList.
     */
    private val mAdapter: OrderDetailOrdersAdapter by lazy {
        OrderDetailOrdersAdapter()
    }

    /**
     * Latest order detail, null until the first orderItemData emission; the contact, cancel and
     * pay listeners read it at click time, so taps before loading pass null values on.
     */
    private var orderItemResp: OrderItemResp? = null
    /**
     * Only cancelled in onDestroy in this class.
     */
    private var countDownTimerForMap: CountDownTimer? = null


    //订单code
    @Autowired(name = "orderCode")
    @JvmField
    var orderCode: String = ""

    //自取/外送
    @Autowired(name = "orderMode")
    @JvmField
    var orderMode: String = ""

    //订单类型
    @Autowired(name = "orderType")
    @JvmField
    var orderType: String = ""

    //是否从订单列表进入
    @Autowired(name = "isFromOrderList")
    @JvmField
    var isFromOrderList: Boolean = false


    /**
     * Adds the immersive status bar on top of the BaseActivity setup.
     */
    override fun beforeSetContent() {
        super.beforeSetContent()
        setImmersiveStatusBar()
    }


    /**
     * Lays out the page for the launch extras, wires the listeners, then starts the first load.
     * Sections are hidden here from the string extras, and the orderItemData observer repeats the
     * card-order hiding from the loaded orderType.
     */
    override fun initParam(savedInstanceState: Bundle?) {
        // The MapView needs its lifecycle forwarded, starting with onCreate, before initMap reads
        // binding.mapView.map; onResume, onPause, onSaveInstanceState and onDestroy below forward
        // the rest.
        binding.mapView.onCreate(savedInstanceState)
        // Created here on the main thread, so the no-argument Handler binds to the main looper;
        // orderType is captured now and put back on the route when the page is reopened after a
        // payment result.
        mHandler = MyHandler(this, orderType)

        initMap()
        // Orders of type "4" or "6" hide the remark, delivery, fee, packaging, meal-taking and
        // no-coupon rows; orderMode is not consulted for them.
        if (orderType == "4" || orderType == "6") {
            binding.orderPlaceOrderInfo.llRemark.visibility = View.GONE
            binding.orderDistributionInfo.root.visibility = View.GONE
            binding.orderDetail.llDeliverFee.visibility = View.GONE
            binding.orderDetail.llDeliverWrap.visibility = View.GONE
            binding.orderMealTakingInfo.root.visibility = View.GONE
            binding.orderDiscountCalculationInfo.llNoCoupon.visibility = View.GONE
        } else {
            // orderMode "1" or "3" shows the meal-taking section and hides the delivery rows; any
            // other value, including the empty default, shows the delivery section instead.
            if (orderMode == "1" || orderMode == "3") {
                binding.orderDistributionInfo.root.visibility = View.GONE
                binding.orderDetail.llDeliverFee.visibility = View.GONE
                binding.orderDetail.llDeliverWrap.visibility = View.GONE
                binding.orderMealTakingInfo.root.visibility = View.VISIBLE
            } else {
                binding.orderDistributionInfo.root.visibility = View.VISIBLE
                binding.orderDetail.llDeliverFee.visibility = View.VISIBLE
                binding.orderDetail.llDeliverWrap.visibility = View.VISIBLE
                binding.orderMealTakingInfo.root.visibility = View.GONE
            }
        }


        // The double-click filter drops rapid repeats; the number is read from orderItemResp at
        // tap time, so it is null before the first load finishes.
        binding.orderDetail.tvContactStore.setOnClickListener {
            if (ClickFilter.isDoubleClick()) return@setOnClickListener
            ServiceCallPopup.show(this, getString(R.string.text_call_store), orderItemResp?.storeContact)
        }
        // Same pattern for the courier: the phone comes from courierRespVo, which is null when no
        // courier is attached to the order.
        binding.orderDistributionInfo.tvCourier.setOnClickListener {
            if (ClickFilter.isDoubleClick()) return@setOnClickListener
            ServiceCallPopup.show(this, getString(R.string.text_call_knight), orderItemResp?.courierRespVo?.deliveryPhone)
        }

        binding.orderDetail.rvOrder.layoutManager = LinearLayoutManager(this)
        binding.orderDetail.rvOrder.adapter = mAdapter

        binding.toolbar.navigateBack {
            onBackPressed()
        }

        //单个状态View
        binding.vEmpty.preSetBadNet {
            // Retry from the bad-network state restarts the whole chain through getData,
            // send-coupon request included.
            getData()
        }.preSetFail().registerSuccess(binding.nsv)
        // First load; the rest of the page is filled by the observers registered in
        // initViewObservable.
        getData()
    }

    /**
     * Starts a full reload. The countdown is cancelled and dropped first because showOrderState
     * only builds a TimeCount while time is null; a kept timer would still be writing to the text
     * view of the old card.
     */
    private fun getData() {
        time?.cancel()
        time = null
        // Only the send-coupon request is made here; the sendCouponData observer issues
        // getOrderItem afterwards, so the coupon popup decision is made before the order is shown.
        viewModel.sendCoupon(orderCode)
    }

    /**
     * Registers every LiveData observer plus the click listeners that act on orderItemResp.
     */
    override fun initViewObservable() {
        // Runs for every send-coupon result, null or not, so the order item is requested after it
        // in every case; a non-null result shows SendCouponPopup and sets showSendCoupon, which
        // suppresses the red envelope in getRedBag.
        viewModel.sendCouponData.observe(this) {
            if (it != null) {
                showSendCoupon = true
                SendCouponPopup.show(this, it)
            }
            viewModel.getOrderItem(orderCode, orderMode)
        }

        // The refresh icon starts spinning at once, but the reload waits 1500 ms; the spin is
        // stopped only in the orderItemData observer, so it keeps turning until an order detail
        // arrives.
        binding.llRefresh.setOnClickListener {
            binding.ivRefresh.startAnimation(getRotateAnimation())
            // Reloads only the order item and skips the send-coupon step; this call passes false
            // as a third argument, unlike the call in the sendCouponData observer.
            Handler().postDelayed({
                // as in getData: the new COUNTDOWN card builds a new timer
                time?.cancel()
                time = null
                viewModel.getOrderItem(orderCode, orderMode, false)
            }, 1500)
        }

        // Copies the shown text, which the orderItemData observer sets to detail.orderCode; an
        // empty text copies nothing and shows no toast.
        binding.orderPlaceOrderInfo.tvOrderCode.setOnClickListener {
            val code = (binding.orderPlaceOrderInfo.tvOrderCode.text.toString())
            if (!StringUtils.isEmpty(code)) {
                ClipboardUtils.copyText(code)
                ToastUtils.showShort("复制成功")
            }
        }
        // Opens the cancel page behind LoginAction with the order code, the pay amount (0 when
        // unknown), the mode and the status code; mode and status go through toString, so a
        // missing value is passed as the text "null".
        binding.tvCancelOrder.setOnClickListener {
            ARouter.getInstance().build("/order/cancel_order_activity_need_login")
                .withString("orderCode", orderItemResp?.orderCode)
                .withInt("payAmount", orderItemResp?.payPrice ?: 0)
                .withString("orderMode", orderItemResp?.orderMode.toString())
                .withString("orderStatusCd", orderItemResp?.orderStatusCd.toString())
                .navigation(this, LoginAction())
        }
        // Starts payment only when an order code is loaded; the response arrives through the
        // paymentData observer.
        binding.tvGoPay.setOnClickListener {
            if (ClickFilter.isDoubleClick()) return@setOnClickListener
            if (!StringUtils.isEmpty(orderItemResp?.orderCode)) {
                viewModel.paymentOrderPay(orderItemResp?.orderCode!!)
            }
        }
        // Drives the empty, error and success states of vEmpty.
        viewModel.pageState.observe(this) {
            binding.vEmpty.update(it)
        }
        viewModel.activityData.observe(this) {
            binding.vCollect.setData(it)
        }
        // Handles a pay-order response: it saves the id and mode to SpHelper, records analytics,
        // then hands off to a payment channel chosen by isPayCash and thirdPayChannel.
        viewModel.paymentData.observe(this) { it ->
            if (it != null) {
                val orderId = it.orderId
                if (!StringUtils.isEmpty(orderId)) {
                    // Saved before any channel runs, because the cash path below and MyHandler
                    // rebuild the detail route from SpHelper.orderID; an empty orderId leaves the
                    // stored id untouched.
                    SpHelper.updateOrderID(orderId)
                }
                // Falls back to mode 1 when no detail is loaded yet.
                SpHelper.saveOrderMode(orderItemResp?.orderMode ?: 1)
                val ids = StringBuilder()

                val cartProductVOS = orderItemResp?.shopCartProductVOS

                //====== begin==== 神策统计pay_click
                val getIds = StringBuilder()
                // Joins coupon codes with commas and no trailing separator, e.g. ["a", "b"] gives
                // "a,b"; an absent or empty list gives an empty string.
                orderItemResp?.couponCode?.forEachIndexed { index, s ->
                    if (index == 0) {
                        getIds.append(s)
                    } else {
                        getIds.append(",$s")
                    }
                }
                // totalCartCount counts only add-on items (tagType 2), while dishCount counts all
                // items; both, and hasDish, are running values, so each per-item record sees
                // totals up to that item, e.g. quantities 2 then 3 give dishCount 2 then 5.
                var totalCartCount = 0
                var hasDish = false
                var dishCount = 0
                if (cartProductVOS != null && cartProductVOS.size > 0) {
                    for ((index, toList) in cartProductVOS.withIndex()) {
                        // tagType 2 items are the ones reported as additions; their names are
                        // collected into ids separated by "/".
                        if (toList.tagType == 2) {
                            totalCartCount += toList.selectQty
                            if (index == cartProductVOS.size - 1) {
                                ids.append(toList.productName)
                            } else ids.append(toList.productName + "/")
                            hasDish = true
                        }
                        // Counted for every item, add-on or not.
                        dishCount += toList.selectQty
                        val normStandard: MutableList<String> = mutableListOf()
                        toList.childCartProductList?.forEach {
                            normStandard.add(it.onlineName ?: "")
                        }
                        // The per-item record picks 自取 from orderType == 1, while pay_click below
                        // picks it from orderMode == 1.
                        val pickType = if (orderItemResp?.orderType == 1) "自取" else "外送"
                        NewSensorRecord.pay_click_detail(
                            pickType,
                            LocalDataSource.getMyStore()?.storeId, LocalDataSource.getMyStore()?.storeName,
                            LocalDataSource.getMyStore()?.distance ?: 0f,
                            "订单详情页点击去支付",
                            orderId,
                            if (StringUtils.isEmpty(orderItemResp?.bookingTime)) "立即取餐" else orderItemResp?.bookingTime, orderItemResp?.isPreOrder == 1,
                            false, null,
                            toList.finalPrice,
                            toList.originalPrice,
                            toList.selectQty,
                            true,
                            "",
                            toList.originalPrice - toList.finalPrice,
                            getIds.toString(),
                            "",
                            orderItemResp?.totalCouponAmount ?: 0,
                            orderItemResp?.totalPoint ?: 0,
                            if (toList.type == 1) toList.customerCode else "",
                            if (toList.type == 1) "" else toList.customerCode,
                            LocalUtils.getCommodityType(toList.type),
                            commodity_first_type = "",
                            commodity_sec_type = "",
                            commodity_name = toList.productName,
                            commodity_discount_type = toList.productTag3,
                            vip_discount_type = toList.productTag,
                            combo_commodity_name_list = normStandard,
                            original_price = toList.originalPrice,
                            current_price = toList.finalPrice,
                            is_addition = hasDish,
                            commodity_quantity = dishCount
                        )
                    }
                }


                //上报购买
                if (orderId != null) run {
                    // The purchase and pay_click records go out only when the response carries an
                    // orderId; the per-item loop above runs regardless.
                    SensorRecord.onSubmitOrder(orderId, SpHelper.preview,
                        if (orderItemResp?.orderType == 1) "自取" else "外送",
                        orderItemResp?.totalPrice ?: 0,
                        orderItemResp?.payPrice ?: 0, false, "", hasDish, ids.toString(), totalCartCount)
                    // One summary record per payment, using the final running values left by the
                    // loop.
                    NewSensorRecord.pay_click(
                        if (orderItemResp?.orderMode == 1) "自取" else "外送",
                        shop_id = orderItemResp?.storeCode, shop_name = orderItemResp?.storeName,
                        distance = LocalDataSource.getMyStore()?.distance ?: 0F,
                        pay_from = "订单详情页点击去支付",
                        order_id = orderId,
                        reserve_period = if (StringUtils.isEmpty(orderItemResp?.bookingTime)) "立即取餐" else orderItemResp?.bookingTime,
                        is_reserve_period_available = orderItemResp?.isPreOrder == 1,
                        is_member_discount = false,
                        order_is_addition = hasDish,
                        current_amount = orderItemResp?.payPrice ?: 0,
                        pay_amount = orderItemResp?.totalPrice ?: 0,
                        order_commodity_quantity = dishCount,
                        is_success = true,
                        fail_reason = "",
                        promotional_offer = orderItemResp?.totalDiscount ?: 0,
                        coupon_id = getIds.toString(), // 领取的优惠券列表
                        coupon_name = "",
                        coupon_amount = orderItemResp?.totalCouponAmount ?: 0,
                        redeem_points = orderItemResp?.totalPoint ?: 0
                    )
                }
                //====== end==== 神策统计pay_click


                //神策上报
                SensorRecord.onPayClick(orderId, orderMode, "订单详情页面")

                // isPayCash 0 is checked first, so a zero here skips every third-party channel:
                // after 1500 ms the page is reopened from the SpHelper values and this instance
                // finishes. Otherwise thirdPayChannel 4 goes to WeiXin, 2 to AliPay with mHandler,
                // 1 to Payment.use(1, ...), and any other value does nothing.
                if (it.isPayCash == 0) {
                    Handler().postDelayed({
                        ARouter.getInstance().build("/order/order_detail_activity_need_login")
                            .withString("orderCode", SpHelper.orderID)
                            .withString("orderMode", SpHelper.orderMode.toString())
                            .navigation(this, LoginAction())
                        finish()
                    }, 1500)
                } else if (it.thirdPayChannel == 4) {
                    //调起微信支付
                    WeiXin.payByWeiXin(it)
                } else if (it.thirdPayChannel == 2) {
                    //调起支付宝支付
                    AliPay.payByAli(it.bizContent ?: "", this, mHandler!!)
                } else if (it.thirdPayChannel == 1) {
                    // Both callbacks are empty, so this channel's outcome does not change the page
                    // from here.
                    Payment.use(1, it.isPayCash).pay(it,
                        object : OnPaymentResult {
                            override fun onSuccess() {

                            }

                            override fun onFail(msg: String) {
                            }

                        })
                }
            }
        }

        // Renders one loaded order and runs again on every reload and refresh. It stops the
        // refresh spin, stores the detail, emits analytics and posts events when not opened from
        // the order list, then fills each section, the map and finally the status card.
        viewModel.orderItemData.observe(this) { detail ->
            binding.ivRefresh.apply {
                animation?.cancel()
            }
            // Stored before anything else, because getRedBag and showOrderState, called at the
            // end, read orderItemResp rather than detail.
            orderItemResp = detail

            // Coupons used by the order; null or empty skips the per-coupon records.
            val toJson: List<CouponRespVo>? = detail.orderCouponReqVOS

            //此处需注意字段都是空的;字串用""填充
            var couponNoList = ArrayList<String>()
            // Both lists start empty on each emission; the coupon loops append one entry per
            // coupon before each record, so the n-th onOrderPaidCouponDetail call sees the first n
            // ids and names.
            var couponNameList = ArrayList<String>()

            //======begin==== 神策
            if (!isFromOrderList) {

                // Status codes 40001, 40002 and 40003 take the second branch, whose records carry
                // a false success flag and a fail reason picked from the same codes; every other
                // status is reported as paid.
                if (detail.orderStatusCd != 40001 && detail.orderStatusCd != 40002 && detail.orderStatusCd != 40003) {
                    val size = detail.shopCartProductVOS?.size ?: 0
                    var isDish = false
                    var hasCardItem = false

                    if (size > 0) {
                        // For each cart item the sku is its child product codes joined by commas,
                        // e.g. children "A" and "B" build "A B " and end as "A,B"; an item without
                        // children reports an empty sku.
                        detail.shopCartProductVOS.forEach { toJ ->
                            //商详
                            var cNo = ""
                            val standardArrList = toJ.childCartProductList
                            if (standardArrList != null && standardArrList.size > 0) {
                                val builder = StringBuilder()
                                standardArrList.forEach { itt ->
                                    builder.append(itt.customerCode).append(" ")
                                }
                                cNo = builder.toString()
                                cNo = cNo.trim().replace(" ", ",")
                            }

                            var putAddOnPayment = false
                            var dishName = ""
                            var dishNum = 0
                            // tagType 2 marks the item as an addition and names it in the record;
                            // tagType 3 also emits with_order_paid_commodity and sets hasCardItem
                            // for the summary record below.
                            if (toJ.tagType == 2) {
                                putAddOnPayment = true
                                isDish = true
                                dishName = toJ.productName ?: ""
                                dishNum = toJ.selectQty
                            }
                            // The payment label in these records is 支付宝 for thirdPayChannel "2"
                            // and 微信 for any other value, empty included; the order-way label is
                            // 外送 only for orderMode 2.
                            if (toJ.tagType == 3) {
                                val orderWay = if (detail.orderMode == 2) "外送" else "自取"
                                val paymentMethod = if (detail.thirdPayChannel == "2") "支付宝" else "微信"
                                SensorRecord.with_order_paid_commodity(
                                    detail.orderCode,
                                    orderWay,
                                    paymentMethod,
                                    with_order_sku = "",
                                    toJ.productName,
                                    toJ.selectQty
                                )
                                hasCardItem = true
                            }
                            SensorRecord.onOrderPaidCommodityDetail(
                                detail.orderCode, if (detail.orderMode == 2) "外送" else "自取",
                                payType = if (detail.thirdPayChannel == "2") "支付宝" else "微信",
                                payAmount = detail.payPrice,
                                spu = toJ.productUuid,
                                sku = cNo,
                                commodityName = toJ.productName,
                                commodityQuantity = toJ.selectQty,
                                originalPrice = toJ.originalPrice,
                                currentPrice = toJ.finalPrice,
                                isAddition = putAddOnPayment,
                                additionCommodity = dishName,
                                additionCommodityNum = dishNum
                            )
                        }
                    }
                    // Sent once per order, and only when at least one tagType 3 item was seen.
                    if (hasCardItem) {
                        SensorRecord.with_order_paid_result(
                            detail.orderCode,
                            if (detail.orderMode == 2) "外送" else "自取",
                            pay_type = if (detail.thirdPayChannel == "2") "支付宝" else "微信",
                            payAmount = detail.payPrice
                        )
                    }
                    // Order-level record; isPoints treats a null totalPoint as 0, while
                    // pointsDiscounts sends totalPoint as text, which reads "null" when absent.
                    SensorRecord.onOrderPaidResult(
                        detail.orderCode,
                        if (detail.orderMode == 2) "外送" else "自取",
                        payType = if (detail.thirdPayChannel == "2") "支付宝" else "微信",
                        payAmount = detail.payPrice,
                        timeType = if (StringUtils.isEmpty(detail.bookingTime)) "立即取餐" else "预约取餐",
                        isCoupon = detail.totalCouponCount > 0,
                        couponNoList,
                        couponNameList,
                        couponDiscounts = detail.totalCouponAmount,
                        isPoints = (detail.totalPoint ?: 0) > 0,
                        isDiscounts = detail.totalDiscount > 0,
                        berlayPoints = detail.givePointBrand,
                        jixiangPoints = detail.givePoint,
                        isAddition = isDish,
                        pointsDiscounts = detail.totalPoint.toString(),
                        reserved = detail.orderType
                    )
                    //use coupons
                    if (toJson != null && toJson.size > 0) {
                        toJson.forEach {
                            val no = it.couponId ?: ""
                            couponNoList.add(no)
                            val name = it.couponName ?: ""
                            couponNameList.add(name)
                            SensorRecord.onOrderPaidCouponDetail(
                                detail.orderCode,
                                if (detail.orderType == 1) "自取" else "外送",
                                payType = if (detail.thirdPayChannel == "2") "支付宝" else "微信",
                                payAmount = it.needPayAmt,
                                couponType = it.couponType, // 优惠券类型
                                couponNum = it.useNum, // 优惠券数量
                                coupon_id = couponNoList,
                                coupon_name = couponNameList,
                                couponAmount = it.discountAmount
                            )
                        }
                    }

                    // Card orders (orderType 4 or 6) add one purchase record per cart item; only
                    // type 6 gets a campaign name, and isDiscounts is true when the final price is
                    // below the original price.
                    if (detail.orderType == 4 || detail.orderType == 6) {
                        detail.shopCartProductVOS.forEach { cart ->
                            SensorRecord.onBuyCouponsOrderPay(
                                campaignName = if (detail.orderType == 6) "哇塞卡" else "",
                                buy_source = "卡详",
                                campaignId = "",//门店名称
                                orderId = detail.orderCode,//交易订单号
                                payType = if (detail.thirdPayChannel == "2") "支付宝" else "微信",//支付方式
                                payAmount = detail.payPrice,
                                couponDiscounts = 0,
                                vouchersName = cart.productName,
                                vouchersId = cart.customerCode,
                                vouchersNumber = cart.selectQty,//数量
                                isDiscounts = cart.finalPrice < cart.originalPrice
                            )
                        }
                    }
                } else {
                    // Mirrors the paid branch record for record; the differences are the false
                    // success flag and the fail reason derived from orderStatusCd in each call.
                    val size = detail.shopCartProductVOS?.size ?: 0

                    var isDish = false
                    var hasCardItem = false
                    if (size > 0) {
                        detail.shopCartProductVOS.forEach { toJ ->

                            //商详
                            var cNo = ""
                            val standardArrList = toJ.childCartProductList
                            if (standardArrList != null && standardArrList.size > 0) {
                                val builder = StringBuilder()
                                standardArrList.forEach { itt ->
                                    builder.append(itt.customerCode).append(" ")
                                }
                                cNo = builder.toString()
                                cNo = cNo.trim().replace(" ", ",")
                            }

                            var putAddOnPayment = false
                            var dishName = ""
                            var dishNum = 0
                            if (toJ.tagType == 2) {
                                putAddOnPayment = true
                                isDish = true
                                dishName = toJ.productName ?: ""
                                dishNum = toJ.selectQty
                            }
                            if (toJ.tagType == 3) {
                                val orderWay = if (detail.orderMode == 2) "外送" else "自取"
                                val paymentMethod = if (detail.thirdPayChannel == "2") "支付宝" else "微信"
                                SensorRecord.with_order_paid_commodity(
                                    detail.orderCode,
                                    orderWay,
                                    paymentMethod,
                                    with_order_sku = "",
                                    toJ.productName,
                                    toJ.selectQty,
                                    false,
                                    fail_reason = when (detail.orderStatusCd) {
                                        40001 -> "未支付"
                                        40002 -> "订单取消成功"
                                        40003 -> "超时取消"
                                        else -> ""
                                    }
                                )
                                hasCardItem = true
                            }
                            SensorRecord.onOrderPaidCommodityDetail(
                                detail.orderCode, if (detail.orderMode == 2) "外送" else "自取",
                                payType = if (detail.thirdPayChannel == "2") "支付宝" else "微信",
                                payAmount = detail.payPrice,
                                spu = toJ.productUuid,
                                sku = cNo,
                                commodityName = toJ.productName,
                                commodityQuantity = toJ.selectQty,
                                originalPrice = toJ.originalPrice,
                                currentPrice = toJ.finalPrice,
                                isAddition = putAddOnPayment,
                                additionCommodity = dishName,
                                additionCommodityNum = dishNum,
                                fail_reason = when (detail.orderStatusCd) {
                                    40001 -> "未支付"
                                    40002 -> "订单取消成功"
                                    40003 -> "超时取消"
                                    else -> ""
                                }
                            )

                        }
                    }
                    if (hasCardItem) {
                        SensorRecord.with_order_paid_result(
                            detail.orderCode,
                            if (detail.orderMode == 2) "外送" else "自取",
                            pay_type = if (detail.thirdPayChannel == "2") "支付宝" else "微信",
                            payAmount = detail.payPrice,
                            isSuccess = false,
                            failReason = when (detail.orderStatusCd) {
                                40001 -> "未支付"
                                40002 -> "订单取消成功"
                                40003 -> "超时取消"
                                else -> ""
                            }
                        )
                    }

                    // Unlike the paid branch, no reserved value is passed here.
                    SensorRecord.onOrderPaidResult(
                        detail.orderCode,
                        if (detail.orderMode == 2) "外送" else "自取",
                        payType = if (detail.thirdPayChannel == "2") "支付宝" else "微信",
                        payAmount = detail.payPrice,
                        timeType = if (StringUtils.isEmpty(detail.bookingTime)) "立即取餐" else "预约取餐",
                        isCoupon = detail.totalCouponCount > 0,
                        couponNoList,
                        couponNameList,
                        couponDiscounts = detail.totalCouponAmount,
                        isPoints = (detail.totalPoint ?: 0) > 0,
                        isDiscounts = detail.totalDiscount > 0,
                        berlayPoints = detail.givePointBrand,
                        jixiangPoints = detail.givePoint,
                        isAddition = isDish,
                        pointsDiscounts = detail.totalPoint.toString(),
                        failReason = when (detail.orderStatusCd) {
                            40001 -> "未支付"
                            40002 -> "订单取消成功"
                            40003 -> "超时取消"
                            else -> ""
                        }
                    )
                    //use coupons
                    if (toJson != null && toJson.size > 0) {
                        toJson.forEach {
                            val no = it.couponId ?: ""
                            couponNoList.add(no)
                            val name = it.couponName ?: ""
                            couponNameList.add(name)
                            SensorRecord.onOrderPaidCouponDetail(
                                detail.orderCode,
                                if (detail.orderType == 1) "自取" else "外送",
                                payType = if (detail.thirdPayChannel == "2") "支付宝" else "微信",
                                payAmount = it.needPayAmt,
                                couponType = it.couponType, // 优惠券类型
                                couponNum = it.useNum, // 优惠券数量
                                coupon_id = couponNoList,
                                coupon_name = couponNameList,
                                couponAmount = it.discountAmount,
                                false,
                                fail_reason = when (detail.orderStatusCd) {
                                    40001 -> "未支付"
                                    40002 -> "订单取消成功"
                                    40003 -> "超时取消"
                                    else -> ""
                                }
                            )
                        }
                    }

                    // The fail reason is computed per item for the card-order record.
                    if (detail.orderType == 4 || detail.orderType == 6) {
                        detail.shopCartProductVOS.forEach { cart ->
                            val standardActivity = when (detail.orderStatusCd) {
                                40001 -> "未支付"
                                40002 -> "订单取消成功"
                                40003 -> "超时取消"
                                else -> ""
                            }

                            SensorRecord.onBuyCouponsOrderPay(
                                campaignName = if (detail.orderType == 6) "哇塞卡" else "",
                                buy_source = "卡详",
                                campaignId = "",//门店名称
                                orderId = detail.orderCode,//交易订单号
                                payType = if (detail.thirdPayChannel == "2") "支付宝" else "微信",//支付方式
                                payAmount = detail.payPrice,
                                couponDiscounts = 0,
                                vouchersName = cart.productName,
                                vouchersId = cart.customerCode,
                                vouchersNumber = cart.selectQty,//数量
                                isDiscounts = cart.finalPrice < cart.originalPrice,
                                isSuccess = false,
                                failReason = standardActivity
                            )
                        }
                    }
                }
                //====== end==== 神策统计end 神策上报

            }

            // Posted on every emission, refreshes included, when not opened from the order list;
            // recordOrder receives the whole detail.
            if (!isFromOrderList) {
                LiveBus.with(UserUpdateEvent::class.java).postValue(UserUpdateEvent())
                LiveBus.with(OrderCreatedEvent::class.java).postValue(OrderCreatedEvent())
                viewModel.recordOrder(detail)
            }
            // Repeats the card-order hiding from the loaded orderType, which covers launches whose
            // string orderType extra was not "4" or "6".
            if (detail.orderType == 4 || detail.orderType == 6) {
                binding.orderPlaceOrderInfo.llRemark.visibility = View.GONE
                binding.orderDistributionInfo.root.visibility = View.GONE
                binding.orderDetail.llDeliverFee.visibility = View.GONE
                binding.orderDetail.llDeliverWrap.visibility = View.GONE
                binding.orderMealTakingInfo.root.visibility = View.GONE
                binding.orderDiscountCalculationInfo.llNoCoupon.visibility = View.GONE
            }

            binding.orderDetail.tvStoreName.text = detail.storeName

            // Uses the launch orderMode string, not detail.orderMode, so it matches the section
            // visibility chosen in initParam; the address shows "|" separators as spaces.
            if (orderMode != "1" && orderMode != "3") {
                binding.orderDistributionInfo.tvAddress.text = detail.deliveryRespVO.customerAddress?.replace("|", " ")
                binding.orderDistributionInfo.tvName.text = detail.deliveryRespVO.customerName
                binding.orderDistributionInfo.tvPhone.text = detail.deliveryRespVO.customerPhone
                // The struck-through original freight appears only when it differs from
                // totalFreight; SpanUtils styles the latest append, so the strikethrough covers
                // only the original and the black 14sp style only the current amount.
                SpanUtils.with(binding.orderDetail.tvDeliverFee)
                    .append(
                        if (detail.originalFreight == detail.totalFreight)
                            ""
                        else
                            LocalUtils.price2Str(detail.originalFreight)
                    )
                    .setStrikethrough()
                    .append("￥")
                    .append(LocalUtils.price2StrNoUnit(detail.totalFreight))
                    .setForegroundColor(ColorUtils.getColor(R.color.black))
                    .setFontSize(14, true)
                    .create()
                // A zero packaging fee hides the row instead of showing a zero price.
                if (detail.packageFee == 0) {
                    binding.orderDetail.llDeliverWrap.visibility = View.GONE
                } else {
                    binding.orderDetail.llDeliverWrap.visibility = View.VISIBLE
                    setPriceDesc(binding.orderDetail.tvDeliverWrap, LocalUtils.price2StrNoUnit(detail.packageFee))
                }
                // The courier name and phone row are shown only when a courier is attached;
                // otherwise the row is hidden.
                if (detail.courierRespVo != null) {
                    binding.orderDistributionInfo.llCourierPhone.visibility = View.VISIBLE
                    binding.orderDistributionInfo.tvCourier.text = detail.courierRespVo.deliveryName
                } else {
                    binding.orderDistributionInfo.llCourierPhone.visibility = View.GONE
                }
            } else {
                // orderMode 1 reads 外带 and any other mode 堂食; an empty bookingTime shows the
                // instant-pickup string instead.
                binding.orderMealTakingInfo.tvOrderMode.text = if (detail.orderMode == 1) "外带" else "堂食"
                binding.orderMealTakingInfo.tvTakeTime.text = if (!StringUtils.isEmpty(detail.bookingTime)) detail.bookingTime else resources.getString(R.string.instance_take_meal)
                binding.orderMealTakingInfo.tvMobile.text = detail.mobile
            }

            mAdapter.setList(detail.shopCartProductVOS)

            // Total quantity is the sum of selectQty, e.g. 2 and 3 give 共5件商品; a null or empty
            // list leaves the previous text.
            if (detail.shopCartProductVOS != null && detail.shopCartProductVOS.size > 0) {
                var count = 0
                detail.shopCartProductVOS.forEach {
                    count += it.selectQty
                }
                binding.orderDetail.tvPayAccount.text = "共${count}件商品"
            }

            //实付 money
            SpanUtils.with(binding.orderDetail.tvActualPrice)
                .append("实付 ")
                .setForegroundColor(ColorUtils.getColor(R.color.color_b1b1b1))
                .append("￥")
                .setForegroundColor(ColorUtils.getColor(R.color.color_111111))
                .setFontSize(10, true)
                .setBold()
                .append(LocalUtils.price2StrNoUnit(detail.payPrice))
                .setForegroundColor(ColorUtils.getColor(R.color.color_111111))
                .setFontSize(15, true)
                .setBold()
                .create()

            // The product discount counts plain and combo discounts only, e.g. 200 + 100 shows -￥
            // and the formatted 300; a sum of zero or less shows 无优惠.
            val discount = detail.totalDiscount + detail.totalComboDiscount
            //商品优惠 money
            SpanUtils.with(binding.orderDiscountCalculationInfo.tvReducedPrice)
                .append(if (discount > 0) "-￥" else "无优惠")
                .append(
                    if (discount > 0) LocalUtils.price2StrNoUnit(discount) else ""
                )
                .setForegroundColor(
                    ColorUtils.getColor(R.color.color_black_85per) // 修改字体颜色
                )
                .setFontSize(16, true)
                .create()

            // The overall figure adds the coupon and add-price promotion amounts on top, e.g. 200
            // + 100 + 500 + 0 gives 800.
            val totalDiscount = detail.totalDiscount + detail.totalComboDiscount + detail.totalCouponAmount + detail.addPricePromotionDiscount
            //各种优惠总计 money
            if (totalDiscount > 0) {
                SpanUtils.with(binding.orderDetail.tvDiscountPrice)
                    .append("-￥")
                    .append(LocalUtils.price2StrNoUnit(totalDiscount))
                    .setFontSize(15, true)
                    .setBold()
                    .create()
            } else {
                binding.orderDetail.tvDiscountPrice.text = "无优惠"
            }

            // Only coupons with useNum above 0 count; when the list is non-empty but none were
            // used, the coupon text keeps whatever it held before.
            if (detail.orderCouponReqVOS != null && detail.orderCouponReqVOS.size > 0) {
                val coupons = ArrayList<CouponRespVo>()
                detail.orderCouponReqVOS.forEachIndexed { index, it ->
                    if (it.useNum > 0) {
                        coupons.add(it)
                    }
                }
                // The wording comes from totalCouponCount and totalCouponAmount on the detail, not
                // from the filtered list.
                if (coupons.size > 0) {
                    binding.orderDiscountCalculationInfo.tvCouponDiscount.text = if (detail.totalCouponCount > 0) {
                        val price = LocalUtils.price2StrNoUnit(detail.totalCouponAmount)
                        "使用${detail.totalCouponCount}张，抵扣${price}元"
                    } else "未使用"
                }
            } else {
                binding.orderDiscountCalculationInfo.tvCouponDiscount.text = "未使用"
            }
            //促销活动
            SpanUtils.with(binding.orderDiscountCalculationInfo.tvAddPrice)
                .append("-￥")
                .append(LocalUtils.price2StrNoUnit(detail.addPricePromotionDiscount))
                .setFontSize(16, true)
                .create()

            //积分抵扣
            binding.orderDetail.llPoint.visibility = if ((detail.totalPoint ?: 0) > 0) View.VISIBLE else View.GONE
            // The point row is visible only when totalPoint is above 0; the amount treats a null
            // totalPoint as 0.
            SpanUtils.with(binding.orderDetail.tvPointDiscount)
                .append("-￥")
                .setFontSize(10, true)
                .setForegroundColor(ColorUtils.getColor(R.color.color_a0a0a0))
                .append(LocalUtils.price2StrNoUnit(detail.totalPoint ?: 0))
                .setFontSize(14, true)
                .setForegroundColor(ColorUtils.getColor(R.color.black))
                .setBold()
                .create()

            // "2" shows 支付宝支付 and "4" 微信支付; another non-empty value shows the row with its earlier
            // text, and an empty channel hides it.
            if (!StringUtils.isEmpty(detail.thirdPayChannel)) {
                binding.orderPlaceOrderInfo.llPayType.visibility = View.VISIBLE
                if (detail.thirdPayChannel == "2") {
                    binding.orderPlaceOrderInfo.tvPayType.text = "支付宝支付"
                } else if (detail.thirdPayChannel == "4") {
                    binding.orderPlaceOrderInfo.tvPayType.text = "微信支付"
                }
                binding.orderPlaceOrderInfo.tvActualPrice.text = LocalUtils.price2Str(detail.payPrice)
            } else {
                binding.orderPlaceOrderInfo.llPayType.visibility = View.GONE
            }

            binding.orderPlaceOrderInfo.tvRemarks.text = detail.remark
            binding.orderPlaceOrderInfo.tvOrderType.text = if (detail.orderMode == 2) "外送订单" else "自取订单"
            binding.orderDetail.tvOrderType.text = if (detail.orderMode == 2) "外送订单" else "自取订单"
            binding.orderPlaceOrderInfo.tvOrderCode.text = detail.orderCode
            binding.orderPlaceOrderInfo.tvOrderTime.text = detail.createTime
            //订单不是待支付状态的 进来不显示取消操作
            if (detail.orderStatusCd != 40001) {
                // Only status 40001 keeps the bottom cancel and pay bar; no line in this class
                // shows it again once hidden.
                binding.rlBottom.visibility = View.GONE
            }
            // Rebuilt on every emission, so index 0 is the start and index 1 the rider whenever
            // two entries exist.
            positionList.clear()
            // deliveryStatus 1 pairs the store with the rider under the label 距商家, 3 pairs the
            // customer with the rider under 距您, and 0 or any other value hides the map and leaves
            // the list empty.
            if (detail.deliveryRespVO.deliveryStatus == 0) {
                binding.rlMap.visibility = View.GONE
            } else if (detail.deliveryRespVO.deliveryStatus == 1) {
                binding.rlMap.visibility = View.VISIBLE
                positionList.add(
                    Position(
                        detail.deliveryRespVO.storeLatitude, detail.deliveryRespVO.storeLongitude,
                        R.mipmap.or_store_map, ""
                    )
                )
                positionList.add(
                    Position(
                        detail.deliveryRespVO.riderLatitude,
                        detail.deliveryRespVO.riderLongitude, R.mipmap.or_rider_map, "距商家"
                    )
                )


            } else if (detail.deliveryRespVO.deliveryStatus == 3) {
                binding.rlMap.visibility = View.VISIBLE
                positionList.add(
                    Position(
                        detail.deliveryRespVO.latitude, detail.deliveryRespVO.longitude,
                        R.mipmap.or_custom_map, ""
                    )
                )
                positionList.add(
                    Position(
                        detail.deliveryRespVO.riderLatitude,
                        detail.deliveryRespVO.riderLongitude, R.mipmap.or_rider_map, "距您"
                    )
                )


            } else {
                binding.rlMap.visibility = View.GONE
            }
            // Runs only when two points were added; the header status name and subtitle are set
            // only here, so they are not updated while the map is hidden.
            if (positionList.size >= 2) {
                binding.tvOrderStatusName.text = detail.orderStatusName
                binding.tvOrderStatusDesc.text = detail.orderStatusSubTitle
                // Missing or unparsable coordinates become 0.0, which still produces a distance
                // and a route.
                val latLng1 = LatLng(positionList[0].lat?.toDoubleOrNull() ?: 0.0, positionList[0].lng?.toDoubleOrNull() ?: 0.0)
                val latLng2 = LatLng(positionList[1].lat?.toDoubleOrNull() ?: 0.0, positionList[1].lng?.toDoubleOrNull() ?: 0.0)
                //计算两个点之间的距离
                val distance = AMapUtils.calculateLineDistance(latLng1, latLng2)
                // calculateLineDistance gives the straight-line distance in metres. The estimate
                // assumes 4 minutes per kilometre: 2500 m gives 2.5 for km and 10.0 for minutes,
                // before NumberUtils.format is applied.
                val dis = NumberUtils.format(distance / 1000, 2)
                val time = NumberUtils.format(distance * 4 / 1000, 0)
                // Appends the distance and minutes to the rider label, which searchRouteResult
                // passes to the overlay.
                positionList[1].text = "${positionList[1].text} | ${dis}km | ${time}分钟"

                // Start and end feed RideRouteOverlay2; when fewer than two points exist they keep
                // the values from an earlier load.
                mStartPoint = LatLonPoint(positionList[0].lat?.toDoubleOrNull() ?: 0.0, positionList[0].lng?.toDoubleOrNull() ?: 0.0)
                mEndPoint = LatLonPoint(positionList[1].lat?.toDoubleOrNull() ?: 0.0, positionList[1].lng?.toDoubleOrNull() ?: 0.0)
                searchRouteResult()
            }


            // Maps status codes to cards; codes not listed, and 40008 or 400012 with a non-zero
            // deliveryStatus, leave the current card in place. 40004, 40006, 400010 and 40007 also
            // ask for a red envelope through getRedBag.
            when (detail.orderStatusCd) {
                40001 -> {
                    showOrderState(OrderState.COUNTDOWN)
                }
                40002 -> {
                    showOrderState(OrderState.CANCELED)
                }
                40003 -> {
                    showOrderState(OrderState.TIMEOUTCANCEL)
                }

                40005, 400011 -> {
                    showOrderState(OrderState.REFUNDSUCCESS)
                }

                40004 -> {
                    getRedBag(detail.createTime, detail.orderCode)
                    // Any orderMode other than 2 gets a meal-code card, which shows
                    // receiveOrderNo.
                    if (detail.orderMode != 2) {
                        showOrderState(OrderState.PAYSUCCESSMEALCODE)
                    } else {
                        showOrderState(OrderState.PAYSUCCESS)
                    }
                }
                40006 -> {
                    getRedBag(detail.createTime, detail.orderCode)
                    if (detail.orderMode != 2) {
                        showOrderState(OrderState.RECEIVEDMEALCODE)
                    } else {
                        showOrderState(OrderState.HASRECEIVED)
                    }
                }
                400010 -> {
                    getRedBag(detail.createTime, detail.orderCode)
                    if (detail.orderMode != 2) {
                        showOrderState(OrderState.MEALCODE)
                    } else {
                        showOrderState(OrderState.TOBESERVED)
                    }
                }
                400014 -> {
                    showOrderState(OrderState.PAYFAIL)
                }
                40008 -> {
                    if (detail.deliveryRespVO.deliveryStatus == 0) {
                        showOrderState(OrderState.DELIVERYING)
                    }
                }
                400012 -> {
                    if (detail.deliveryRespVO.deliveryStatus == 0) {
                        showOrderState(OrderState.DELIVERYINGRECEIVED)
                    }
                }
                40007 -> {
                    //完成订单
                    getRedBag(detail.createTime, detail.orderCode)

                    showOrderState(OrderState.FINISHED)
                }
                40009 -> {
                    //完成订单
                    showOrderState(OrderState.FINISHED)
                }
                400016, 400018 -> {
                    showOrderState(OrderState.FINISHED)
                }
            }
        }
        // A red envelope opens its dialog at once unless the page came from the order list, where
        // only the floating adv icon is shown; in both cases the icon gets the small picture and
        // reopens the dialog on tap.
        viewModel.redPackageInfoBeanData.observe(this) {
            if (it != null) {
                if (!isFromOrderList) {
                    ShareRedEnvelopeDialog.show(this, it, {
                        share(it)
                    }) {
                        // 关闭弹框
                    }
                    binding.adv.visibility = View.GONE
                } else {
                    binding.adv.visibility = View.VISIBLE
                }

                // Loaded with Coil whenever adv asks for its image; an absent URL becomes an empty
                // string.
                binding.adv.setImageBack { imageView ->
                    val url = it.hongbaoSmallPicUrl ?: ""
                    val imageLoader = Coil.imageLoader(imageView.context)
                    imageLoader.enqueue(ImageRequest.Builder(imageView.context).data(url).target(imageView).build())
                }
                // Each tap records the icon operation before reopening the dialog with the same
                // envelope data.
                binding.adv.setOnClickListener { _ ->
                    SensorRecord.onIconOperate("红包icon", "订单详情页面")
                    ShareRedEnvelopeDialog.show(this, it, {
                        share(it)
                    }) {

                    }
                }


            }
        }

        //取消订单后执行刷新数据操作
        LiveBus.with(CancelOrderEvent::class.java).observe(this, {
            // A successful cancel triggers a full reload, which cancels the countdown and
            // re-requests send-coupon data.
            if (it.success) {
                getData()
            }
        }, false)
    }

    /**
     * Asks for red-envelope data only for a paid amount above 0 and only if no send-coupon popup
     * was shown; the result arrives through redPackageInfoBeanData.
     */
    private fun getRedBag(createTime: String?, code: String?) {
        if ((orderItemResp?.payPrice ?: 0) > 0) {
            if (!showSendCoupon) {//没弹赠送优惠券就弹红包
                viewModel.redPackageInfo(createTime, code)
            }
        }
    }

    /**
     * Records the share and hands the envelope to the view model; both dialog openings call it.
     */
    internal fun share(data: RedpackageInfoBean?) {
        SensorRecord.onEnvelopeShare("ShareRedEnvelopeDialog", "分享红包", data?.instanceCode.toString(), "订单详情页面")
        viewModel.shareRed(data)
    }

    /**
     * One full turn every 500 ms at a linear rate, repeated without end around the view's middle;
     * only animation?.cancel() in the orderItemData observer stops it.
     */
    private fun getRotateAnimation(): Animation {
        val animation =
            RotateAnimation(0f, 360f, Animation.RESTART, 0.5f, Animation.RESTART, 0.5f)
        animation.duration = 500
        var interpolator: Interpolator = LinearInterpolator()
        animation.interpolator = interpolator   //设置插补器
        animation.repeatCount = Animation.INFINITE
        return animation
    }


    private var mEndPoint: LatLonPoint? = null // 终点
    private var mStartPoint: LatLonPoint? = null // 起点
    /**
     * Created in initMap; stays null when the RouteSearch constructor throws AMapException.
     */
    private var mRouteSearch: RouteSearch? = null
    /**
     * Reads the AMap controller from the MapView, so binding.mapView.onCreate must already have
     * run; the compass, zoom buttons and rotate gestures are switched off before all gestures are
     * enabled.
     */
    private fun initMap() {
        try {
            aMap = binding.mapView.map
            //初始化地图控制器对象
            val uiSettings = aMap.uiSettings
            uiSettings.isCompassEnabled = false
            uiSettings.isZoomControlsEnabled = false
            uiSettings.isRotateGesturesEnabled = false
            uiSettings.setAllGesturesEnabled(true)
            // A failing RouteSearch is only logged, so the page still opens without it; the outer
            // catch rethrows anything else.
            try {
                mRouteSearch = RouteSearch(this)
                mRouteSearch?.setRouteSearchListener(this)
            } catch (e: AMapException) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            throw e
        }
    }

    /**
     * 开始搜索路径规划方案
     */
    private fun searchRouteResult() {
        // Without a start point it shows a toast and draws nothing; the orderItemData observer
        // calls it only after setting both points from positionList.
        if (mStartPoint == null) {
            ToastUtils.showShort("定位中，稍后再试...")
            return
        }
        if (mEndPoint == null) {
            ToastUtils.showShort("终点未设置")
        }
        // Clears every overlay first so repeated loads do not stack markers and lines.
        aMap.clear() // 清理地图上的所有覆盖物
        // A new overlay is built for each call from the current start and end points.
        val rideRouteOverlay = RideRouteOverlay2(this, aMap, mStartPoint, mEndPoint)
        rideRouteOverlay.removeFromMap()
        // Icons and labels come from the first two positionList entries, with or_custom_map as the
        // fallback icon.
        rideRouteOverlay.addToMap(
            false, positionList[0].img ?: R.mipmap.or_custom_map,
            positionList[1].img ?: R.mipmap.or_custom_map,
            positionList[0].text, positionList[1].text
        )
        rideRouteOverlay.moveToPosition()
    }

    /**
     * Shows ￥ before the amount and styles only the amount; a null desc shows the sign alone.
     */
    private fun setPriceDesc(textView: TextView, desc: String?) {
        SpanUtils.with(textView)
            .append("￥")
            .append(desc ?: "")
            .setForegroundColor(ColorUtils.getColor(R.color.color_black_85per))
            .setFontSize(16, true)
            .create()
    }


    /**
     * Only one countdown exists at a time: showOrderState builds it only while this is null, and
     * onDestroy cancels it.
     */
    private var time: TimeCount? = null
    /**
     * Inflates a fresh card from or_order_state_timedown and replaces whatever cvOrderDetail held.
     * COUNTDOWN adds cancel and pay buttons plus the timer; every other state fills the texts from
     * orderItemResp.
     */
    private fun showOrderState(state: OrderState) {
        try {
            if (state == OrderState.COUNTDOWN) {
                // The buttons and the deadline read orderItemResp, so nothing is shown before data
                // is loaded.
                if (orderItemResp == null) return
                val stateView =
                    LayoutInflater.from(this).inflate(R.layout.or_order_state_timedown, null)
                val ivTip = stateView.findViewById<ImageView>(R.id.iv_tip)
                val tvState = stateView.findViewById<TextView>(R.id.tv_time_remain)
                val llBackUse =
                    stateView.findViewById<LinearLayout>(R.id.ll_back_use)
                llBackUse.visibility = View.VISIBLE
                val tvBack = stateView.findViewById<TextView>(R.id.tv_back)
                val tvGoUse = stateView.findViewById<TextView>(R.id.tv_go_use)
                tvBack.text = "取消订单"
                tvGoUse.text = "去支付"

                // Same cancel route and extras as tvCancelOrder.
                tvBack.setOnClickListener {
                    ARouter.getInstance()
                        .build("/order/cancel_order_activity_need_login")
                        .withString("orderCode", orderItemResp?.orderCode)
                        .withInt("payAmount", orderItemResp?.payPrice ?: 0)
                        .withString("orderMode", orderItemResp?.orderMode.toString())
                        .withString("orderStatusCd", orderItemResp?.orderStatusCd.toString())
                        .navigation(this, LoginAction())
                }
                // The status image loads only for a non-empty URL; otherwise iv_tip keeps the
                // layout's image.
                if (!StringUtils.isEmpty(orderItemResp?.orderStatusImg)) {
                    val imageLoader = Coil.imageLoader(ivTip.context)
                    imageLoader.enqueue(ImageRequest.Builder(ivTip.context).data(orderItemResp?.orderStatusImg).target(ivTip).build())
                }

                // Same payment start as tvGoPay, behind the same double-click filter.
                tvGoUse.setOnClickListener {
                    if (ClickFilter.isDoubleClick()) return@setOnClickListener
                    if (!StringUtils.isEmpty(orderItemResp?.orderCode)) {
                        viewModel.paymentOrderPay(orderItemResp?.orderCode!!)
                    }
                }
                //==========================倒计时===================================
                val createTime = orderItemResp?.createTime
                // The deadline is createTime plus 5 minutes, parsed as yyyy-MM-dd HH:mm:ss in the
                // default time zone; e.g. created at 12:00:00 and opened at 12:03:20 leaves 100000
                // ms, first shown near 01:40.
                if (!StringUtils.isEmpty(createTime)) {
                    val parse = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(createTime.orEmpty())
                    val mCurrentTime: Date = Date()
                    val now = mCurrentTime.time
                    val c = Calendar.getInstance()
                    c.time = parse
                    // Five minutes is the window this card counts down as 待支付.
                    c.add(Calendar.MINUTE, 5)
                    var diff = c.time.time - now
                    // A passed deadline becomes 1 ms, so the timer finishes almost at once and
                    // onFinish switches to TIMEOUTCANCEL.
                    if (diff < 0) {
                        diff = 1
                    }
                    if (time == null) {
                        time = TimeCount(diff, 1000L, object : TimeCount.OnTickListener {
                            // Swaps this card for the timeout card, which also hides the bottom
                            // bar; the order itself is not reloaded.
                            override fun onFinish() {
                                showOrderState(OrderState.TIMEOUTCANCEL)
                                time?.cancel()
                            }

                            override fun onTickCountDown(data: String) {
                                showCountdownText(data, tvState)
                            }
                        })
                        time?.start()
                    }
                }
                //==========================倒计时===================================
                binding.cvOrderDetail.removeAllViews()
                // Replacing the views drops the previous card together with its listeners.
                binding.cvOrderDetail.addView(stateView)
            } else {
                // Non-countdown cards use the same layout; tv_back reads 查看权益, and the back/use
                // row keeps its layout visibility except in FINISHED.
                val stateView =
                    LayoutInflater.from(this).inflate(R.layout.or_order_state_timedown, null)
                val ivTip = stateView.findViewById<ImageView>(R.id.iv_tip)
                if (!StringUtils.isEmpty(orderItemResp?.orderStatusImg)) {
                    val imageLoader = Coil.imageLoader(ivTip.context)
                    imageLoader.enqueue(ImageRequest.Builder(ivTip.context).data(orderItemResp?.orderStatusImg).target(ivTip).build())
                }

                val tvState = stateView.findViewById<TextView>(R.id.tv_time_remain)
                val llReceiveNo =
                    stateView.findViewById<LinearLayout>(R.id.ll_receiveNo)
                val tvReceiveNo = stateView.findViewById<TextView>(R.id.tv_receive_no)
                val tvDesc = stateView.findViewById<TextView>(R.id.tv_desc)
                val llBackUse =
                    stateView.findViewById<LinearLayout>(R.id.ll_back_use)
                val tvBack = stateView.findViewById<TextView>(R.id.tv_back)
                tvBack.text = "查看权益"
                val tvGoUse = stateView.findViewById<TextView>(R.id.tv_go_use)
                when (state) {
                    OrderState.PAYSUCCESSMEALCODE -> {
                        llReceiveNo.visibility = View.VISIBLE
                        tvReceiveNo.text = orderItemResp?.receiveOrderNo
                        tvState.text = orderItemResp?.orderStatusName
                        tvDesc.text = orderItemResp?.orderStatusSubTitle
                    }
                    OrderState.MEALCODE -> {
                        llReceiveNo.visibility = View.VISIBLE
                        tvReceiveNo.text = orderItemResp?.receiveOrderNo
                        tvState.text = orderItemResp?.orderStatusName
                        tvDesc.text = orderItemResp?.orderStatusSubTitle
                    }
                    OrderState.RECEIVEDMEALCODE -> {
                        llReceiveNo.visibility = View.VISIBLE
                        tvReceiveNo.text = orderItemResp?.receiveOrderNo
                        tvState.text = orderItemResp?.orderStatusName
                        tvDesc.text = orderItemResp?.orderStatusSubTitle
                    }
                    OrderState.DELIVERYING -> {
                        tvState.text = orderItemResp?.orderStatusName
                        tvDesc.text = orderItemResp?.orderStatusSubTitle
                    }
                    OrderState.DELIVERYINGRECEIVED -> {
                        tvState.text = orderItemResp?.orderStatusName
                        tvDesc.text = orderItemResp?.orderStatusSubTitle
                    }
                    OrderState.TOBESERVED -> {
                        tvState.text = orderItemResp?.orderStatusName
                        tvDesc.text = orderItemResp?.orderStatusSubTitle
                    }
                    OrderState.PRODUCTING -> {
                        tvState.text = orderItemResp?.orderStatusName
                        tvDesc.text = orderItemResp?.orderStatusSubTitle
                    }
                    OrderState.HASRECEIVED -> {
                        tvState.text = orderItemResp?.orderStatusName
                        tvDesc.text = orderItemResp?.orderStatusSubTitle
                    }
                    OrderState.PAYSUCCESS -> {
                        tvState.text = orderItemResp?.orderStatusName
                        tvDesc.text = orderItemResp?.orderStatusSubTitle
                    }
                    OrderState.CANCELED -> { //订单取消
                        tvState.text = orderItemResp?.orderStatusName
                        tvDesc.text = orderItemResp?.orderStatusSubTitle
                    }
                    OrderState.REFUNDSUCCESS -> { //退款成功
                        tvState.text = orderItemResp?.orderStatusName
                        tvDesc.text = orderItemResp?.orderStatusSubTitle
                    }
                    OrderState.PAYFAIL -> { //支付失败
                        tvState.text = orderItemResp?.orderStatusName
                        tvDesc.text = orderItemResp?.orderStatusSubTitle
                    }
                    OrderState.FINISHED -> {
                        // Finished orders of type 6, 2 or 3 show both buttons: one opens the
                        // coupon list, the other opens the menu in mode 1 and records the tap;
                        // other types hide the row.
                        if (orderItemResp?.orderType == 6 ||
                            orderItemResp?.orderType == 2 ||
                            orderItemResp?.orderType == 3
                        ) {
                            llBackUse.visibility = View.VISIBLE
                            tvBack.setOnClickListener {
                                Navigation.openCouponList(0, false, 1)
                            }
                            tvGoUse.setOnClickListener {
                                Navigation.openMenu(mode = 1, expand = false, null, null, null, "订单详情页面", "去使用")
                                SensorRecord.my_order_operate("去使用")
                            }
                        } else {
                            llBackUse.visibility = View.GONE
                        }

                        tvState.text = orderItemResp?.orderStatusName
                        tvDesc.text = orderItemResp?.orderStatusSubTitle
                    }
                    // Also reached from the countdown's onFinish, so it hides the bottom bar even
                    // while the loaded status code is still 40001.
                    OrderState.TIMEOUTCANCEL -> {
                        binding.rlBottom.visibility = View.GONE
                        tvState.text = orderItemResp?.orderStatusName
                        tvDesc.text = orderItemResp?.orderStatusSubTitle
                    }
                    else -> {
                    }
                }
                binding.cvOrderDetail.removeAllViews()
                binding.cvOrderDetail.addView(stateView)
            }
        } catch (e: Exception) {
            throw e
        }
    }

    /**
     * The prefix keeps the text view's own color; only the appended time gets color_main.
     */
    fun showCountdownText(timeData: String, textView: TextView) {
        SpanUtils.with(textView)
            .append("待支付，剩余 ")
            .append(timeData)
            .setForegroundColor(ColorUtils.getColor(R.color.color_main))
            .create()
    }


    /**
     * Cancels the countdown so no tick reaches the destroyed views, posts the finish event through
     * LiveBus, and releases the MapView.
     */
    override fun onDestroy() {
        super.onDestroy()
        time?.cancel()
        LiveBus.with(OrderDetailActivityFinishEvent::class.java).postValue(OrderDetailActivityFinishEvent())
        countDownTimerForMap?.cancel()
        binding.mapView.onDestroy()
    }

    /**
     * Reloads through getData with the current orderCode and orderMode fields.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        getData()
    }

    /**
     * The MapView needs onResume, onPause and onSaveInstanceState forwarded along with onCreate
     * and onDestroy.
     */
    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    /**
     * CountDownTimer that forwards each tick as mm:ss text and the end to an OnTickListener; init
     * copies the constructor's listener into the field.
     */
    class TimeCount(millisInFuture: Long, countDownInterval: Long, listener: OnTickListener) : CountDownTimer(millisInFuture, countDownInterval) {
        private var listener: OnTickListener? = null
        override fun onTick(millisUntilFinished: Long) {
            // The remaining milliseconds are formatted as a Date with the mm:ss pattern, so only
            // minutes and seconds appear; the countdown here stays within 5 minutes.
            val data = SimpleDateFormat("mm:ss").format(millisUntilFinished)
            this.listener?.onTickCountDown(data)
        }

        /**
         * Cancels itself before notifying, then the listener changes the card.
         */
        override fun onFinish() {
            cancel()
            listener?.onFinish()
        }

        /**
         * Implemented inline in showOrderState for the countdown card.
         */
        interface OnTickListener {
            fun onTickCountDown(data: String)
            fun onFinish()
        }

        init {
            this.listener = listener
        }
    }


    //处理支付回调====
    class MyHandler(activity: Activity?, var orderType: String) : Handler() {
        /**
         * Holds the activity only through a SoftReference, so get() may return null; navigation
         * then receives a null context and finish is skipped.
         */
        private val activityReference: SoftReference<Activity?>
        /**
         * Message 1 carries a payment result: the page is reopened from SpHelper.orderID and
         * orderMode, saved by the paymentData observer, plus the launch orderType, and the current
         * instance finishes. Message 2 goes to AliPay.payByAliAuthCallback; other values are only
         * logged.
         */
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            Log.i("x-era", "handleMessage: ${msg.what}    ${msg.data}")
            when (msg.what) {
                1 -> {
                    // msg.obj is cast to a map, with null when it is not one.
                    val payResult = PayResult(msg.obj as? Map<String?, String?>)
                    payResult.result
                    val resultStatus = payResult.resultStatus

                    Log.i("x-era", "handleMessage: ${msg.obj}")
                    ARouter.getInstance().build("/order/order_detail_activity_need_login")
                        .withString("orderCode", SpHelper.orderID)
                        .withString("orderMode", SpHelper.orderMode.toString())
                        .withString("orderType", orderType)
                        .navigation(activityReference.get(), LoginAction())
                    activityReference.get()?.finish()
                }
                2 -> {
                    AliPay.payByAliAuthCallback(msg)
                }
                else -> {
                }
            }
        }

        init {
            activityReference = SoftReference(activity)
        }
    }

    /**
     * Status cards chosen in the orderItemData observer from orderStatusCd and orderMode;
     * showOrderState turns each into a view.
     */
    enum class OrderState {
        COUNTDOWN, PRODUCTING, HASRECEIVED, FINISHED, CANCELED, TIMEOUTCANCEL, REFUNDSUCCESS, PAYFAIL, PAYSUCCESS,
        TOBESERVED, PAYSUCCESSMEALCODE, RECEIVEDMEALCODE, MEALCODE, DELIVERYING, DELIVERYINGRECEIVED
    }

    /**
     * Builds a confirm dialog titled 呼叫门店 showing the store number, or "-" when none is loaded;
     * confirming dials through call.
     */
    private fun callDialog() {
        var dialogView = CenterCommonDialog(this)
        dialogView.setTitle("呼叫门店")
        dialogView.setContent(orderItemResp?.storeContact ?: "-")
        dialogView.setConfirmListener {
            call()
        }
        CenterCommonDialog.show(this, dialogView)
    }

    /**
     * Returns without dialling when no store contact is loaded.
     */
    private fun call() {
        if (StringUtils.isEmpty(orderItemResp?.storeContact)) return
        // An exception from PhoneUtils.dial is swallowed, so a failed call leaves the page open.
        try {
            PhoneUtils.dial(orderItemResp?.storeContact ?: "")
        } catch (e: Exception) {
        }
    }

    /**
     * Same as call, for the attached courier's phone.
     */
    private fun callCourier() {
        if (StringUtils.isEmpty(orderItemResp?.courierRespVo?.deliveryPhone)) return
        // An exception from PhoneUtils.dial is swallowed, as in call.
        try {
            PhoneUtils.dial(orderItemResp?.courierRespVo?.deliveryPhone ?: "")
        } catch (e: Exception) {
        }
    }

    /**
     * The four route-search callbacks are empty; the route line comes from RideRouteOverlay2 in
     * searchRouteResult.
     */
    override fun onBusRouteSearched(busRouteResult: BusRouteResult?, p1: Int) {
    }

    override fun onDriveRouteSearched(driveRouteResult: DriveRouteResult?, p1: Int) {
    }

    override fun onRideRouteSearched(rideRouteResult: RideRouteResult?, p1: Int) {
    }

    override fun onWalkRouteSearched(walkRouteResult: WalkRouteResult?, p1: Int) {
    }

    /**
     * Start at index 0 and rider at index 1, rebuilt on each load and read by searchRouteResult.
     */
    private var positionList: ArrayList<Position> = ArrayList()
}
