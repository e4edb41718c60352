/*
 * Pairs a description text with a coupon number, extending BaseDto.
 */
package com.zalmevo.common.data.bean.mine

import com.zalmevo.common.base.BaseDto

data class CouponRuleBean(
    val description: String,
    val couponNo: String
) : BaseDto()
