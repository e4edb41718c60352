/*
 * Pairs a coupon ID with its quantity; both fields must be given.
 */
package com.zalmevo.common.data.bean.req

import com.zalmevo.common.base.BaseDto

data class CouponReqVo(
    val couponId: String, //优惠券id
    val qty: Int, //优惠券数量
) : BaseDto()
