/*
 * Sends coupon redemption and redemption-info requests through the repository, posting each result
 * to LiveData for observers and recording redemption attempts and outcomes with SensorRecord.
 */
package com.zalmevo.work.viewmodel

import androidx.lifecycle.MutableLiveData

import com.zalmevo.common.BaseApp
import com.zalmevo.common.base.BaseViewModel
import com.zalmevo.common.data.DataRepository
import com.zalmevo.common.data.bean.order.CouponExchange
import com.zalmevo.common.data.bean.order.CouponExchangeInfo
import com.zalmevo.common.utils.third.SensorRecord

class ConvertViewModel(app: BaseApp, private val model: DataRepository) : BaseViewModel(app) {
    val couponExchangeData = MutableLiveData<CouponExchange?>()
    /**
     * Holds the failure message from couponExchange, kept apart from couponExchangeData so
     * observers can tell success from failure.
     */
    val couponExchangeErrorData = MutableLiveData<String?>()
    val couponExchangeInfoData = MutableLiveData<CouponExchangeInfo?>()

    fun couponExchange(code: String) {
        // Recorded before the request starts, so an attempt is logged even if the request fails.
        SensorRecord.redemptionCouponOperate("兑换")
        request({ model.couponExchange(code) }, { couponExchange ->
            couponExchangeData.postValue(couponExchange)
            // The first two parameters keep their default values
            SensorRecord.redemptionCouponResult(
                coupons_name = couponExchange?.couponInfo?.couponName ?: "",
                coupons_id = couponExchange?.couponInfo?.ticketId ?: ""
            )
        }, { _, msg ->
            couponExchangeErrorData.postValue(msg)
            // The failure is recorded as false with the message, plus empty name and id because no
            // coupon came back.
            SensorRecord.redemptionCouponResult(
                false,
                msg,
                "",
                ""
            )
        })
    }

    fun couponExchangeInfo() {
        // No error callback is passed here.
        request({ model.couponExchangeinfo() }, {
            couponExchangeInfoData.postValue(it)
        })
    }
}
