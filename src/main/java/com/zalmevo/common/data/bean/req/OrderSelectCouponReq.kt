/*
 * Request body for choosing a coupon; model, payPoint and storeId must be passed, and only channel
 * stays mutable.
 */
package com.zalmevo.common.data.bean.req

import com.zalmevo.common.base.BaseDto

data class OrderSelectCouponReq(
    val couponReqVo: CouponReqVo? = null,
    val model: Int,
    val payPoint: Int,
    val storeId: String,
    var channel: Int = 4
):BaseDto()
