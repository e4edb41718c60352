/*
 * A view model fetches the list of order-cancel reasons when it is created and sends cancel
 * requests through the base class's `request` helper. Each result is published to observers
 * through LiveData. A failed request shows a toast, and a failed cancel is also recorded as
 * unsuccessful.
 */
package com.zalmevo.order.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zalmevo.common.BaseApp
import com.zalmevo.common.base.BaseViewModel
import com.zalmevo.common.data.DataRepository
import com.zalmevo.common.data.bean.order.CancelReasonsResp
import com.zalmevo.common.utils.third.SensorRecord
import com.zalmevo.common.widget.toast.ToastHelper

class CancelOrderViewModel(app: BaseApp, val model: DataRepository) : BaseViewModel(app) {
    //取消原因
    var cancelReasonsData = MutableLiveData<CancelReasonsResp>()

    //取消订单
    var cancelOrderData = MutableLiveData<Boolean>()

    override fun onCreate() {
        super.onCreate()
        // Reasons are requested as soon as the view model is created, so the screen does not need
        // to ask for them.
        getCancelReasons()
    }

    /**
     * 取消订单
     */
    fun cancelOrder(orderCode: String?, orderMode: String?, orderStatusCd: String?,cancelReson:String?) {
        // Null arguments are sent to the repository as empty strings. The last lambda passed to
        // `request` does nothing.
        request({
            model.cancelOrder(
                orderCode ?: "",
                orderMode ?: "",
                orderStatusCd ?: "",cancelReson ?: ""
            )
        }, {
            // Only success posts to this LiveData. A failure shows a toast but never posts false.
            cancelOrderData.postValue(true)
        }, fail = fun(_, msg) {
            // Shows a failure toast and records the cancel as unsuccessful.
            ToastHelper.showFail(msg)
            SensorRecord.onCancelOrder(isSuccess = false, fail_reason = msg)
        }, {})
    }


    /**
     * 获取取消原因
     */
    fun getCancelReasons() {
        request({
            model.getCancelReasons()
        }, {
            cancelReasonsData.postValue(it)
        }, fail = fun(_, msg) {
            ToastHelper.showFail(msg)
        }, {})
    }

    /**
     * Only the base behaviour runs here, so reloading does not fetch the reasons again.
     */
    override fun onReLoad() {
        super.onReLoad()
    }
}
