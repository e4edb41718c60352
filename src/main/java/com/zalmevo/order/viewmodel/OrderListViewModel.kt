/*
 * Drives an order list screen: refreshData resets paging to page 1, then fetches the order list
 * for the current status and the order-accumulation activity, and each result goes to its own
 * LiveData. Page-state codes come from the list outcome or the error code through showState.
 * Buy-again, payment and invoice lookup are one-off requests whose results go to separate
 * LiveData, and their failures are shown as toasts. Analytics helpers report list views and clicks
 * tagged with the current title.
 */
package com.zalmevo.order.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zalmevo.common.BaseApp
import com.zalmevo.common.base.BaseViewModel
import com.zalmevo.common.data.DataRepository
import com.zalmevo.common.data.bean.mine.BuyAgainResp
import com.zalmevo.common.data.bean.order.Order
import com.zalmevo.common.data.bean.order.OrderListResp
import com.zalmevo.common.data.bean.order.PaymentResp
import com.zalmevo.common.data.bean.order.QueryInvoiceNoResp
import com.zalmevo.common.data.bean.work.ActivityBean
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.common.utils.third.SensorRecord
import com.zalmevo.common.widget.toast.ToastHelper

class OrderListViewModel(app: BaseApp, var model: DataRepository) : BaseViewModel(app) {

    /**
     * Order status filter passed unchanged to getOrderList on every load.
     */
    var status = 0
    var title = ""
    /**
     * Page requested by loadOrderList; only refreshData changes it, resetting it to 1.
     */
    var page = 1

    var orderListData: MutableLiveData<List<Order>> = MutableLiveData()
    var paymentData: MutableLiveData<PaymentResp> = MutableLiveData()
    var queryInvoiceNoData: MutableLiveData<QueryInvoiceNoResp> = MutableLiveData()
    var buyAgainData: MutableLiveData<BuyAgainResp> = MutableLiveData()
    val activityData = MutableLiveData<ActivityBean>()

    override fun onCreate() {
        super.onCreate()
        showState(0)
    }

    override fun onReLoad() {
        super.onReLoad()
        showState(0)
        // State 0 is set first and stays until loadOrderList's callbacks replace it with 1, 2, 3
        // or 4.
        refreshData()
    }

    fun refreshData(): Unit {
        page = 1
        loadOrderList()
        getActivityInfo()
    }

    /**
     * 点击订单上报
     */
    fun sensorListClick(name: String, order: Order) {
        // orderMode goes through orderModeStr, so any mode other than 1 or 2 is reported as an
        // empty string.
        SensorRecord.onOrderListClick(name, title, orderModeStr(order.orderMode))
    }

    fun sensorOnOrderView() {
        SensorRecord.onOrderListShow(SpHelper.refer?.referName, title)
    }

    private fun getActivityInfo() {
        // On failure, a code other than -1 posts null so observers can drop a previous activity,
        // while code -1 leaves the last value in place.
        request({
            model.getActivityInfo(
                newActivityType = "orderAccumulate"
            )
        }, {
            activityData.postValue(it)
        }, { code, _ ->
            if(code != -1) activityData.postValue(null)
        })
    }

    private fun loadOrderList() {
        request(
            { model.getOrderList(status, 0, page) },
            {
                val list = it?.list ?: listOf()
                orderListData.postValue(list)
                // State 2 is chosen only for an empty first page; an empty later page, e.g. page 3
                // returning no orders, still gives state 1 with an empty list posted.
                if (page == 1 && list.isEmpty()) {
                    showState(2)
                } else {
                    showState(1)
                }
            }, { code, _ ->
                if (-1 == code) {
                    // Error code -1 selects state 4; any other code, e.g. 500, selects state 3.
                    showState(4)
                } else {
                    showState(3)
                }
            })
    }

    private fun orderModeStr(orderMode: Int): String {
        return when (orderMode) {
            1 -> "自取"
            2 -> "外送"
            else -> ""
        }
    }

    fun loadData() {
        // Reloads at the current page without resetting or advancing it.
        loadOrderList()
    }

    fun orderBuyAgain(
        orderId: String,
        orderMode: Int,
        longitude: String,
        latitude: String
    ) = request(
        { model.orderBuyAgain(orderId, orderMode, longitude, latitude) },
        { buyAgainData.postValue(it) },
        { code, msg ->
            if (code == 530) {
                // Code 530 replaces the server message with a fixed notice; any other code shows
                // msg as given.
                ToastHelper.showMessage("该门店打烊中，暂不支持再来一单，去点单页逛逛吧！")
            } else {
                ToastHelper.showMessage(msg)
            }
        })

    fun paymentOrderPay(orderCode: String) {
        request(
            { model.paymentOrderPay(orderCode) }, { paymentData.postValue(it) },
            { _, msg ->
                SensorRecord.onSubmitOrderDetail(fail_reason = msg)
                // The failure message is first recorded as the submit failure reason, then shown.
                ToastHelper.showMessage(msg)
            })
    }

    fun queryInvoiceNo(orderId: String) {
        request(
            {
                // The loading indicator starts inside the request block and is cleared on both the
                // success and failure paths.
                showLoad(true)
                model.queryInvoiceNo(orderId)
            },
            {
                showLoad(false)
                queryInvoiceNoData.postValue(it)
            },
            { _, msg ->
                showLoad(false)
                ToastHelper.showFail(msg)
            })
    }
}
