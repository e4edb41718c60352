/*
 * Drives a card detail and purchase page. loadData fetches the detail, renders its picture to a
 * bitmap off the main thread, fills in a missing status and posts the bean to wrapData, and the
 * view state follows the outcome. A purchase runs as a chain of callbacks: submitOrder goes to
 * previewCardPurchase, then getStoreAround, then buyCouponSwifty, then payPayment, and finally
 * Payment, whose outcome lands in payResultData. paymentResp and wrapData are shared by the
 * payment steps, onResume and the analytics helpers, so those helpers report only after both are
 * set.
 */
package com.zalmevo.work.viewmodel

import android.graphics.Bitmap
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import coil.Coil
import coil.request.ImageRequest
import com.zalmevo.common.BaseApp
import com.zalmevo.common.base.BaseViewModel
import com.zalmevo.common.context
import com.zalmevo.common.data.DataRepository
import com.zalmevo.common.data.bean.app.StoreBean
import com.zalmevo.common.data.bean.mine.CouponWrapDetailBean
import com.zalmevo.common.data.bean.order.PaymentResp
import com.zalmevo.common.data.bean.req.BuyCouponReq
import com.zalmevo.common.data.bean.req.DeliveryInfo
import com.zalmevo.common.data.bean.req.PaymentReq
import com.zalmevo.common.data.source.LocalDataSource
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.common.utils.bus.LiveBus
import com.zalmevo.common.utils.bus.OrderCreatedEvent
import com.zalmevo.common.utils.third.NewSensorRecord
import com.zalmevo.common.utils.third.Payment
import com.zalmevo.common.utils.third.SensorRecord
import com.zalmevo.common.utils.third.WeiXin
import com.zalmevo.common.widget.toast.ToastHelper
import com.zalmevo.work.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.StringUtils

class CouponWrapViewModel(app: BaseApp, model: DataRepository) : BaseViewModel(app) {

    val model = model

    /**
     * Sent with the detail request, the share URL and analytics, so it must be set before loadData
     * runs.
     */
    var cardId: String = ""

    var toDetail = true

    /**
     * Set only after payPayment returns a response, and kept until the next order replaces it.
     * onResume and the analytics helpers read its orderId and thirdPayChannel.
     */
    var paymentResp: PaymentResp? = null
    val wrapData = MutableLiveData<CouponWrapDetailBean?>()
    val paymentData = MutableLiveData(LocalDataSource.getFirstUsedPay()) //支付类型
    /**
     * Holds 0 with "" on success and -1 with a message on failure or cancel.
     */
    val payResultData = MutableLiveData<Pair<Int, String?>>()

    /**
     * Starts as false, so the non-null assertion in changedPaymentExpand holds.
     */
    val payExpandData = MutableLiveData(false)

    /**
     * Only a null status is replaced, and a server value is kept. For example, orderSn "A1" with a
     * non-empty payTime gives 0, while either field empty gives 1.
     */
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

    /**
     * Returns without recording if no detail is loaded. Channel 2 is labelled as one wallet, and
     * any other channel, null included, as the other.
     */
    private fun sensorBuyCouponsOrderPay(success: Boolean, errorMsg: String? = null) {
        val bean = wrapData.value ?: return
        SensorRecord.onOrderPaidResult(
            paymentResp?.orderId,
            "自取",
            if (paymentResp?.thirdPayChannel == 2) "支付宝" else "微信",
            bean.goods?.price ?: 0,
            isSuccess = success,
            failReason = errorMsg
        )

        // isDiscounts reads as (originalProductPrice ?: 0) > 0, because the elvis operator binds
        // tighter than the comparison. failReason is blanked on success here, while the first call
        // passes errorMsg as given.
        SensorRecord.onBuyCouponsOrderPay(
            "哇塞卡",
            campaignId = bean.goods?.cardId.toString(),
            orderId = paymentResp?.orderId,
            payType = if (paymentResp?.thirdPayChannel == 2) "支付宝" else "微信",
            payAmount = bean.goods?.productPrice ?: 0,
            couponDiscounts = 0,
            vouchersName = bean.goods?.productName,
            vouchersId = bean.goods?.productNo,
            vouchersNumber = 1,
            isDiscounts = bean.goods?.originalProductPrice ?: 0 > 0,
            isSuccess = success,
            failReason = if (success) "" else errorMsg
        )
    }

    /**
     * A null response gives state 2. Error code -1 gives state 4, and any other code gives state
     * 3. State 1 is shown only after the bitmap is built and the bean is posted.
     */
    fun loadData(cityCode: String,showLoading:Boolean =true) {
        if(showLoading)
            showState(0)
        request({
            val storeId = LocalDataSource.getMyStore()?.storeId ?: ""
            model.getCouponWrapDetail(cityCode,cardId,storeId)
        }, { bean ->
            if (bean != null) viewModelScope.launch(Dispatchers.Default) {
                // Coil's execute suspends, so this runs inside the Default-dispatcher coroutine
                // rather than on the main thread.
                val imageRequest = ImageRequest.Builder(context()).data(bean.goods?.detailPicUrl).build()
                val drawable = Coil.imageLoader(imageRequest.context).execute(imageRequest).drawable
                // If the picture fails to load, coffee_icon is used instead (as the coupon-buy page
                // does), so the card is still shown.
                val bitmap = ImageUtils.drawable2Bitmap(drawable ?: ResourceUtils.getDrawable(R.mipmap.coffee_icon))
                bean.bitmap = bitmap
                // Float division keeps the ratio. For example, height 400 and width 800 give 0.5,
                // where integer division would give 0.
                bean.HWRate = bitmap.height / (bitmap.width.toFloat())
                adjustStatusForNull(bean)
                val storeId = LocalDataSource.getMyStore()?.storeId ?: ""
                // Re-read after the request, so defaultStore becomes the pay store only while no
                // store has been saved.
                if (TextUtils.isEmpty(storeId)) LocalDataSource.updatePayStore(bean.defaultStore)
                // postValue is needed because this runs on a background thread.
                wrapData.postValue(bean)
                showState(1)

                // 神策埋点 - 浏览卡券
                SensorRecord.onCouponBuyView("", "哇塞卡", bean.goods?.cardId.toString(), bean.goods?.productName)
            } else showState(2)
        }, { code, _ ->
            if (code == -1) {
                showState(4)
            } else showState(3)
        })
    }

    @Throws(JSONException::class)
    override fun onCreate() {
        super.onCreate()
        // Puts the page into state 0 before any load starts.
        showState(0)

    }

    override fun onDestroy() {
        super.onDestroy()
        Payment.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Handles a return to the page after leaving for channel 4 with an order created but no
        // result delivered, which is reported as a cancel. The null check keeps it from
        // overwriting a result already posted.
        if (paymentResp?.orderId != null && paymentData.value == 4 && payResultData.value == null) {
            payResultData.postValue(-1 to "取消支付")
        }
    }

    fun changedPaymentExpand() {
        payExpandData.postValue(!payExpandData.value!!)
    }

    /**
     * toString on a null cardId yields the text "null".
     */
    fun sensorCouponBuyClick(button_name: String) {
        SensorRecord.onCouponBuyClick(
            "哇塞卡",
            wrapData.value?.goods?.cardId.toString(),
            button_name,
            wrapData.value?.goods?.productName
        )
    }

    /**
     * Returns silently without a loaded detail or shareConf. The click is recorded in either case,
     * because sensorCouponShareClick runs outside the launched coroutine.
     */
    fun shareAsMiniApp(button_name: String) {
        viewModelScope.launch {
            val bean = wrapData.value ?: return@launch
            val shareConf = bean.shareConf ?: return@launch
            val sharePic = shareConf.sharePic
            val imageRequest = ImageRequest.Builder(context()).data(sharePic).build()
            val drawable = Coil.imageLoader(imageRequest.context).execute(imageRequest).drawable
            // The share picture, or coffee_icon if it fails to load, is sent as JPEG at quality
            // 80.
            val imgData = ImageUtils.drawable2Bytes(drawable ?: ResourceUtils.getDrawable(R.mipmap.coffee_icon), Bitmap.CompressFormat.JPEG, 80)
            val shareTitle = shareConf.shareTitle
            val shareContent = shareConf.shareContent
            // Title, content and picture URL are appended to the query string as they are.
            val shareUrl = shareConf.shareUrl +
                    "?isShare=${shareConf.isShare}" +
                    "&shareSource=app" +
                    "&cardId=$cardId" +
                    "&shareTitle=$shareTitle" +
                    "&shareContent=$shareContent" +
                    "&shareIcon=$sharePic"
            WeiXin.shareMiniApp(
                shareTitle,
                shareContent,
                imgData,
                "YOUR_MINI_PROGRAM_ID",
                shareUrl
            )
        }

        sensorCouponShareClick(button_name)
    }

    fun submitOrder() {
        // Loading is hidden when payPayment answers or buyCouponSwifty fails.
        showLoad(true)
        previewCardPurchase { store ->
            val specialCode = SpHelper.login?.specialCode ?: ""

            val storeId = store.storeId
            val storeName = store.storeName
            val address = store.address
            // The channel chosen now is the one passed to Payment.use below.
            val payType = paymentData.value!!
            val deliveryInfo = store.run {
                DeliveryInfo(
                    longitude = longitude,
                    latitude = latitude,
                    customerPhone = specialCode,
                    cityCode = LocalDataSource.getLocation()?.cityCode ?: "0"
                )
            }

            val payVo = PaymentReq(
                storeName = storeName,
                storeId = storeId,
                address = address,
                orderType = 6,
                orderMode = 1, deliveryInfo = deliveryInfo,
                thirdPayChannel = payType,
                mobile = specialCode
            )

            request({ model.payPayment(payVo) }, { resp ->
                showLoad(false)
                // A null response only hides loading, with no order, payment or event.
                if (resp != null) {
                    NewSensorRecord.buy_coupons_submit_order(
                        campaign_name = "哇塞卡",
                        campaign_id = cardId,
                        coupon_id = wrapData.value?.product?.productNo,
                        coupon_name = wrapData.value?.product?.productName,
                        order_id = resp.orderId,
                        current_amount = wrapData.value?.product?.productPrice?.toIntOrNull() ?: 0,
                        pay_amount = wrapData.value?.product?.productPrice?.toIntOrNull()
                            ?: 0,
                        order_commodity_quantity = wrapData.value?.product?.perTimes,
                        member_card_id = cardId,
                        is_success = true
                    )
                    // Stored before paying, so the pay callbacks, onResume and sensorWowCardRecord
                    // all see this order's id.
                    paymentResp = resp
                    // The store is saved only once an order exists.
                    SpHelper.updateOrderID(resp.orderId)
                    LocalDataSource.updateWowCardStore(store)
                    // Payment.use picks the handler from the channel and isPayCash. Success posts
                    // 0 and failure posts -1 with the message, and each outcome is also recorded.
                    Payment.use(payType, resp.isPayCash).pay(resp, {
                        payResultData.postValue(0 to "")
                        sensorBuyCouponsOrderPay(true)
                    }, { msg ->
                        payResultData.postValue(-1 to msg)
                        sensorBuyCouponsOrderPay(false, msg)
                    })
                    // Posted as soon as payment starts, without waiting for its outcome.
                    LiveBus.with(OrderCreatedEvent::class.java).postValue(OrderCreatedEvent(6))

                    sensorWowCardRecord()
                }
            }, { _, msg ->
                showLoad(false)
                ToastHelper.showMessage(msg)
                // The failure record uses fixed campaign values rather than cardId.
                NewSensorRecord.buy_coupons_submit_order(
                    campaign_name = "买哇塞卡",
                    campaign_id = "6",
                    is_success = false,
                    fail_reason = msg
                )
            })
        }
    }

    /**
     * Sends the same event as sensorCouponBuyClick, but without the product name.
     */
    private fun sensorCouponShareClick(button_name: String) {
        SensorRecord.onCouponBuyClick(
            "哇塞卡",
            wrapData.value?.goods?.cardId.toString(),
            button_name
        )
    }

    private fun sensorWowCardRecord() {
        val bean = wrapData.value ?: return
        // Uses the saved store, then defaultStore, and records nothing if both are null.
        val store = LocalDataSource.getMyStore() ?: wrapData.value?.defaultStore ?: return
        // Unlike submitOrder, price and product fields come from bean.product here, with
        // productPrice converted by toInt.
        SensorRecord.onBuyCouponsOrder(
            "哇塞卡",
            bean.goods?.cardId.toString(),
            paymentResp?.orderId,
            bean.product.productName,
            bean.product.productNo,
            store.address,
            1,
            bean.product.productPrice?.toInt() ?: 0
        )

        SensorRecord.onSubmitOrder(
            bean.goods?.cardId?.toString(),
            SpHelper.preview,
            "1",
            bean.product.productPrice?.toInt() ?: 0,
            bean.product.productPrice?.toInt() ?: 0,
        )

        SensorRecord.onPayClick(bean.goods?.cardId?.toString(), "1", "哇塞卡详情")
    }

    fun isWowCardUseAble(): Boolean {
        val bean = wrapData.value ?: return false
        // && binds tighter than ||, so status 0 or 3 is usable on its own. Any other status
        // outside 1, 2 and 4, null included, is usable only if neither orderSn nor payTime passes
        // StringUtils.isEmpty.
        return bean.cardStatus == 0 || bean.cardStatus == 3 || bean.cardStatus !in arrayOf(
            1,
            2,
            4
        ) && !StringUtils.isEmpty(bean.order.orderSn) && !StringUtils.isEmpty(bean.order.payTime)
    }

    /**
     * Status 1 and null count as not held, so a status filled in as 1 by adjustStatusForNull fails
     * this check.
     */
    fun isHoldCard(): Boolean {
        val bean = wrapData.value ?: return false
        return bean.cardStatus in arrayOf(0, 2, 3, 4)
    }

    /**
     * Only the nearest store, the first of the first page, is used. A missing location is sent as
     * "0","0". An empty list or an error falls back to defaultStore. If defaultStore is also null,
     * onResult is never called.
     */
    private fun getStoreAround(onResult: (StoreBean) -> Unit) {
        request({
            model.getStoreList(
                LocalDataSource.getLocation()?.latitude?.toString() ?: "0",
                LocalDataSource.getLocation()?.longitude?.toString() ?: "0",
                indexNo = 1
            )
        }, { list ->
            val bean = list?.storeVos?.getOrNull(0)
            // getOrNull turns an empty or missing list into the defaultStore fallback instead of
            // an index error.
            if (bean != null) onResult(bean) else wrapData.value?.defaultStore?.let { onResult(it) }
        }, { _, _ -> wrapData.value?.defaultStore?.let { onResult(it) } })
    }

    /**
     * Runs on the store that getStoreAround resolves. It buys a quantity of 1 priced from
     * goods.productPrice, with 0 if that is missing.
     */
    private fun previewCardPurchase(onSuccess: (StoreBean) -> Unit) {
        getStoreAround { store ->
            val req = BuyCouponReq(
                storeId = store.storeId,
                model = "1",
                customerCode = wrapData.value?.product?.productNo,
                qty = 1,
                productPrice = wrapData.value?.goods?.productPrice ?: 0,
                cardId = wrapData.value?.goods?.cardId.toString()
            )
            request({
                // The response body is ignored. Only success versus error decides whether
                // onSuccess runs with the same store.
                model.buyCouponSwifty(req)
            }, { _ ->
                onSuccess(store)
            }, { _, msg ->
                showLoad(false)
                ToastHelper.showMessage(msg)
            })
        }
    }
}
