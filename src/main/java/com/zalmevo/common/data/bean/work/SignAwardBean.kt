/*
 * Pairs two integer reward fields with a coupon name in one value.
 */
package com.zalmevo.common.data.bean.work

data class SignAwardBean (
    val rewardNumber: Int,
    val rewardType: Int,
    val couponName: String
)
