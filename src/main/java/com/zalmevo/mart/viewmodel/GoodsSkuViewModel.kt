/*
 * Backs the goods detail SKU screen: it holds the loaded product in data with its prices and
 * category names, sends analytics events through SensorRecord and NewSensorRecord, and runs cart,
 * purchase and payment requests through DataRepository. data must be assigned before any tracking
 * method runs, and each cart or payment callback path also reads it through the tracking calls.
 * Payment flows from submitOrder through payPayment to either an immediate zero-cash result or a
 * third-party Payment call, and the outcome is published on payResultData. submitOneMore sends
 * several cart updates at once and reports the summed quantity of those that succeeded.
 */
package com.zalmevo.mart.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalmevo.common.BaseApp
import com.zalmevo.common.base.BaseViewModel
import com.zalmevo.common.data.DataRepository
import com.zalmevo.common.data.bean.app.CartUpdateEvent
import com.zalmevo.common.data.bean.app.GoodsBean
import com.zalmevo.common.data.bean.app.GoodsParams
import com.zalmevo.common.data.bean.app.SkuBean
import com.zalmevo.common.data.bean.app.SkuParam
import com.zalmevo.common.data.bean.order.PaymentResp
import com.zalmevo.common.data.bean.req.DeliveryInfo
import com.zalmevo.common.data.bean.req.PaymentReq
import com.zalmevo.common.data.source.LocalDataSource
import com.zalmevo.common.exception.ErrorRespException
import com.zalmevo.common.utils.LocalUtils
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.common.utils.bus.LiveBus
import com.zalmevo.common.utils.third.NewSensorRecord
import com.zalmevo.common.utils.third.OnPaymentResult
import com.zalmevo.common.utils.third.Payment
import com.zalmevo.common.utils.third.SensorRecord
import com.zalmevo.common.widget.toast.ToastHelper
import com.zalmevo.mart.widget.OneMoreListView
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

/**
 * 商品sku数据
 */
class GoodsSkuViewModel(app: BaseApp, val model: DataRepository) : BaseViewModel(app) {

    /**
     * Lateinit, so any tracking method called before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var data: GoodsBean

    /**
     * Sent as the market price in sensorAddCart and buy_now tracking; this class only reads it,
     * and it is assigned by callers.
     */
    var priceTotal: Int = 0

    /**
     * Sent as the selling price in sensorAddCart tracking; this class only reads it.
     */
    var price = 0

    var sdgSalePrice = 0

    var selectList: List<SkuBean> = mutableListOf<SkuBean>()

    var firstSecName: String = ""//神策商品一级分类
    var secondSecName: String = ""//神策商品二级分类

    /**
     * Joins each SKU customerCode with commas: codes A and B give "A B " and then "A,B" after trim
     * and replace; an empty list gives an empty string.
     */
    private fun getSelectSku(list: List<SkuParam>): String {
        val sb = StringBuilder()
        list.forEach {
            sb.append(it.customerCode).append(" ")
        }
        return sb.toString().trim().replace(" ", ",")
    }

    /**
     * 商品详情页-加入购物车
     */
    internal fun sensorAddCart(params: GoodsParams) {
        // Codes stay space-separated here, unlike sensorAddCartSub, which converts them to commas
        // before sending.
        val sb = StringBuilder()
        params.skuInfoList.forEach {
            sb.append(it.customerCode).append(" ")
        }
        Log.i(TAG, "sensorAddCart: priceTotal$priceTotal    price$price")
        SensorRecord.onAddCart(
            "商品详情页",
            "",
            "",
            data.customerCode,
            sb.toString().trim(),
            data.productName,
            priceTotal,
            price,
            params.qty
        )

        // A missing store leaves storeId and storeName null and sends distance as 0.0f.
        val orderMode = LocalUtils.orderModeToStr(SpHelper.orderMode)
        val storeId = LocalDataSource.getMyStore()?.storeId
        val storeName = LocalDataSource.getMyStore()?.storeName
        val distance = LocalDataSource.getMyStore()?.distance
        // data.type 1 puts the code in the first code slot and every other type in the second, so
        // exactly one slot holds it.
        NewSensorRecord.addto_shoppingcart(
            orderMode,
            storeId,
            storeName,
            distance ?: 0.0f,
            if (data.type == 1) data.customerCode else "",
            if (data.type != 1) data.customerCode else "",
            LocalUtils.getCommodityType(data.type),
            firstSecName,
            secondSecName,
            data.productName,
            data.productTag,
            data.newAddPriceBuyLog,
            priceTotal,
            price,
            params.qty
        )

    }

    /**
     * Tracks each extra item added by submitOneMore after its cart update succeeds; it sends
     * data's promotionPrice and finalPrice instead of priceTotal and price.
     */
    internal fun sensorAddCartSub(params: GoodsParams) {
        val sb = StringBuilder()
        params.skuInfoList.forEach {
            sb.append(it.customerCode).append(" ")
        }
        val skuId = sb.toString().trim().replace(" ", ",")
        SensorRecord.onAddCart(
            "商品详情页",
            "",
            "",
            data.customerCode,
            skuId,
            data.productName,
            data.promotionPrice,
            data.finalPrice,
            params.qty,
            true,
            getSelectSku(params.skuInfoList),
            params.qty
        )

        val orderMode = LocalUtils.orderModeToStr(SpHelper.orderMode)
        val storeId = LocalDataSource.getMyStore()?.storeId
        val storeName = LocalDataSource.getMyStore()?.storeName
        val distance = LocalDataSource.getMyStore()?.distance
        NewSensorRecord.addto_shoppingcart(
            orderMode,
            storeId,
            storeName,
            distance ?: 0.0f,
            if (data.type == 1) data.customerCode else "",
            if (data.type != 1) data.customerCode else "",
            LocalUtils.getCommodityType(data.type),
            firstSecName,
            secondSecName,
            data.productName,
            data.productTag,
            data.newAddPriceBuyLog,
            data.promotionPrice,
            data.finalPrice,
            params.qty
        )
    }


    /**
     * Null marketPrice or sellingPrice falls back to data.promotionPrice or data.finalPrice.
     */
    fun commodity_detail_operate(buttonName: String? = null, marketPrice: Int? = null, sellingPrice: Int? = null) {

        val orderMode = LocalUtils.orderModeToStr(SpHelper.orderMode)
        val storeId = LocalDataSource.getMyStore()?.storeId
        val storeName = LocalDataSource.getMyStore()?.storeName
        val distance = LocalDataSource.getMyStore()?.distance
        NewSensorRecord.commodity_detail_operate(
            orderMode,
            storeId,
            storeName,
            distance ?: 0.0f,
            if (data.type == 1) data.customerCode else "",
            if (data.type != 1) data.customerCode else "",
            LocalUtils.getCommodityType(data.type),
            firstSecName,
            secondSecName,
            data.productName,
            data.productTag,
            data.newAddPriceBuyLog,
            marketPrice?:data.promotionPrice,
            sellingPrice?: data.finalPrice,
            buttonName
        )

    }


    /**
     * Tracks a buy-now tap with the attribute values flagged as default, priceTotal as the market
     * price and data.finalPrice as the selling price; quantity is passed in two positions.
     */
    fun new_sensor_buy_now(quantity: Int) {

        val selectedGoodsAttr: ArrayList<String> = arrayListOf()
        data.productAttributeGroupList?.forEach { group ->
            group.attrValueDTOList?.forEach {
                // Only values with defaultAttrValue 1 count, and a null name is added as an empty
                // string.
                if (it.defaultAttrValue == 1) {
                    selectedGoodsAttr.add(it.attrValueName ?: "")
                }
            }
        }

        val orderMode = LocalUtils.orderModeToStr(SpHelper.orderMode)
        val storeId = LocalDataSource.getMyStore()?.storeId
        val storeName = LocalDataSource.getMyStore()?.storeName
        val distance = LocalDataSource.getMyStore()?.distance
        NewSensorRecord.buy_now(
            orderMode,
            storeId,
            storeName,
            distance ?: 0.0f,
            "",
            null,
            null,
            quantity,
            if (data.type == 1) data.customerCode else "",
            if (data.type != 1) data.customerCode else "",
            LocalUtils.getCommodityType(data.type),
            firstSecName,
            secondSecName,
            data.productName,
            data.productTag,
            data.newAddPriceBuyLog,
            selectedGoodsAttr,
            priceTotal,
            data.finalPrice,
            quantity
        )

    }


    fun new_sensor_shoppingcart_submit_detail(quantity: Int) {

        val selectedGoodsAttr: ArrayList<String> = arrayListOf()
        data.skuInfoDTOList?.forEach { bean ->
            selectedGoodsAttr.add(bean.onlineName)
        }

    }


    /**
     * 品牌冠名-图片购买按钮点击
     */
    fun sensorGoodsDetailClick(name: String, list: List<SkuParam>, vOneMore: OneMoreListView) {
        // data.type 0 sets the boolean flag, and the extra-item flag is true when the OneMore view
        // has at least one selection.
        SensorRecord.onGoodsDetailClick(
            name,
            SpHelper.refer?.referModuleName,
            data.type == 0,
            null,
            null,
            data.customerCode,
            getSelectSku(list),
            data.productName,
            data.finalPrice,
            data.promotionPrice,
            vOneMore.getSelectNum() > 0,
            vOneMore.selectName,
            vOneMore.getSelectNum(),

        )
    }

    fun sensorWowCardBannerClick() {
        SensorRecord.commodityDetailBuyWowCard(
            commodityName = data.productName,
            commodity_code = data.customerCode
        )
    }

    /**
     * Builds one flow per packed cart parameter and merges them so the updates run concurrently;
     * cnt adds the qty of each accepted update. The first non-200 response throws, the merge
     * cancels the remaining flows and catch shows a toast. onCompletion still calls onSuccess with
     * the count reached so far, so the callback fires after both success and failure.
     */
    fun submitOneMore(view: OneMoreListView, onSuccess: (Int) -> Unit) {
        var cnt = 0
        viewModelScope.launch {
            val flowList = view.packSelectParams().map {
                flow<CartUpdateEvent?> {
                    val resp = model.updateCart(it)
                    if (resp.code != 200) {
                        throw ErrorRespException(resp.code, resp.message)
                    }
                    // Counted only after a 200 response: with quantities 2 and 3 both accepted,
                    // onSuccess receives 5.
                    cnt += it.qty
                    emit(resp.data)
                    // Tracking runs after the emit, only for an update that was accepted.
                    sensorAddCartSub(it)
                }
            }
            flowList.merge()
                .catch {
                    ToastHelper.showFail(it.message ?: "")
                }
                .onCompletion {
                    onSuccess(cnt)
                }
                .collect {

                }
        }
    }


    /**
     * Response from the most recent successful payPayment call with a non-null result.
     */
    var paymentResp: PaymentResp? = null
    /**
     * Selected payment channel, starting at 0; submitOrder maps -1 to channel 4.
     */
    val payTypeData = MutableLiveData(0)
    /**
     * The first value is 0 for success or -1 for failure; the second is "0元单" for a zero-cash
     * order, empty for a third-party success, or the failure message.
     */
    val payResultData = MutableLiveData<Pair<Int, String>>()
    /**
     * Receives the message only for error code 112; other error codes show a toast instead.
     */
    val errorData = MutableLiveData<String>()
    fun submitOrder(cardActivityId: String, cardName: String?, cardImage: String?, cardType: Int, mobile: String?): Job {
        showLoad(true)
        val storeId = LocalDataSource.getMyStore()?.storeId
        val storeName = LocalDataSource.getMyStore()?.storeName
        val address = LocalDataSource.getMyStore()?.address
        val deliveryInfo = DeliveryInfo()
        // Maps -1 to channel 4 and passes every other value through, so 2 stays 2; the non-null
        // assertion relies on the initial value of 0.
        val thirdPayChannel = if (payTypeData.value!! == -1) 4 else payTypeData.value!!
        val req = PaymentReq(
            storeName ?: "",
            storeId ?: "",
            address ?: "",
            orderType = 1,
            thirdPayChannel = thirdPayChannel,
            mobile = mobile ?: "",
            cardType = cardType,
            cardName = cardName ?: "",
            cardImage = cardImage ?: "",
            cardActivityId = cardActivityId,
            deliveryInfo = deliveryInfo
            )
        // The success lambda hides loading first; a null response does nothing further.
        return request({ model.payPayment(req) }, {
            showLoad(false)
            if (it != null) {
                paymentResp = it
                // isPayCash 0 means nothing is left to pay, so loading shows for 1.5 seconds
                // before the success result is posted.
                if (it.isPayCash == 0) { //支付成功
                    showLoad(true)
                    viewModelScope.launch {
                        delay(1500)
                        showLoad(false)
                        payResultData.postValue(Pair(0, "0元单"))
                    }
                } else { //发起第三方支付
                    // The channel and isPayCash value together pick the Payment handler, which
                    // receives the full response.
                    Payment.use(req.thirdPayChannel!!, it.isPayCash)
                        .pay(it, object : OnPaymentResult {
                            override fun onSuccess() {
                                // Same 1.5-second loading pause as the zero-cash path before
                                // posting success.
                                showLoad(true)
                                viewModelScope.launch {
                                    delay(1500)
                                    showLoad(false)
                                    payResultData.postValue(Pair(0, ""))
                                }
                            }

                            override fun onFail(msg: String) {
                                // Failure posts right away with the channel's message and does not
                                // toggle loading.
                                payResultData.postValue(Pair(-1, msg))
                            }

                        })
                }
            }
        }, { code, msg ->
            showLoad(false)
            // Code 112 goes to errorData so the screen can handle it itself; other codes only show
            // a toast.
            if (code == 112) {
                errorData.postValue(msg)
            } else {
                ToastHelper.showFail(msg)
            }
        })
    }

    /**
     * 加入购物车
     */
    fun addToCart(params: GoodsParams, onSuccess: () -> Unit): Job {
        // Only a non-null response triggers add-to-cart tracking and the CartUpdateEvent broadcast
        // on LiveBus, while onSuccess runs for a null response too.
        return request({ model.updateCart(params) }, {
            if (it != null) { //显示加购成功浮层
                sensorAddCart(params)
                LiveBus.with(CartUpdateEvent::class.java).postValue(it)
            }
            onSuccess()
        }, { code, msg ->
            Log.i(TAG, "addToCart: $code  $msg")
            // The failure toast receives both the code and the message, unlike the other error
            // handlers in this class.
            ToastHelper.showFail(code,msg)
        })
    }

    /**
     * 立即购买
     */
    fun onPurchase(params: GoodsParams, onSuccess: () -> Unit): Job {
        // The purchase response is ignored; success only runs the callback, and failure shows the
        // message without the code.
        return request({ model.purchaseGoods(params) }, {
            onSuccess()
        }, { _, msg ->
            ToastHelper.showFail(msg)
        })
    }

}
