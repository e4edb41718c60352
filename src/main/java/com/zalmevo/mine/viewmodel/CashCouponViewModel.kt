/*
 * Fetches two dynamic codes for one screen through two separate repository requests. One request
 * is keyed by cardNo and the other by bonusId, and each posts its MemberCodeBean to its own
 * LiveData. Only the card request passes a failure handler, which shows the message in a toast.
 * Set both fields before calling getDynamicCode.
 */
package com.zalmevo.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zalmevo.common.BaseApp
import com.zalmevo.common.base.BaseViewModel
import com.zalmevo.common.data.DataRepository
import com.zalmevo.common.data.bean.order.MemberCodeBean
import com.zalmevo.common.widget.toast.ToastHelper

class CashCouponViewModel(app: BaseApp, var data: DataRepository) : BaseViewModel(app){

    var bonusId = ""
    var cardNo = ""

    var couponIdData = MutableLiveData<MemberCodeBean>()
    var cardNoData = MutableLiveData<MemberCodeBean>()


    //获取动态码
    fun getDynamicCode() {
        request(
            { data.getDynamicCode(cardNo) },
            {
                cardNoData.postValue(it)
            },
            { _, msg ->
               ToastHelper.showMessage(msg)
            }
        )

        request(
            { data.getDynamicCode(couponId = bonusId) },
            {
                couponIdData.postValue(it)
            }
        )
    }
}
