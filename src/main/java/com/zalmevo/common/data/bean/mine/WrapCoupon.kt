/*
 * Pairs a Coupon with its count, status, start and end times, and the isSevenExpire flag.
 */
package com.zalmevo.common.data.bean.mine

data class WrapCoupon(
    val coupon: Coupon,
    val couponNum: Int,
    val couponStatus: Int,
    val endTime: String,
    val isSevenExpire: Int,
    val startTime: String,
)
