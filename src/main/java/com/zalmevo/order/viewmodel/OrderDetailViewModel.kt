/*
 * Loads an order's detail through DataRepository, publishes it and related results through
 * LiveData, and sends analytics events via SensorRecord. getOrderItem is the entry point: on
 * success it posts the order, logs a detail-view event and then calls getActivityInfo with the
 * order's storeCode. Payment, coupon and red-package lookups are separate calls, each posting into
 * its own LiveData. shareRed expects the bean that redPackageInfo posts, since that is where
 * instanceCode is filled in.
 */
package com.zalmevo.order.viewmodel

import android.graphics.Bitmap
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import coil.imageLoader
import coil.request.ImageRequest
import com.zalmevo.common.BaseApp
import com.zalmevo.common.base.BaseViewModel
import com.zalmevo.common.base.getDataSync
import com.zalmevo.common.context
import com.zalmevo.common.data.DataRepository
import com.zalmevo.common.data.bean.order.OrderItemResp
import com.zalmevo.common.data.bean.order.PaymentResp
import com.zalmevo.common.data.bean.order.RedpackageInfoBean
import com.zalmevo.common.data.bean.order.SendCouponBean
import com.zalmevo.common.data.bean.work.ActivityBean
import com.zalmevo.common.data.source.CommentManager
import com.zalmevo.common.utils.third.SensorRecord
import com.zalmevo.common.utils.third.WeiXin
import com.zalmevo.common.widget.toast.ToastHelper
import com.zalmevo.order.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ResourceUtils

class OrderDetailViewModel(
    app: BaseApp,
    data: DataRepository
) :
    BaseViewModel(app) {

    var data: DataRepository = data
    var redPackageInfoBeanData = MutableLiveData<RedpackageInfoBean>()
    var paymentData = MutableLiveData<PaymentResp>()
    var orderItemData = MutableLiveData<OrderItemResp>()
    var sendCouponData = MutableLiveData<SendCouponBean>()
    val activityData = MutableLiveData<ActivityBean?>()


    /**
     * Passing showLoading as false skips the initial showState(0), so a refresh keeps current
     * content visible. A null payload gives state 2 and a real order gives state 1, while failures
     * map state -1 to 4 and anything else to 3 after a toast.
     */
    fun getOrderItem(orderCode: String, orderMode: String, showLoading: Boolean = true) {
        //刷新时不显示loading
        if (showLoading) {
            showState(0)
        }
        request({
            data.getOrderItem(orderCode, orderMode)
        }, {
            if (it != null) {
                showState(1)
                orderItemData.postValue(it!!)

                sensorOrderDetailView(it!!)
                // A missing storeCode is sent as an empty string instead of skipping the activity
                // lookup.
                getActivityInfo(it.storeCode ?: "")
            } else {
                showState(2)
            }
        }, { state, msg ->
            ToastHelper.showFail(msg)
            if (state == -1) {
                showState(4)
            } else {
                showState(3)
            }

            // A failed detail load is also reported as a failed paid result plus coupon and
            // commodity detail events, all with the same message.
            SensorRecord.onOrderPaidResult(isSuccess = false, failReason =msg)

            SensorRecord.onOrderPaidCouponDetail(isSuccess = false, fail_reason =msg)
            SensorRecord.onOrderPaidCommodityDetail(isSuccess = false, fail_reason =msg)
            Log.i(TAG, "getOrderItem: $msg" )

        })


    }

    /**
     * Starts the screen in state 0 before any request runs.
     */
    override fun onCreate() {
        super.onCreate()

        showState(0)
    }

    /**
     * Updates the comment record only when orderType is 1 and the status is one of the four listed
     * codes; any other order is ignored.
     */
    fun recordOrder(data: OrderItemResp) {
        if ((data.orderStatusCd == 40004 || data.orderStatusCd == 40006 || data.orderStatusCd == 40007 || data.orderStatusCd == 400010) && data.orderType == 1) {
            CommentManager.updateOrderRecord(data)
        }
    }


    /**
     * orderType 1 is labelled self pickup and any other type delivery; a null couponCode becomes
     * an empty list and a null totalPoint counts as zero, giving isPoints false and
     * pointsDiscounts "0".
     */
    fun sensorOrderDetailView(data: OrderItemResp) {
        SensorRecord.onOrderDetailView(
            orderId = data.orderCode,
            orderStatue = getStatusStr(data.orderStatusCd),
            orderType = if (data.orderType == 1) "自取" else "外送",
            isDiscounts = data.totalDiscount > 0,
            discountAmount = data.totalDiscount,
            payAmount = data.payPrice,
            isCoupon = data.totalCouponCount > 0,
            couponNum = data.totalCouponCount,
            coupon_id = data.couponCode ?: ArrayList(),
            coupon_name = arrayListOf(),
            isPoints = (data.totalPoint ?: 0) > 0,
            berlayPoints = data.givePointBrand,
            jixiangPoints = data.givePoint,
            pointsDiscounts = (data.totalPoint ?: 0).toString()
        )
    }

    /**
     * Several codes share a label, and any code not listed, such as 40004, yields an empty string.
     */
    private fun getStatusStr(status: Int): String {

        return when (status) {
            40001 -> "待付款"
            40002 -> "已取消"
            40003 -> "超时取消"
            40007 -> "已完成"
            40005 -> "退款成功"
            40008 -> "配送中"
            40009 -> "已完成"
            400011 -> "退款成功"
            400012 -> "骑手已接单"
            400013, 400019 -> "配送失败"
            400014 -> "支付失败"
            400015, 400017 -> "退款申请中"
            400016, 400018 -> "已完成"
            400020 -> "退款失败"
            400021 -> "退款中"
            else -> ""
        }
    }


    /**
     * A failure with code -1 keeps the previous activityData value; any other failure clears it by
     * posting null.
     */
    fun getActivityInfo(storeId: String) {
        request({ data.getActivityInfo(storeId, "orderAccumulate") }, {
            activityData.postValue(it)
        }, { code: Int, _: String ->
            if (code != -1) {
                activityData.postValue(null)
            }
        })
    }


    /**
     * On failure paymentData is left unchanged; the message goes to analytics and a plain toast.
     */
    fun paymentOrderPay(orderCode: String) {
        request({ data.paymentOrderPay(orderCode) }, {
            paymentData.postValue(it)
        }, { _: Int, msg: String ->

            SensorRecord.onSubmitOrderDetail(fail_reason =msg)

            ToastHelper.showMessage(msg)
        })
    }

    /**
     * Runs on the IO dispatcher, hence postValue. The share request needs the code returned by the
     * info request, so the two run in sequence; an exception from either is printed and nothing is
     * posted.
     */
    fun redPackageInfo(time: String?, orderNo: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                //请求活动优惠券等信息
                val resp = getDataSync { data.redpackageInfo(time ?: "") }.await()

                val redInfoBean = resp.data
                val code = redInfoBean?.code
                // When StringUtils.isEmpty(code) is true, nothing is posted and no share request is sent, so
                // redPackageInfoBeanData keeps its previous value.
                if (StringUtils.isEmpty(code)) {
                    return@launch
                }

                //活动分享接口
                val respShare = getDataSync { data.redpackageShare(code!!, orderNo ?: "") }.await()

                // Copies the share response's instanceCode onto the info bean so shareRed can
                // include both identifiers in the share path.
                redInfoBean?.instanceCode = respShare.data?.instanceCode
                redPackageInfoBeanData.postValue(redInfoBean!!)

            } catch (e: Exception) {

                e.printStackTrace()
            }

        }
    }

    /**
     * Failure posts null so observers can tell a failed send apart from no result yet.
     */
    fun sendCoupon(orderCode: String) {
        request({ data.sendCoupon(orderCode) }, {
            sendCouponData.postValue(it)
        }, { _: Int, _: String ->
            sendCouponData.postValue(null)
            Log.e("tag", "SendCoupon error-----------------")
        })
    }

    fun sensorOrderPayResult() {

    }

    /**
     * Does nothing for a null bean. Otherwise Coil loads sharePic at size 300, the bundled default
     * image is used when no drawable comes back, and the result is compressed to JPEG at quality
     * 80 as the share thumbnail.
     */
    fun shareRed(bean: RedpackageInfoBean?) {
        viewModelScope.launch {
            bean?.let {
                val imageRequest = ImageRequest.Builder(context())
                    .data(it.sharePic)
                    .size(300)
                    .build()
                val loader = imageRequest.context.imageLoader
                val drawable = loader.execute(imageRequest).drawable
                val bitmapByte = ConvertUtils.drawable2Bytes(
                    drawable
                        ?: ResourceUtils.getDrawable(R.mipmap.or_share_def), Bitmap.CompressFormat.JPEG, 80
                )
                // The bean's instanceCode, code, title, description and picture become query
                // parameters of the mini-program page.
                val path =
                    "/pages/marketingActivities/shareRedEnvelopes/index?instanceCode=${it.instanceCode}&activityCode=${it.code}&shareTitle=${it.shareTitle}&shareContent=${it.shareDesc}&shareIcon=${it.sharePic}"
                //调用小程序跳转
                WeiXin.shareMiniApp(
                    it.shareTitle ?: "",
                    it.shareDesc ?: "",
                    bitmapByte,
                    "YOUR_MINI_PROGRAM_ID",
                    path
                )

            }
        }
    }


}
