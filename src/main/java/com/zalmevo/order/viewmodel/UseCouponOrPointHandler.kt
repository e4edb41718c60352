/*
 * Applies a coupon or points response to the view model: the title, chosen coupon, delivery fees,
 * point limit, prices, package fee and products. A null response leaves everything unchanged.
 */
package com.zalmevo.order.viewmodel

import com.zalmevo.common.data.bean.order.CouponRespVo
import com.zalmevo.common.data.bean.order.OrderSelectCouponResp
import com.zalmevo.order.bean.DeliveryDataBean
import com.zalmevo.order.bean.PlasticPackageDataBean

internal class UseCouponOrPointHandler(
    private val coupon: CouponRespVo?,
    private val viewModel: SettlementViewModel2
) : (OrderSelectCouponResp?) -> Unit {
    override fun invoke(resp: OrderSelectCouponResp?) {
        //初始化其他数据
        if (resp != null) {
            // Having a coupon resets usePromotion to 0. Without one, usePromotion keeps its value.
            if (coupon != null) viewModel.usePromotion = 0
            viewModel.couponUseTitle = resp.couponUseTitle
            // Picks the first coupon whose useNum is above 0. It passes null when no coupon
            // qualifies or the list is null.
            viewModel.updateCouponList(resp.couponRespVOS?.firstOrNull { it.useNum > 0 })
            // Three fields come from the response. freightActivityScript is carried over from the
            // current value.
            viewModel.deliveryData.postValue(
                DeliveryDataBean(
                    resp.deliveryFee,
                    resp.originalFreight,
                    resp.freightScript,
                    viewModel.deliveryData.value?.freightActivityScript
                )
            )
            viewModel.pointLimit.postValue(resp.deductionPoint)
            // Posted as a pair: the pay price first, the total price second.
            viewModel.priceData.postValue(resp.totalPayPrice to resp.totalPrice)
            viewModel.plasticPackageData.value?.let { it ->
                it.plasticPackageFee = resp.plasticPackageFee
            }
            // Reposts the same object so observers see the changed fee. If there is no current
            // value, null is posted.
            viewModel.plasticPackageData.postValue(viewModel.plasticPackageData.value)
            viewModel.productVosData.postValue(resp.productVos)
        }
    }
}
