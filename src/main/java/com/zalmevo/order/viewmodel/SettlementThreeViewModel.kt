/*
 * Runs three network calls through the base class's request helper, which takes a call block, a
 * success block and a failure block that receives a code and a message. Payment and
 * coupon-purchase results go to LiveData for observers. Failures either record a failed order and
 * show a toast, or show a one-button dialog. Store lookup passes its list to a caller-supplied
 * callback instead.
 */
package com.zalmevo.order.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.zalmevo.common.BaseApp
import com.zalmevo.common.base.BaseViewModel
import com.zalmevo.common.data.DataRepository
import com.zalmevo.common.data.bean.app.StoreBean
import com.zalmevo.common.data.bean.app.StoreList
import com.zalmevo.common.data.bean.order.PaymentResp
import com.zalmevo.common.data.bean.req.BuyCouponReq
import com.zalmevo.common.data.bean.req.PaymentReq
import com.zalmevo.common.data.bean.work.CouponSwiftyResp
import com.zalmevo.common.utils.third.SensorRecord
import com.zalmevo.common.widget.CenterCommonDialog
import com.zalmevo.common.widget.toast.ToastHelper

class SettlementThreeViewModel(app: BaseApp, var data: DataRepository) : BaseViewModel(app) {

    /**
     * Set with postValue, so it can be updated from any thread and observers get it on the main
     * thread.
     */
    var paymentData = MutableLiveData<PaymentResp>()
    fun payPayment(req: PaymentReq) {
        request({
            showLoad(true)
            data.payPayment(req)
        }, {
            showLoad(false)
            paymentData.postValue(it)
        }, { code, message ->
            SensorRecord.onSubmitOrder(isSuccess = false, fail_reason = message, )
            showLoad(false)
            ToastHelper.showFail(msg= message)
        })
    }

    var buyCouponSwiftyData = MutableLiveData<CouponSwiftyResp>()

    fun buyCouponSwifty(req: BuyCouponReq,context: Context) {
        request({
            showLoad(true)
            data.buyCouponSwifty(req)
        }, {
            showLoad(false)
            buyCouponSwiftyData.postValue(it)
        }, { code, message ->
            showLoad(false)
            // The dialog's title is the server message, and touching outside cannot close it, so
            // the user must press the confirm button.
            var centerCommonDialog = CenterCommonDialog(context)
            centerCommonDialog.setConfirmText("知道了")
            centerCommonDialog.setCancelVisible(false)
            centerCommonDialog.setTitle(message)
            centerCommonDialog.dismissOnTouchOutsideAble = false
            CenterCommonDialog.show(context, centerCommonDialog)
        })
    }

    /**
     * No loading indicator is shown here, and a failure produces no feedback.
     */
    fun getStoreListByTangshi(lat: String, lon: String, model: Int, onSuccess: (List<StoreBean>) -> Unit) {
        request({
            data.getStoreList(
                lat,
                lon,
                model= model
            )
        }, {
            // A null response or a null store list becomes an empty list, so onSuccess always gets
            // a non-null list.
            onSuccess.invoke(it?.storeVos?: arrayListOf())
        }, { code, message ->
        })
    }
}
