/*
 * Loads payment orders page by page from orderPayList with status "0" and publishes each page's
 * list to orderPayListData. refreshData resets pageNum to 1 before loading. The result sets the
 * page state: 2 only for an empty first page, 1 otherwise, and on failure 4 when code is -1, else
 * 3.
 */
package com.zalmevo.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zalmevo.common.BaseApp
import com.zalmevo.common.base.BaseViewModel
import com.zalmevo.common.data.DataRepository
import com.zalmevo.common.data.bean.order.Order

class MemberPaymentRecordViewModel(app: BaseApp,val model : DataRepository): BaseViewModel(app) {
    var pageNum: Int=1
    var orderPayListData = MutableLiveData<List<Order>>()

    override fun onReLoad() {
        super.onReLoad()
        refreshData()
    }

    fun refreshData() {
        pageNum=1
        loadData()
    }
    fun loadData() {
        request({
            model.orderPayList("0",pageNum)
        },{
            // A null response or list becomes an empty list, so observers always receive a value.
            val list = it?.list?:listOf()
            orderPayListData.postValue(list)
            if (pageNum == 1 && list.isEmpty()) {
                showState(2)
            }else showState(1)

        },{code,_->
            if (-1 == code) showState(4)
            else showState(3)
        })
    }
}
