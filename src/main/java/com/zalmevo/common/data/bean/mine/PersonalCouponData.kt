/*
 * Coupon counts and a flag, all defaulted so it builds with no arguments.
 */
package com.zalmevo.common.data.bean.mine

import com.zalmevo.common.base.BaseDto

data class PersonalCouponData(
    val expireCount: Int = 0,
    val pickUpCount: Int = 0,
    val takeOutCount: Int = 0,
    val unusedCount: Int = 0,
    val wowFlag: Boolean = false
) : BaseDto()
