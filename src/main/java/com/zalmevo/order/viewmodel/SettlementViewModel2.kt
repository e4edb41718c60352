/*
 * Runs an order checkout screen. It finds a delivery address and a store, requests an order
 * preview, and splits that preview into several LiveData fields. It then recalculates the order
 * when coupons, points or add-on items change, and submits the order for payment. loadData is the
 * entry point: it chooses the address and store path by order mode and always ends in orderReview.
 * The success callback of orderReview stores orderMode and usePromotion, and useCouponOrPoint,
 * submitOrder and the analytics helpers read these back. Both submit methods build a PaymentReq
 * and share submitOrder, which saves the order, posts bus events and either reports the result
 * directly or hands off to Payment.
 */
package com.zalmevo.order.viewmodel

import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalmevo.common.BaseApp
import com.zalmevo.common.base.BaseViewModel
import com.zalmevo.common.data.DataRepository
import com.zalmevo.common.data.bean.app.CartParams
import com.zalmevo.common.data.bean.app.GoodsBean
import com.zalmevo.common.data.bean.app.SkuParam
import com.zalmevo.common.data.bean.app.StoreBean
import com.zalmevo.common.data.bean.mine.AddressBean
import com.zalmevo.common.data.bean.mine.CouponWrapDetailBean
import com.zalmevo.common.data.bean.order.CouponRespVo
import com.zalmevo.common.data.bean.order.OrderReviewResp
import com.zalmevo.common.data.bean.order.PaymentResp
import com.zalmevo.common.data.bean.order.ProductVo
import com.zalmevo.common.data.bean.req.CouponReqVo
import com.zalmevo.common.data.bean.req.DeliveryInfo
import com.zalmevo.common.data.bean.req.OrderReviewReq
import com.zalmevo.common.data.bean.req.OrderSelectCouponReq
import com.zalmevo.common.data.bean.req.PaymentReq
import com.zalmevo.common.data.source.LocalDataSource
import com.zalmevo.common.utils.LocalUtils
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.common.utils.bus.LiveBus
import com.zalmevo.common.utils.bus.MenuModeEvent
import com.zalmevo.common.utils.bus.OrderCreatedEvent
import com.zalmevo.common.utils.bus.UserUpdateEvent
import com.zalmevo.common.utils.third.AMapHelper
import com.zalmevo.common.utils.third.NewSensorRecord
import com.zalmevo.common.utils.third.Payment
import com.zalmevo.common.utils.third.SensorRecord
import com.zalmevo.common.widget.toast.ToastHelper
import com.zalmevo.order.bean.DeliveryDataBean
import com.zalmevo.order.bean.PlasticPackageDataBean
import com.blankj.utilcode.util.ActivityUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.blankj.utilcode.util.StringUtils

/**
 * The repository passed to the constructor is kept in the mutable model field, and every request
 * in this class goes through that field.
 */
class SettlementViewModel2(app: BaseApp, model: DataRepository) :
    BaseViewModel(app) {

    //券包商品详情
    val wrapData = MutableLiveData<GoodsBean>()

    fun isHoldCard(): Boolean {
        return false
    }

    var model: DataRepository = model
    /**
     * Overwritten only when orderReview succeeds. submitOrder saves this value, useCouponOrPoint
     * sends it, and the analytics labels are derived from it.
     */
    var orderMode = 1//结算订单模式 1.扫码自取 2.外卖 3.堂食
    /**
     * Holds the store and the delivery address. The address is set only in mode 2 and is null in
     * the other modes.
     */
    val storeData = MutableLiveData<Pair<StoreBean, AddressBean?>>()
    /**
     * Both submit methods turn a value of -1 into 4 when they build thirdPayChannel.
     */
    val payTypeData = MutableLiveData(LocalDataSource.getFirstUsedPay())//支付方式
    /**
     * The first element is 0 when no third-party payment is needed (isPayCash 0), and the second
     * element is the order id.
     */
    val payResultData = MutableLiveData<Pair<Int, String>>()//支付结果
    val previewData = MutableLiveData<OrderReviewResp>()//订单预览信息
    val plasticPackageData = MutableLiveData<PlasticPackageDataBean>() //打包数据
    val productVosData = MutableLiveData<List<ProductVo>>()//商品信息
    /**
     * Set to true when the preview was requested with a null promotion, which lets the server
     * choose.
     */
    val isBestPlanData = MutableLiveData(false)//是否是最优方案
    val promotionData = MutableLiveData<Int?>()//优惠活动信息
    val deliveryData = MutableLiveData<DeliveryDataBean>()//配送费信息
    val couponData = MutableLiveData<List<CouponRespVo>>()//优惠券信息
    val pointAll = MutableLiveData<Int>()//积分总数
    val pointLimit = MutableLiveData<Int>()//可抵扣积分
    /**
     * The first element is totalPayPrice and the second is totalPrice. The analytics code
     * subtracts them to get the discount: 3000 and 2500 give 500.
     */
    val priceData = MutableLiveData<Pair<Int, Int>>()//金额信息
    val errorData = MutableLiveData<String>() //调接口弹框信息
    /**
     * When this is null, orderReview sends an empty storeId, an empty product code list and
     * showAll 0, and loadData falls back to mode 1.
     */
    var params: CartParams? = null
    var couponUseTitle: String? = null//优惠券使用说明
    /**
     * Maps a customerCode to the last `next` value passed to operateSub. Every orderReview sends
     * this map.
     */
    var addPriceProductList: HashMap<String, Int>? = HashMap()

    /**
     * Holds the promotion the server applied in the last successful review. loadData reuses it
     * when isBestPlan is false, and the coupon analytics record is sent only when it is 0.
     */
    var usePromotion: Int? = null//优惠活动使用
    var paymentResp: PaymentResp? = null//提交订单返回结果

    var job: Job? = null
    /**
     * Cancelled before each new coupon or point calculation, so only the latest calculation keeps
     * running.
     */
    private var calculateJob: Job? = null

    /**
     * Sets cardStatus only when it is null: 0 when both order.orderSn and order.payTime are
     * non-empty, otherwise 1. For example, an orderSn with an empty payTime gives 1.
     */
    private fun adjustStatusForNull(bean: CouponWrapDetailBean) {
        if (bean.cardStatus == null) {
            bean.cardStatus =
                if (!TextUtils.isEmpty(bean.order.orderSn) && !TextUtils.isEmpty(bean.order.payTime)) 0 else 1
        }
    }

    /**
     * A cached address is passed straight to block. Otherwise the default address is requested for
     * the current location, with empty strings when there is no location. A non-null result is
     * cached before block runs. A null result, or any failure code other than -1, posts a fixed
     * message to errorData and block is not called.
     */
    private fun getAddress(block: (AddressBean) -> Unit) {
        LocalDataSource.getMyAddress()?.let {
            block.invoke(it)
        } ?: request({
            model.getAddressDefault(
                LocalDataSource.getLocation()?.latitude?.toString() ?: "",
                LocalDataSource.getLocation()?.longitude?.toString() ?: ""
            )
        }, {
            if (it == null) {
                errorData.postValue("重选地址")
            } else {
                LocalDataSource.updateMyAddress(it)
                block.invoke(it)
            }
        }, { code, _ ->
            if (code == -1) {
                showState(4)
            } else errorData.postValue("重选地址")
        })
    }

    /**
     * A cached store is used without locating the device only when isFirst is true. In every other
     * case, even with a cached store, the device is located and the nearest store is fetched
     * through getStoreByGPS. A missing location permission posts a message to errorData instead.
     */
    private fun getStore(isFirst: Boolean, block: (StoreBean) -> Unit) {
        LocalDataSource.getMyStore()?.run {
            if (isFirst) {
                block.invoke(this)
                return
            }
        }
        // The current top activity hosts the location query. It must be a FragmentActivity,
        // otherwise this cast throws.
        val activity = ActivityUtils.getTopActivity() as FragmentActivity
        AMapHelper.queryLocation(activity, {
            getStoreByGPS(it.latitude.toString(), it.longitude.toString(), block)
        }, {
            errorData.postValue("无定位权限")
        }, true)
    }

    /**
     * 选择门店，根据经纬度请求，获取门店信息
     */
    fun getStoreByGPS(lat: String, lon: String, block: (StoreBean) -> Unit) {
        // Only the first entry of storeVos is used. A null response or an empty list posts a fixed
        // message to errorData and block is not called. Failure code -1 switches the screen to
        // state 4 instead.
        request({
            model.getStoreList(lat, lon)
        }, {
            it?.storeVos?.getOrNull(0)?.apply {
                block.invoke(this)
            } ?: errorData.postValue("没有门店")
        }, { code, _ ->
            if (code == -1) {
                showState(4)
            } else errorData.postValue("没有门店")
        })
    }

    fun loadData(orderMode: Int = params?.orderMode ?: 1, isBestPlan: Boolean = true) {
        // Delivery mode needs an address first. The store is chosen after the address is known,
        // and the address is posted together with the store.
        if (orderMode == 2) {
            getAddress {
                // These address coordinates, with "0" when missing, are used only for the store
                // lookup. orderReview uses the device location instead.
                val latitude = it.latitude ?: "0"
                val longitude = it.longitude ?: "0"
                // A cached store takes priority over the store nearest to the delivery address.
                if (LocalDataSource.getMyStore() != null) {
                    LocalDataSource.getMyStore()?.run {
                        showState(1)
                        storeData.postValue(Pair(this, it))
                        orderReview(null, 2, storeId ?: "")
                    }
                } else {
                    getStoreByGPS(latitude, longitude) { store ->
                        showState(1)
                        storeData.postValue(Pair(store, it))
                        orderReview(null, 2, store.storeId ?: "")
                    }
                }
            }
        } else {
            // isBestPlan also serves as getStore's isFirst. When it is true the cached store is
            // reused; when it is false the device is located again.
            getStore(isBestPlan) { store ->
                showState(1)
                storeData.postValue(Pair(store, null))
                // This function's orderMode parameter is passed as mode. A null promotion leaves
                // the choice to the server; otherwise the last usePromotion is reused.
                orderReview(if (isBestPlan) null else usePromotion, mode = orderMode, storeId = store.storeId ?: "")
            }
        }
    }

    /**
     * 订单预览
     */
    fun orderReview(
        promotion: Int? = null,
        mode: Int = orderMode,
        storeId: String = params?.storeId
            ?: "",
        type: Int? = null,
        onSuccess: () -> Unit = {}
    ): Job {
        // Uses the device location from LocalDataSource, or "0.0" for both coordinates when there
        // is none.
        val latitude: String
        val longitude: String
        if (LocalDataSource.getLocation() != null) {
            latitude = LocalDataSource.getLocation()?.latitude.toString()
            longitude = LocalDataSource.getLocation()?.longitude.toString()
        } else {
            latitude = "0.0"
            longitude = "0.0"
        }
        val showAll = params?.atOnceUnifiedOrder ?: 0
        val choosedProductCodeList: List<String> =
            params?.choosedProductCodeList ?: ArrayList()
        val orderReviewReq = OrderReviewReq(
            promotion, mode, choosedProductCodeList,
            showAll, storeId, latitude, longitude,addPriceProductList = addPriceProductList, useSdg = type
        )
        // The storeId is written back to params before the request is sent, so later calls that
        // use the default storeId get the same store even if this request fails.
        params?.storeId = storeId
        showLoad(true)
        return request({
            model.orderReview(orderReviewReq)
        }, {
            // A successful call with a null body only hides the loader. No LiveData is updated and
            // onSuccess is not called.
            it?.apply {
                // The mode and promotion are kept only after a successful review. A failed review
                // leaves the previous values for coupon calls and submission.
                this@SettlementViewModel2.orderMode = mode
                this@SettlementViewModel2.usePromotion = this.usePromotion
                // Whether this is the best plan depends on the caller's argument being null, not
                // on anything in the response.
                isBestPlanData.postValue(promotion == null)
                this@SettlementViewModel2.couponUseTitle = this.couponUseTitle
                previewData.postValue(this)
                deliveryData.postValue(
                    DeliveryDataBean(
                        this.deliveryFee,
                        this.originalFreight,
                        this.freightScript,
                        this.freightActivityScript
                    )
                )
                plasticPackageData.postValue(
                    PlasticPackageDataBean(this.plasticPackageFee, this.plasticPackageFeeScript?:"")
                )
                promotionData.postValue(this.promotionDiscount)
                couponData.postValue(this.couponRespVos)
                pointAll.postValue(this.point)
                pointLimit.postValue(this.deductionPoint)
                priceData.postValue(Pair(this.totalPayPrice, this.totalPrice))
                // onSuccess runs after all the LiveData values have been posted.
                onSuccess.invoke()
            }
            showLoad(false)
        }, { code, msg ->
            showLoad(false)
            if (code == -1) {
                // Failure code -1 switches the screen to state 4. Every other failure posts the
                // server message to errorData.
                showState(4)
            } else errorData.postValue(msg)
        })
    }

    /**
     * 提交堂食订单
     */
    fun submitTangShiOrder(tableNo: Int, remark: String, phone: String, time: String,isTakeOut:Boolean = false): Job {
        // Falls back to "0" for each coordinate when no location is stored.
        val latitude = LocalDataSource.getLocation()?.latitude?.toString() ?: "0"
        val longitude = LocalDataSource.getLocation()?.longitude?.toString() ?: "0"
        // The orderMode sent is 7 for takeout and 1 otherwise, not the stored orderMode. The table
        // number is sent as orderType.
        val type = if (isTakeOut) 7 else 1
        val deliveryInfo = DeliveryInfo(longitude = longitude, latitude = latitude)
        val paymentReq = PaymentReq(
            orderMode = type, orderType = tableNo, remark = remark, mobile = phone,
            bookingTime = time, deliveryInfo = deliveryInfo,
            thirdPayChannel = payTypeData.value!!.let { if (it == -1) 4 else it }
        )
        return submitOrder(paymentReq)
    }

    /**
     * 提交外卖订单
     */
    fun submitWaiMaiOrder(
        address: AddressBean,
        remark: String,
        isPreOrder: Boolean = true,
        isUrgent: Boolean = false
    ): Job {
        val latitude = LocalDataSource.getLocation()?.latitude?.toString()
        val longitude = LocalDataSource.getLocation()?.longitude?.toString()
        // Urgent orders are sent with orderMode 7 and others with 1, and orderType is always 2.
        val type = if (isUrgent) 7 else 1
        // The mobile field takes the login's specialCode, or an empty string when there is no
        // login data.
        val specialCode = SpHelper.login?.specialCode
        address.run {
            // Inside address.run, this.longitude and this.latitude refer to the address, so the
            // delivery coordinates come from the chosen address.
            val deliveryInfo = DeliveryInfo(
                id, this.longitude, this.latitude, receiveAddress, receiveMobile,
                receiveName
            )
            val paymentReq = PaymentReq(
                orderMode = type, orderType = 2, remark = remark,
                isPreOrder = if (isPreOrder) 1 else 0, mobile = specialCode ?: "",
                thirdPayChannel = payTypeData.value!!.let { if (it == -1) 4 else it },
                deliveryInfo = deliveryInfo
            )
            return submitOrder(paymentReq)
        }
    }

    /**
     * 提交订单到收银
     */
    private fun submitOrder(paymentReq: PaymentReq): Job {
        // The loader is hidden on both the success and the failure path. A null success body only
        // hides it.
        showLoad(true)
        return request({
            model.payPayment(paymentReq)
        }, {
            showLoad(false)
            it?.let { resp ->
                SpHelper.updateOrderID(resp.orderId)
                SpHelper.saveOrderMode(orderMode)
                paymentResp=resp
                //更新会员
                LiveBus.with(UserUpdateEvent::class.java).postValue(UserUpdateEvent())
                //更新order
                LiveBus.with(OrderCreatedEvent::class.java)
                    .postValueSticky(OrderCreatedEvent())
                // When isPayCash is 0 no payment provider is used, and the result (0, orderId) is
                // posted from a coroutine. Otherwise the provider is chosen from the channel and
                // isPayCash, and its result is reported through SubmitOrderPaymentResult.
                if (resp.isPayCash == 0) {
                    showLoad(true)
                    viewModelScope.launch {
                        showLoad(false)
                        payResultData.postValue(Pair(0, paymentResp?.orderId ?: ""))
                    }
                } else {
                    Payment.use(
                        paymentReq.thirdPayChannel, resp.isPayCash
                    ).pay(resp, SubmitOrderPaymentResult(this@SettlementViewModel2))
                }
                // The analytics are recorded after payment has been dispatched and read
                // paymentResp, which was set above.
                sensorPayClick()
                sensorSubmitOrder(true, resp, paymentReq)
            }
        }, { code, msg ->
            showLoad(false)
            // Code 112 posts the message to errorData; every other failure shows it as a toast.
            // Both paths then record a failed submission.
            if (code == 112) errorData.postValue(msg)
            else ToastHelper.showFail(msg)
            sensorSubmitOrder(false, null, null, msg)
        })
    }

    fun getCouponWrapDetail(code: String) {
        showLoad(true)
        request({
            // A non-null product is posted to wrapData. Failures only hide the loader and show no
            // message.
            model.getProduct(code, 1, verified = false)
        }, {
            if (it != null) {
                wrapData.postValue(it)
            }
            showLoad(false)
        }, { _, _ ->
            showLoad(false)
        })
    }

    fun getUnCouponList(): List<CouponRespVo?> {
        // Returns an empty list until a preview has loaded.
        return previewData.value?.notApplicableCouponRespVos ?: listOf()
    }

    fun getUpdatedCouponList(): List<CouponRespVo?> {

        // Reflects the useNum values that updateCouponList changed in place.
        return couponData.value ?: listOf()
    }

    /**
     * 使用优惠券或使用积分
     */
    fun useCouponOrPoint(
        coupon: CouponRespVo? = couponData.value?.firstOrNull {
            // The default coupon is the first one with useNum above 0 whose secondBonusType
            // contains neither "MG" nor "OG". A null secondBonusType passes this check.
            it.useNum > 0 && it.secondBonusType?.contains("MG") != true && it.secondBonusType?.contains("OG") != true
        },
        type: Int = 0
    ): Job {
        // A null coupon sends a null couponReqVo. Otherwise the coupon's useNum is sent as qty.
        val couponReqList = coupon?.run {
            CouponReqVo(couponId = couponId ?: "", qty = useNum)
        }
        val storeId = LocalDataSource.getMyStore()?.storeId ?: ""
        // The store comes from LocalDataSource.getMyStore(), not params.storeId. orderMode is the value
        // kept from the last successful review.
        val couponParams = OrderSelectCouponReq(couponReqVo = couponReqList, orderMode, type, storeId)
        calculateJob?.cancel()
        showLoad(true)
        // Success is handled by UseCouponOrPointHandler with the chosen coupon, failures show a
        // toast, and the trailing block passed to request hides the loader. The returned Job is
        // kept in calculateJob.
        return request({
            model.orderSelectCoupon(couponParams)
        }, UseCouponOrPointHandler(coupon, this), { _, msg ->
            ToastHelper.showFail(msg)
        }) {
            showLoad(false)
        }.also { calculateJob = it }
    }

    /**
     * 是否同时有优惠活动折扣和优惠券
     */
    fun isDiscountAndCouponChanged() =
        (previewData.value?.promotionDiscount ?: 0) > 0 &&
                (previewData.value?.couponRespVos?.size ?: 0) > 0

    /**
     * 重新加载页面
     */
    override fun onReLoad() {
        super.onReLoad()
        // Reloads with the defaults: the mode from params, the cached store, and a promotion
        // chosen by the server.
        loadData()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * 支付点击事件
     */
    private fun sensorPayClick() {
        SensorRecord.onPayClick(
            paymentResp?.orderId,
            getOrderModeStr(),
            "结算页面"
        )
    }

    /**
     * 支付埋点
     */
    private fun sensorSubmitOrder(
        success: Boolean,
        resp: PaymentResp?,
        req: PaymentReq?,
        errorMsg: String = ""
    ) {
        // Sends two detail records for each product in the current preview, then the order-level
        // records.
        previewData.value?.productVos?.forEach {
            SensorRecord.onSubmitOrderDetail(
                resp?.orderId,
                getOrderModeStr(),
                it.productCode,
                null,
                it.name,
                null,
                null,
                it.amount,
                it.originalPrice,
                it.finalPrice,
                success,
                errorMsg
            )
            // Collects the names of a combo's child items and drops any null names before sending.
            val productList = java.util.ArrayList<String?>()
            it.childCartProductVos?.let { children ->
                for (j in children) {
                    productList.add(j.name)
                }
            }
            // The first coupon with useNum above 0 is reported as the coupon in use.
            val coupon = couponData.value?.firstOrNull { it.useNum > 0 }
            NewSensorRecord.pay_click_detail(
                dining_scene = LocalUtils.orderModeToStr(orderMode),
                shop_id = LocalDataSource.getMyStore()?.storeId,
                shop_name = LocalDataSource.getMyStore()?.storeName,
                distance = LocalDataSource.getMyStore()?.distance ?: 0f,
                pay_from = "结算页点击去支付",
                order_id = resp?.orderId,
                reserve_period = req?.bookingTime,
                is_reserve_period_available = req?.isPreOrder == 1,
                is_member_discount = false,
                current_amount = (previewData.value?.totalPrice ?: 0).toInt(),
                pay_amount = (previewData.value?.totalPayPrice ?: 0).toInt(),
                order_commodity_quantity = previewData.value?.cartAmount ?: 0,
                is_success = success,
                fail_reason = errorMsg,
                promotional_offer = previewData.value?.promotionDiscount ?: 0,
                coupon_id = coupon?.couponId,
                coupon_name = coupon?.couponName,
                coupon_amount = coupon?.useNum ?: 0,
                redeem_points = pointLimit.value ?: 0,
                SPU = if (it.productType == 1) it.productCode else "",
                SKU = if (it.productType == 1) "" else it.productCode,
                commodity_type = it.productType.toString(),
                commodity_first_type = "优惠套餐",
                commodity_sec_type = "正餐特惠",
                commodity_name = it.name,
                commodity_discount_type = it.productTag3,
                vip_discount_type = "",
                combo_commodity_name_list = productList.filterNotNull(),
                original_price = it.originalPrice,
                current_price = it.finalPrice,
                is_addition = !StringUtils.isEmpty(it.addPriceBuyPic),
                commodity_quantity = it.amount
            )
        }
        //统计 tagType 为 2 的商品
        val foodList = previewData.value?.productVos?.filter { it.tagType == 2 }
        // Names of products with tagType 2 are joined with a trailing comma and their amounts are
        // summed. For example, A with amount 1 and B with amount 2 give "A," then "A,B," and a
        // count of 3.
        val foodCodeList = StringBuffer()
        var foodCount = 0
        foodList?.forEach {
            foodCodeList.append(it.name).append(",")
            foodCount += it.amount
        }
        SensorRecord.onSubmitOrder(
            orderId = resp?.orderId,
            orderType = SpHelper.preview,
            getOrderModeStr(),
            payAmount = priceData.value?.first ?: 0,
            couponDiscounts = (priceData.value?.second ?: 0) - (priceData.value?.first ?: 0),
            isSuccess = success,
            fail_reason = errorMsg,
            isDiscounts = foodCount > 0,
            timeType = foodCodeList.toString(),
            couponNum = foodCount
        )

        val coupon = couponData.value?.firstOrNull { it.useNum > 0 }

        NewSensorRecord.pay_click(
            dining_scene = LocalUtils.orderModeToStr(orderMode),
            shop_id = LocalDataSource.getMyStore()?.storeId ?: "",
            shop_name = LocalDataSource.getMyStore()?.storeName ?: "",
            distance = LocalDataSource.getMyStore()?.distance ?: 0f,
            pay_from = "结算页点击去支付",
            order_id = resp?.orderId,
            reserve_period = if (StringUtils.isEmpty(req?.bookingTime)) "立即取餐" else req?.bookingTime,
            is_reserve_period_available = req?.isPreOrder == 1,
            is_member_discount = false,
            order_is_addition = foodCount > 0,
            current_amount = (priceData.value?.second ?: 0).toInt(),
            pay_amount = (priceData.value?.first ?: 0).toInt(),
            order_commodity_quantity = previewData.value?.cartAmount ?: 0,
            is_success = success,
            fail_reason = errorMsg,
            promotional_offer = (priceData.value?.second ?: 0) - (priceData.value?.first ?: 0),
            coupon_id = coupon?.couponId,
            coupon_name = coupon?.couponName,
            coupon_amount = coupon?.useNum ?: 0,
            redeem_points = 0
        )
        // The coupon detail record is sent only when the last review applied promotion 0.
        if (usePromotion == 0){
            val coupon = couponData.value?.firstOrNull { it.useNum > 0 }
                SensorRecord.onSubmitOrderCouponDetail(
                    orderId = resp?.orderId,
                    getOrderModeStr(),
                    couponType = coupon?.couponType,
                    couponNum = coupon?.useNum ?: 0,
                    coupon_id = mutableListOf(coupon?.couponId ?: ""),
                    coupon_name = mutableListOf(coupon?.couponName ?: ""),
                    couponAmount = coupon?.discountAmount ?: 0,
                )
        }
    }

    private fun getOrderModeStr(): String {
        // Modes other than 1, 2 and 3 give an empty label.
        return when (orderMode) {
            1 -> {
                "自取"
            }

            2 -> {
                "外送"
            }

            3 -> {
                "堂食"
            }

            else -> {
                ""
            }
        }
    }

    /**
     * 更新优惠券列表集合
     */
    fun updateCouponList(currentUsed: CouponRespVo?) {
        // Sets the useNum of the coupon whose id matches to the chosen coupon's useNum, and sets
        // every other coupon to 0. The list is changed in place and the same list is posted again.
        // With a null argument, every coupon ends up at 0.
        val couponList = couponData.value ?: listOf()
        for (i in couponList.withIndex()) {
            i.value.useNum = if (i.value.couponId == currentUsed?.couponId) currentUsed?.useNum
                ?: 0 else 0
        }
        couponData.postValue(couponList)
    }

    fun notifyMenuChanged() {
        val eventOrder = OrderCreatedEvent()
        // Posts the same sticky event that a successful submission posts.
        LiveBus.with(OrderCreatedEvent::class.java).postValueSticky(eventOrder)
    }

    /**
     * 点餐方式变更通知
     */
    fun notifyMenuModeChanged(orderMode: Int) {
        // Every mode other than 2 is mapped to 1, so 3 becomes 1.
        val mode = if (orderMode == 2) 2 else 1
        LiveBus.with(MenuModeEvent::class.java).postValue(MenuModeEvent(mode))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Payment's own cleanup runs after the base class cleanup.
        Payment.onDestroy()
    }

    fun sensor_with_order_exposure(){
        SensorRecord.with_order_exposure()
    }

    fun sensor_with_order_operate(button_name:String,commodity_name: String,is_expire:Int = 0){
        SensorRecord.with_order_operate(button_name,commodity_name,is_expire)
    }

    fun inputAdjust(block: () -> Unit) {
        // The launched coroutine is kept in job, which replaces any earlier one.
        job = viewModelScope.launch {
            inputAdjustJob(block)
        }
    }

    var is_with_order_exposure = true

    /**
     *嵌套订单加钱购商品变动
     */
    fun operateSub(customerCode: String, operate: Int, next: Int, skuInfoList: List<SkuParam>) {
        // No loader is shown here. Failures only show a toast.
        request({ model.operateSub(customerCode, operate, skuInfoList) }, {
            with(previewData) {
                // Nothing is changed when either the current preview or the response is null.
                if (value == null || it == null) return@with
                // The new count is recorded only on success, so the next orderReview sends it.
                addPriceProductList?.put(customerCode, next)
                // The current preview object is updated in place and then posted again.
                value?.chooseAddPriceBuyChildrenProductList = it.chooseAddPriceBuyChildrenProductList?.toMutableList()
                value?.productVos = it.productVos
                value?.addPricePromotionDiscount = it.addPricePromotionDiscount
                postValue(value)
                //塑料袋数据需要更新
                plasticPackageData.value?.plasticPackageFee = it.plasticPackageFee
                plasticPackageData.postValue(plasticPackageData.value)
                //配送信息需要更新
                val deliveryBean = DeliveryDataBean(
                    it.deliveryFee,
                    it.originalFreight,
                    it.freightScript,
                    deliveryData.value?.freightActivityScript
                )
                deliveryData.postValue(deliveryBean)
                //价格信息需要更新
                priceData.postValue(Pair(it.totalPayPrice, it.totalPrice))
                //抵扣积分
                pointLimit.postValue(it.deductionPoint)
            }
        }, { _, msg ->
            ToastHelper.showFail(msg)
        })
    }



}
