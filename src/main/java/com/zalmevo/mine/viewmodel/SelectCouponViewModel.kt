/*
 * Holds two coupon lists for a coupon-selection screen and republishes them to observers. The
 * repository is never called.
 */
package com.zalmevo.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zalmevo.common.BaseApp
import com.zalmevo.common.base.BaseViewModel
import com.zalmevo.common.data.DataRepository
import com.zalmevo.common.data.bean.order.CouponRespVo

class SelectCouponViewModel(
    app: BaseApp,
    var data: DataRepository
) : BaseViewModel(app){

    var couponListData = MutableLiveData<MutableList<CouponRespVo>>()
    var notCouponListData = MutableLiveData<MutableList<CouponRespVo>>()

    /**
     * l0 is posted to couponListData and l1 to notCouponListData; postValue allows calls from any
     * thread.
     */
    fun updateCouponList(l0: MutableList<CouponRespVo>, l1: MutableList<CouponRespVo>){
        couponListData.postValue(l0)
        notCouponListData.postValue(l1)
    }
}
