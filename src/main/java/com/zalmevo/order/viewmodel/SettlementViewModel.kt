/*
 * Backs an order settlement and order detail flow by fetching addresses, stores, orders, coupons,
 * payments, invoices and red packets through DataRepository, then publishing the results either on
 * its MutableLiveData fields or through caller-supplied callbacks. Most methods hand the base
 * request helper three lambdas: one that calls the repository, one for success and one for failure
 * that receives a code and a message. Failures usually show a toast, and the order and payment
 * paths also send failure events to SensorRecord. redpackageInfo chains two repository calls and
 * posts one combined bean, and that bean can then go to shareRed to build a thumbnail and share a
 * mini-program page through WeiXin. Both payPayment and paymentOrderPay post into paymentData.
 */
package com.zalmevo.order.viewmodel

import android.graphics.Bitmap
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalmevo.common.BaseApp
import com.zalmevo.common.base.BaseViewModel
import com.zalmevo.common.base.getDataSync
import com.zalmevo.common.context
import com.zalmevo.common.data.DataRepository
import com.zalmevo.common.data.bean.app.StoreBean
import com.zalmevo.common.data.bean.mine.AddressBean
import com.zalmevo.common.data.bean.mine.BuyAgainResp
import com.zalmevo.common.data.bean.order.OrderItemResp
import com.zalmevo.common.data.bean.order.OrderListResp
import com.zalmevo.common.data.bean.order.OrderReviewResp
import com.zalmevo.common.data.bean.order.OrderSelectCouponResp
import com.zalmevo.common.data.bean.order.PaymentResp
import com.zalmevo.common.data.bean.order.QueryInvoiceNoResp
import com.zalmevo.common.data.bean.order.RedpackageInfoBean
import com.zalmevo.common.data.bean.order.SendCouponBean
import com.zalmevo.common.data.bean.req.OrderSelectCouponReq
import com.zalmevo.common.data.bean.req.PaymentReq
import com.zalmevo.common.data.source.CommentManager
import com.zalmevo.common.data.source.LocalDataSource
import com.zalmevo.common.utils.third.SensorRecord
import com.zalmevo.common.utils.third.WeiXin
import com.zalmevo.common.widget.toast.ToastHelper
import com.zalmevo.order.R
import coil.Coil
import coil.request.ImageRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ResourceUtils

/**
 * Observers read results from the LiveData fields below, which are filled with postValue from the
 * callbacks.
 */
class SettlementViewModel(app: BaseApp, var data: DataRepository) : BaseViewModel(app) {
    var isSelectCoupon = false

    var orderListData = MutableLiveData<OrderListResp?>()
    var redpackageInfoBeanData = MutableLiveData<RedpackageInfoBean>()
    var orderReviewData = MutableLiveData<OrderReviewResp?>()
    var paymentData = MutableLiveData<PaymentResp?>()
    var orderSelectCouponData = MutableLiveData<OrderSelectCouponResp?>()
    var orderItemData = MutableLiveData<OrderItemResp?>()
    var queryInvoiceNoData = MutableLiveData<QueryInvoiceNoResp?>()
    var buyAgainData = MutableLiveData<BuyAgainResp?>()
    var sendCouponData = MutableLiveData<SendCouponBean>()

    fun getDefaultAddress(block: (AddressBean?) -> Unit) {
        // With no stored location, the string "0" is sent for both latitude and longitude. On
        // success the caller gets the address and it is also saved through LocalDataSource. On
        // failure the caller gets null, so the block runs exactly once either way.
        request(
            { data.getAddressDefault(LocalDataSource.getLocation()?.latitude?.toString() ?: "0", LocalDataSource.getLocation()?.longitude?.toString() ?: "0") },
            { block(it) ;LocalDataSource.updateMyAddress(it)},
            { code: Int, msg: String ->
                block(null)
            }
        )
    }

    fun getOrderItem(orderCode: String, orderMode: String) {
        // State 0 is set before the call. State 1 replaces it on success, and on failure code -1
        // selects state 4 while any other code selects state 3.
        showState(0)
        request(
            { data.getOrderItem(orderCode, orderMode) },
            {
                showState(1)
                orderItemData.postValue(it)
            },
            { code: Int, msg: String ->
                ToastHelper.showFail(msg)
                if (-1 == code) showState(4) else showState(3)
                // A failed order detail load is reported as a failed paid-order result in three
                // separate analytics events, each carrying the server message.
                SensorRecord.onOrderPaidResult(isSuccess = false, failReason = msg)
                SensorRecord.onOrderPaidCouponDetail(isSuccess = false, fail_reason = msg)
                SensorRecord.onOrderPaidCommodityDetail(isSuccess = false, fail_reason = msg)
            }
        )

    }
    fun getStoreList(bean: AddressBean, model: Int,     onSuccess: (stores: List<StoreBean>)->Unit,) {
        request(
            { data.getStoreList(bean.latitude ?:"",bean.longitude ?:"", model = model) },
            {
                // A null response or a null storeVos still calls onSuccess, but with an empty
                // list. A failed request only logs, so onSuccess is never called in that case.
                it?.storeVos?.let { storeList -> onSuccess(storeList) }?:kotlin.run { onSuccess(ArrayList()) }
            },
            { code: Int, msg: String ->
               Log.i(TAG, "getStoreList: $code   $msg")
            }
        )
    }
    /**
     * An order is recorded only when both checks pass. For example, status 40006 with orderType 1
     * is recorded, while status 40006 with orderType 2, or any status outside these four codes, is
     * skipped.
     */
    fun recordOrder(resp: OrderItemResp) {
        // 记录订单
        if (resp.orderStatusCd == 40004 || resp.orderStatusCd == 40006
            || resp.orderStatusCd == 40007 || resp.orderStatusCd == 400010
        ) {
            if (resp.orderType == 1)
                CommentManager.updateOrderRecord(resp)
        }
    }
    fun getOrderList(orderStatus: Int, pageSize: Int) {
        // The second repository argument is fixed at 0, and only pageSize varies. Success and
        // failure set the same states as getOrderItem.
        request(
            { data.getOrderList(orderStatus, 0, pageSize) },
            {
                showState(1)
                orderListData.postValue(it)
            },
            { code: Int, msg: String ->
                ToastHelper.showFail(msg)
                if (-1 == code) showState(4) else showState(3)
            }
        )

    }

    /**
     * Does the same as getStoreList, but takes raw coordinates instead of an AddressBean.
     */
    fun getStoreListByTangshi(lat: String,lon: String,model: Int,onSuccess: (stores: List<StoreBean>)->Unit) {
        request(
            { data.getStoreList(lat,lon, model = model) },
            {
                it?.storeVos?.let { storeList->onSuccess(storeList) }?:kotlin.run { onSuccess(ArrayList()) }
            },
            { code: Int, msg: String ->
                Log.i(TAG, "getStoreList: $code   $msg")
            }
        )
    }

    fun orderBuyAgain(orderId:String,orderMode:Int,longitude:String,latitude:String)=request(
        { data.orderBuyAgain(orderId,orderMode,longitude,latitude) },
        {
            buyAgainData.postValue(it)
        },
        { code: Int, msg: String ->
            if(code==530){
                ToastHelper.showMessage("该门店打烊中，暂不支持再来一单，去点单页逛逛吧！")
            }
            else
                ToastHelper.showMessage(msg)
        }
    )

    fun orderSelectCoupon(req: OrderSelectCouponReq, isLoading: Boolean) {
        request(
            {
                // Loading appears only when isLoading is true, but both outcomes hide it
                // unconditionally.
                if (isLoading) showLoad(isLoading)
                data.orderSelectCoupon(req)
            },
            {
                showLoad(false)
                orderSelectCouponData.postValue(it)
            },
            { code: Int, msg: String ->
                showLoad(false)
                ToastHelper.showMessage(msg)
            })
    }

    fun payPayment(req: PaymentReq) {
        request(
            {
                // Loading is shown inside the repository block, so it opens when the call starts
                // and is hidden on both success and failure.
                showLoad(true)
                data.payPayment(req)
            },
            {
                showLoad(false)
                paymentData.postValue(it)
            },
            { code: Int, msg: String ->
                showLoad(false)
                ToastHelper.showFail(msg)
                SensorRecord.onSubmitOrderDetail(fail_reason = msg)
                SensorRecord.onSubmitOrderCouponDetail(isSuccess = false, fail_reason = msg)
                SensorRecord.onSubmitOrder(isSuccess = false, fail_reason = msg)
            })
    }

    fun paymentOrderPay(orderCode: String) {
        request(
            {data.paymentOrderPay(orderCode) },
            {
                // This result lands in the same paymentData as payPayment, so an observer cannot
                // tell which call produced it.
                paymentData.postValue(it)
            },
            { code: Int, msg: String ->
                SensorRecord.onSubmitOrderDetail(fail_reason = msg)
                ToastHelper.showMessage(msg)
            }
        )

    }

    fun queryInvoiceNo(orderId: String) {
        request(
            {
                showLoad(true)
                data.queryInvoiceNo(orderId) },
            {
                showLoad(false)
                queryInvoiceNoData.postValue(it)
            },
            { code: Int, msg: String ->
                showLoad(false)
                ToastHelper.showFail(msg)
            }
        )
    }

    fun redpackageInfo(time: String, orderNo: String) {
        // Runs on the IO dispatcher without the request helper. Any exception, including those
        // from the non-null assertions, is caught and printed, and nothing is posted.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // 获取红包info，再获取分享实例
                val redpackageInfo = getDataSync {
                     data.redpackageInfo(time)
                }.await().data
                // StringUtils.isEmpty treats null as empty, so a missing info bean or a missing
                // code ends the coroutine before the share call.
                if (StringUtils.isEmpty(redpackageInfo?.code)) {
                    return@launch
                }
                val redpackageShare = getDataSync {
                     // The share instance is requested with the activity code from the first
                     // response plus the order number.
                     data.redpackageShare(redpackageInfo?.code!!, orderNo)
                }.await().data
                // If the share call returns no data, instanceCode is set to null on the posted
                // bean.
                redpackageInfo?.apply {  instanceCode = redpackageShare?.instanceCode }
                redpackageInfoBeanData.postValue(redpackageInfo!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun sendCoupon(orderCode: String){
        request(
            { data.sendCoupon(orderCode) },
            {
                sendCouponData.postValue(it)
                Log.e("tag","SendCoupon success-----------------")
            },
            { code: Int, msg: String ->
                sendCouponData.postValue(null)
                Log.e("tag","SendCoupon error-----------------")
            },
            {
                Log.e("tag","SendCoupon complete-----------------")
            }
        )
    }
    fun sensorToastNoStore(){
        // Sends a fixed popup-shown analytics event made of three constant strings: title, page
        // and button.
        SensorRecord.onPopupShow("地址列表-附近无营业门店", "菜单页-收货地址列表页","知道了")
    }

    fun shareRed(bean: RedpackageInfoBean?) {
        // Runs on the default viewModelScope dispatcher, and a null bean makes it return without
        // sharing.
        viewModelScope.launch {
            if (bean==null)
                return@launch
            val request = ImageRequest.Builder(context())
                .data(bean.sharePic)
                .size(300)
                .build()
            // Coil loads sharePic at size 300. When no drawable comes back, the or_share_def
            // mipmap is used instead, and the image is compressed to JPEG at quality 80 to form
            // the thumbnail bytes.
            val drawable = Coil.imageLoader(request.context).execute(request).drawable
            val thumbData = ConvertUtils.drawable2Bytes(drawable?:ResourceUtils.getDrawable(R.mipmap.or_share_def), Bitmap.CompressFormat.JPEG, 80)

            // The page path carries the instance code, activity code, title, description and
            // picture as query parameters, taken directly from the bean.
            val s = "/pages/marketingActivities/shareRedEnvelopes/index?instanceCode=${bean.instanceCode}&activityCode=${bean.code}" +
                    "&shareTitle=${bean.shareTitle}&shareContent=${bean.shareDesc}&shareIcon=${bean.sharePic}"
            // A null title or description is passed as an empty string, and the path above is sent
            // together with the mini-program id string.
            WeiXin.shareMiniApp(bean.shareTitle?:"",bean.shareDesc?:"",
                thumbData, "MINI_PROGRAM_ID", s)
        }
    }
}
