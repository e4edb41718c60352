/*
 * Backs a product detail screen: loadData fetches one product by id, mode and isMenu into
 * goodsData and drives the page state, then fetches card offers for any product whose type is not
 * 0. Two purchase paths share the same request pattern of showing the loader, calling the
 * repository and reporting errors by toast. submitOrder pays through Payment and posts the outcome
 * to payResultData, while excBuyCoupon first looks up the nearest open store. The remaining
 * methods send analytics events built from goodsData and wowCardData, or share the product to
 * WeChat as a mini-program card. The screen must set id, mode and isMenu before loadData runs,
 * because the request reads them when it executes.
 */
package com.zalmevo.mart.viewmodel

import android.graphics.Bitmap
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import coil.Coil
import coil.request.ImageRequest
import com.zalmevo.common.BaseApp
import com.zalmevo.common.base.BaseViewModel
import com.zalmevo.common.context
import com.zalmevo.common.data.DataRepository
import com.zalmevo.common.data.bean.app.GoodsBean
import com.zalmevo.common.data.bean.app.PurchasePlusBean
import com.zalmevo.common.data.bean.app.StoreBean
import com.zalmevo.common.data.bean.mine.CouponWrapDetailBean
import com.zalmevo.common.data.bean.mine.WowCardInProBean
import com.zalmevo.common.data.bean.order.PaymentResp
import com.zalmevo.common.data.bean.req.BuyCouponReq
import com.zalmevo.common.data.bean.req.DeliveryInfo
import com.zalmevo.common.data.bean.req.PaymentReq
import com.zalmevo.common.data.source.LocalDataSource
import com.zalmevo.common.utils.LocalUtils
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.common.utils.bus.LiveBus
import com.zalmevo.common.utils.bus.UserUpdateEvent
import com.zalmevo.common.utils.third.NewSensorRecord
import com.zalmevo.common.utils.third.Payment
import com.zalmevo.common.utils.third.SensorRecord
import com.zalmevo.common.utils.third.WeiXin
import com.zalmevo.common.widget.toast.ToastHelper
import com.zalmevo.mart.R
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.launch
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ResourceUtils

class GoodsItemViewModel(
    app: BaseApp,
    val model: DataRepository
) :
    BaseViewModel(app) {
    //菜单商品
    var isMenu = false
    val wrapData = MutableLiveData<GoodsBean>()
    /**
     * Product code sent to getProduct by loadData and onReLoad. It stays empty until the screen
     * sets it.
     */
    var id = ""
    /**
     * This and secondSecName are read only by commodity_detail_operate, where they fill the two
     * category slots of the event.
     */
    var firstSecName = ""
    var secondSecName = ""

    //商品模式（1:堂食、2:外带）
    var mode = 1
    /**
     * The first value is 0 after a successful payment, with an empty message, or -1 after a failed
     * one, with the failure message from Payment.
     */
    val payResultData = MutableLiveData<Pair<Int, String>>()
    /**
     * Filled by getWowCardByProduct. Its goods price and cardId feed both pay-result events, so
     * before it loads they report an amount of 0 and a null card id.
     */
    val wowCardData = MutableLiveData<WowCardInProBean>()
    val subGoodsData = MutableLiveData<PurchasePlusBean>()


    /**
     * Set only by loadData. Sensor and share methods read its current value, so they see null
     * until the posted product has been delivered.
     */
    val goodsData = MutableLiveData<GoodsBean>()
    private fun adjustStatusForNull(bean: CouponWrapDetailBean) {
        if (bean.cardStatus == null) {
            bean.cardStatus =
                if (!TextUtils.isEmpty(bean.order.orderSn) && !TextUtils.isEmpty(bean.order.payTime)) {
                    0
                } else {
                    1
                }
        }
    }

    fun isHoldCard(): Boolean {
        return false
    }

    /**
     * Sends two events for one payment. The pay type takes the second label when thirdPayChannel
     * is 2 and the first label otherwise, and the amount falls back to 0 when no card is loaded.
     */
    fun sensorPayResult(success: Boolean, msg: String? = null, resp: PaymentResp) {
        wowCardData ?: return
        SensorRecord.onOrderPaidResult(
            orderId = resp.orderId, timeType = "自提",
            payType = if(resp.thirdPayChannel == 2) "支付宝" else "微信",
            payAmount = wowCardData.value?.goods?.price?:0,
            isSuccess = success,
            failReason = msg,
            orderType = "6"
        )
        SensorRecord.onBuyCouponsOrderPay(
            campaignName = "哇塞卡", buy_source = "商详",
            campaignId = wowCardData.value?.goods?.cardId,
            orderId = resp.orderId , payType = if(resp.thirdPayChannel == 2) "支付宝" else "微信",
            payAmount = wowCardData.value?.goods?.price?:0,
            isSuccess = success,
            failReason = msg
        )
    }

    /**
     * customerCode is routed by product type: when type is 1 it fills the first code slot and the
     * second gets "", and for every other type the slots swap.
     */
    fun commodity_detail_operate(operation: String? = null) {
        NewSensorRecord.commodity_detail_operate(
            LocalUtils.orderModeToStr(SpHelper.orderMode),
            LocalDataSource.getMyStore()?.storeId,
            LocalDataSource.getMyStore()?.storeName,
            LocalDataSource.getMyStore()?.distance ?: 0.0f,
            if (goodsData.value?.type == 1) goodsData.value?.customerCode else "",
            if (goodsData.value?.type == 1) "" else goodsData.value?.customerCode,
            LocalUtils.getCommodityType(goodsData.value?.type),
            firstSecName,
            secondSecName,
            goodsData.value?.productName,
            goodsData.value?.productTag,
            goodsData.value?.newAddPriceBuyLog,
            goodsData.value?.promotionPrice ?: 0,
            goodsData.value?.finalPrice ?: 0,
            operation
        )
    }

    /**
     * Returns without doing anything when the card has no goods. The loader is turned on only
     * inside the store callback, so if the store lookup fails, only its toast appears.
     */
    fun excBuyCoupon(data: WowCardInProBean, onSuccess: () -> Unit) {
        val goods = data.goods ?: return
        // The nearest open store wins. data.defaultStore is used only when the lookup returns no
        // store.
        getStoreAround { store ->
            val store1 = store ?: data.defaultStore
            showLoad(true)
            request({
                // Throwing inside the request block sends control to the error callback, which
                // hides the loader and shows this message.
                store1 ?: throw IllegalArgumentException("抱歉，当前无门店信息")
                // Always requests one unit at goods.price for goods.cardId in the chosen store.
                // The other arguments are fixed literals.
                BuyCouponReq(
                    store1.storeId,
                    "1",
                    null,
                    goods.skuId,
                    1,
                    goods.price,
                    0,
                    goods.cardId
                ).run {
                    this@GoodsItemViewModel.model.buyCouponSwifty(this)
                }
            }, {
                showLoad(false)
                onSuccess()
            }, { _, msg1 ->
                showLoad(false)
                ToastHelper.showMessage(msg1)
            })
        }
    }

    //获取商品充值卡详情
    fun getCouponWrapDetail(code: String) {
        showLoad(true)
        // Uses verified = false whatever isMenu is. A null result leaves wrapData unchanged, but
        // the loader is still hidden.
        request({
            model.getProduct(code, mode, verified = false)
        }, {
            if (it != null) {
                wrapData.postValue(it)
            }
            showLoad(false)
        }, { _, _ ->
            showLoad(false)
        })
    }

    //哇塞卡选卡和适用地区
    fun getWowCardByProduct(erpCode: String) {
        // Falls back to "0" when no location is stored, so the request always has a city code.
        val cityCode = LocalDataSource.getLocation()?.cityCode ?: "0"
        request({
            model.getWowCardByProduct(
                erpCode,
                cityCode
            )
        }, {
            if (it != null) {
                wowCardData.postValue(it)
            }
        })
    }

    //获取商品详情
    fun loadData() {
        // State codes used here: 0 while loading, 1 with content, 2 for a null product, 4 for
        // error code -1, 5 for code 1101 (after a short toast) and 3 for any other error.
        showState(0)
        request({
            model.getProduct(id, mode, verified = isMenu)
        }, {
            if (it != null) {
                goodsData.postValue(it)
                showState(1)
                // For example, a product of type 1 triggers getWowCardByProduct(erpCode), while
                // type 0 skips the card lookup.
                if (it.type != 0) {
                    getWowCardByProduct(it.erpCode)
                }
            } else {
                showState(2)
            }
        }, { code, msg ->
            if (code == -1) {
                showState(4)
            } else if (code == 1101) {
                ToastUtils.showShort(msg)
                showState(5)
            } else {
                showState(3)
            }
            Log.i(TAG, "loadData: $msg")
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Payment.onDestroy runs together with this view model's teardown.
        Payment.onDestroy()
    }

    override fun onReLoad() {
        super.onReLoad()
        // Retries with the current id, mode and isMenu.
        loadData()
    }


    fun sensorGoodsComboView(bean: GoodsBean) {
        SensorRecord.onGoodsComboDetail(
            commodityFirstType = "",
            commoditySecType = "",
            comboName = bean.productName,
            originalPrice = bean.finalPrice,
            currentPrice = bean.promotionPrice
        )
    }

    /**
     * isAttribute is true only for types 0 and 3. spu is the product's customerCode, and sku is
     * always empty.
     */
    fun sensorGoodsOption(name: String, bean: GoodsBean) {
        SensorRecord.onGoodsOption(
            button_name = name,
            page_type = "商品详情页",
            spu = bean.customerCode,
            sku = "",
            commodityName = bean.productName,
            commodityFirstType = bean.superId.toString(),
            commoditySecType = bean.categoryName,
            isAttribute = bean.type == 0 ||
                    bean.type == 3,
            originalPrice = bean.finalPrice,
            currentPrice = bean.promotionPrice
        )
    }

    //商品进入
    fun sensorGoodsView(bean: GoodsBean) {
        val spHelper = SpHelper
        // refer may be null, in which case referName is sent as null.
        val refer = spHelper.refer
        SensorRecord.onGoodsDetail(
            referName = refer?.referName,
            referButtonType = spHelper.preButtonType,
            isAttribute = false,
            commodityFirstType = "",
            spu = bean.customerCode,
            sku = "",
            commodityName = bean.productName,
            originalPrice = bean.finalPrice,
            currentPrice = bean.promotionPrice
        )
    }
    fun sensorPayClick(){
        SensorRecord.wowCardPayClick(
            goodsData.value?.productName,
            goodsData.value?.customerCode
        )
    }

    fun submitOrder(paymentType: Int) {
        // The store and phone are read once, before the request starts. The phone falls back to ""
        // when no login is stored.
        val myStore = LocalDataSource.getMyStore()
        val phone = SpHelper.login?.specialCode ?: ""
        showLoad(true)
        // A null store makes the run block yield null, which throws so that the error callback
        // shows the message and hides the loader.
        request({
            myStore?.run {
                val deliveryInfo = DeliveryInfo(
                    null, longitude, latitude, null, phone, null,
                    LocalDataSource.getLocation()?.cityCode ?: "0"
                )
                // Only the store fields, phone, delivery info and paymentType vary. Every other
                // argument is a fixed literal.
                PaymentReq(
                    storeName, storeId, address, 6, 1, 0, "",
                    0, 0, phone, "", 0, deliveryInfo, paymentType
                )
            }.let {
                if (it == null) {
                    throw IllegalArgumentException("抱歉，当前无门店信息")
                } else {
                    model.payPayment(it)
                }
            }
        }, {
            showLoad(false)
            if (it != null) {
                // Payment.use picks the handler from paymentType and isPayCash. On success it also
                // posts UserUpdateEvent on LiveBus so user-data listeners can refresh, and a null
                // response ends with only the loader hidden.
                Payment.use(paymentType, it.isPayCash).pay(it, {
                    payResultData.postValue(Pair(0, ""))
                    LiveBus.with(UserUpdateEvent::class.java).postValue(
                        UserUpdateEvent()
                    )
                    sensorPayResult(true, resp = it)
                }) { msg ->
                    payResultData.postValue(Pair(-1, msg))
                    sensorPayResult(false, msg, resp = it)
                }
            }
        }, { _, msg1 ->
            showLoad(false)
            ToastHelper.showMessage(msg1)
        })
    }

    /**
     * Queries open stores around the stored latitude and longitude, using "0" for each when
     * absent. The first store is passed on, or null when the list is empty or missing.
     */
    private fun getStoreAround(onResult: (StoreBean?) -> Unit) {
        request({
            model.getStoreList(
                LocalDataSource.getLocation()?.latitude?.toString() ?: "0",
                LocalDataSource.getLocation()?.longitude?.toString() ?: "0",
                indexNo = 0, model = 1, isBusinessTime = 1
            )
        }, {
            onResult.invoke(it?.storeVos?.firstOrNull())
        }, { _, msg1 ->
            ToastHelper.showMessage(msg1)
        })
    }

    fun getPurchasePlusList(erpCode: String) {
        // The result is posted even when null. A failure is only logged.
        request({
            model.getPurchaseConfig(erpCode = erpCode, model = mode)
        }, {
            subGoodsData.postValue(it)
        }, { _, msg1 ->
            Log.i(TAG, "getPurchasePlusList: $msg1")
        })
    }

    //分享商品到微信
    fun shareAsMiniApp() {
        // Runs in viewModelScope because the Coil execute call suspends. It reads goodsData once,
        // at launch, and does nothing when no product is loaded.
        viewModelScope.launch {
            goodsData.value?.let {
                var productName: String = it.productName ?: ""
                var subTitle: String = it.subTitle ?: ""
                var picture = it.picture ?: ""
                val mImageRequest =
                    ImageRequest.Builder(context()).data(picture).size(320).allowHardware(true)
                        .build()
                val complexBitmapDrawable = Coil.imageLoader(mImageRequest.context)
                    .execute(mImageRequest)
                val drawable = complexBitmapDrawable.drawable

                val byteArray = ImageUtils.drawable2Bytes(
                    drawable ?: ResourceUtils.getDrawable(R.mipmap.coffee_icon),
                    Bitmap.CompressFormat.JPEG,
                    80
                )

                // The local val captures the mode at this moment: 2 gives "WS", 1 gives "TS", and
                // any other value gives "".
                val orderType: String = when (val mode = mode) {
                    2 -> {
                        "WS"
                    }

                    1 -> {
                        "TS"
                    }

                    else -> {
                        ""
                    }
                }
                // customerCode is sent both as pid and as customerCode. For example, code A1, type
                // 1 and mode 1 give pid=A1&customerCode=A1&type=1&DeliverType=TS&shareSource=app.
                val path =
                    "pages/menu/goodsShare/index?pid=${it.customerCode}&customerCode=${it.customerCode}&type=${it.type}&DeliverType=${orderType}&shareSource=${"app"}"
                WeiXin.shareMiniApp(
                    productName,
                    subTitle,
                    byteArray,
                    "gh_xxxxxxxxxxxx",
                    path
                )
            }
        }

    }
}
