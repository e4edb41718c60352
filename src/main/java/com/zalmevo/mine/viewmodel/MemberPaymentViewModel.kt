/*
 * Drives a membership-card purchase screen. loadData fetches the card config, decodes its detail
 * image and moves the page through load states. getStore finds the nearest store from the cached
 * location and caches it, and submitOrder needs that cached store to build a payment request. The
 * server's payment response goes to a Payment channel, whose outcome is posted to payResultData.
 * onReLoad reuses the cardType and storeId fields, which loadData never writes, so callers must
 * set them before a reload.
 */
package com.zalmevo.mine.viewmodel

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import coil.load
import coil.request.ImageRequest
import coil.request.ImageResult
import com.zalmevo.common.BaseApp
import com.zalmevo.common.base.BaseViewModel
import com.zalmevo.common.data.DataRepository
import com.zalmevo.common.data.bean.mine.ZxConfig
import com.zalmevo.common.data.bean.order.PaymentResp
import com.zalmevo.common.data.bean.req.PaymentReq
import com.zalmevo.common.data.source.LocalDataSource
import com.zalmevo.common.utils.ImageLoader
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.common.utils.third.OnPaymentResult
import com.zalmevo.common.utils.third.Payment
import com.zalmevo.common.utils.third.SensorRecord
import com.zalmevo.common.widget.toast.ToastHelper
import com.blankj.utilcode.util.StringUtils

class MemberPaymentViewModel(app: BaseApp,var data: DataRepository) : BaseViewModel(app) {
    /**
     * Sent as orderType. In pay-result tracking, 2 is labelled "开通" and any other value "续费".
     */
    var purchaseType = 2
    val detailData = MutableLiveData<Bitmap>()
    val zxConfig = MutableLiveData<ZxConfig>()
    /**
     * The first value is 0 on success, or -1 with the channel's message on failure.
     */
    val payResultData = MutableLiveData<Pair<Int, String>>()
    var cardType = 1
    var storeId = ""

    override fun onCreate() {
        super.onCreate()
        sensorView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the payment channel together with this view model.
        Payment.onDestroy()
    }

    override fun onReLoad() {
        super.onReLoad()
        loadData(cardType, storeId)
    }

    private fun sensorView() {
        SensorRecord.onVipView()
    }

    fun loadData(cardType: Int, sId: String) {
        // State 0 is set before the request. State 1 is set only after the detail bitmap is
        // decoded, so the content state waits for the image and not just the config.
        showState(0)
        request(
            {
                data.memberZxConfig(cardType, sId)
            },
            {
                if (it == null) {
                    showState(2)
                } else {
                    ImageLoader.load(viewModelScope, it.detail) { bmp ->
                        detailData.postValue(bmp)
                        showState(1)
                    }
                    // Posted at once, so observers may get the config before the bitmap.
                    zxConfig.postValue(it)
                }
            },
            { code, _ ->
                if (code == -1) {
                    showState(4)
                } else {
                    showState(3)
                }
            }
        )
    }

    fun getStore(block: (String?) -> Unit) {
        request(
            {
                // With no cached location, both coordinates fall back to 0.0.
                val lat = LocalDataSource.getLocation()?.latitude ?: 0.0
                val lng = LocalDataSource.getLocation()?.longitude ?: 0.0
                data.getRoundStore(lat, lng, true)
            },
            {
                if (it != null) {
                    // Caches the store so submitOrder can read it later with getMyStore.
                    LocalDataSource.updateMyStore(it)
                    block.invoke(it.storeId)
                    SensorRecord.onStoreDistance(it.distance)
                } else {
                    block.invoke(null)
                }
            },
            { code, _ ->
                if (code != -1) {
                    block.invoke(null)
                }
            }
        )
    }

    fun submitOrder(payType: Int, ct: Int) = request(
        {
            // Runs inside the request body, so both the success and failure handlers hide the
            // loader.
            showLoad(true)
            val store = LocalDataSource.getMyStore()
                ?: throw IllegalArgumentException("抱歉，请先选择门店")
            data.payPayment(
                PaymentReq(
                    storeName = store.storeName,
                    storeId = store.storeId,
                    address = store.address,
                    orderType = purchaseType,
                    mobile = SpHelper.login?.specialCode ?: "",
                    thirdPayChannel = payType,
                    cardType = ct
                )
            )
        },
        {
            if (it != null) {
                // The channel is picked from payType and isPayCash. Its result comes back later
                // through the callbacks.
                Payment.use(payType,it.isPayCash).pay(
                    it,
                    object :
                        OnPaymentResult {
                        override fun onFail(msg: String) {
                            payResultData.postValue(Pair(-1, msg))
                            sensorPayResult(false, it)
                        }

                        override fun onSuccess() {
                            payResultData.postValue(Pair(0, ""))
                            sensorPayResult(true, it)
                        }
                    }
                )
            }
            // Submit tracking records success for any successful request, even a null response,
            // and runs before the payment result is known.
            sensorSubmitOrder(true, it)
            showLoad(false)
        },
        { _, msg ->
            showLoad(false)
            sensorSubmitOrder(false,msg = msg)
            ToastHelper.showFail(msg)
        }
    )

    /**
     * 支付结果商务神策埋点
     */
    fun sensorPayResult(isSuccess: Boolean, resp: PaymentResp, msg: String = "") {
        SensorRecord.onVipPayResult(
            resp.orderId,
            if (resp.thirdPayChannel == 2) "支付宝" else "微信",
            10000,
            if (purchaseType == 2) "开通" else "续费",
            isSuccess
        )
    }

    /**
     * 点击提交订单商务神策埋点
     */
    private fun sensorSubmitOrder(success: Boolean, resp: PaymentResp? = null, msg:String = "") {
        SensorRecord.onSubmitOrder(
            resp?.orderId, "我的", "尊享卡",
            isSuccess = success, fail_reason = msg
        )
    }

    /**
     * 加载图片
     */
    fun loadImage(it: String, iv: ImageView) {
        if (!StringUtils.isEmpty(it)) {
            iv.load(it) {
                // Caps the decoded image at 5000 by 5000 pixels.
                size(5000, 5000)
                listener(object : ImageRequest.Listener {
                    override fun onSuccess(request: ImageRequest, metadata: ImageResult.Metadata) {
                        // Shares showState with loadData, so image loading also toggles the page
                        // state. An error leaves the state at 0.
                        showState(1)
                    }

                    override fun onStart(request: ImageRequest) {
                        showState(0)
                    }

                    override fun onError(request: ImageRequest, throwable: Throwable) {

                    }
                })
            }
        }
    }
}
