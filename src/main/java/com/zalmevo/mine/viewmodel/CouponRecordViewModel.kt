/*
 * Loads the coupon usage record list from DataRepository, publishes it through recordData, and
 * moves the page through numbered showState values as the request runs. onCreate and onReLoad both
 * call loadData. onCreate also reports a page view through SensorRecord, using the stored refer
 * name.
 */
package com.zalmevo.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zalmevo.common.BaseApp
import com.zalmevo.common.base.BaseViewModel
import com.zalmevo.common.data.DataRepository
import com.zalmevo.common.data.bean.mine.CouponUsageBean
import com.zalmevo.common.data.bean.mine.CouponUsageRecordBean
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.common.utils.third.SensorRecord

class CouponRecordViewModel(app: BaseApp, val model: DataRepository) : BaseViewModel(app) {

    val recordData = MutableLiveData<List<CouponUsageBean>>()

    private fun sensorRecordView() {
        //浏览全部优惠券使用记录
        SensorRecord.onCouponListView(SpHelper.refer?.referName, "优惠券使用记录", false)
    }

    override fun onCreate() {
        super.onCreate()
        loadData()
        //浏览全部优惠券使用记录
        sensorRecordView()
    }

    override fun onReLoad() {
        super.onReLoad()
        loadData()
    }


    /**
     * With showLoading false, state 0 is skipped and the current page stays visible until the
     * result arrives.
     */
    fun loadData(showLoading: Boolean = true) {
        if (showLoading)
            showState(0)
        request({
            model.getCouponRecord("C", "", "")
        }, { bean: CouponUsageRecordBean? ->
            val recordList: List<CouponUsageBean> = bean?.recordList ?: emptyList()
            recordData.postValue(recordList)
            if (recordList.isEmpty()) {
                showState(2)
            } else
                showState(1)
        }, { code: Int, _: String ->
            if (-1 == code)
                showState(4)
            else
                showState(3)
        })
    }
}
