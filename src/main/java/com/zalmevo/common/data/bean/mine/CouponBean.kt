/*
 * Bundles a bonus list, a count and an expiry date as read-only values on top of BaseDto.
 */
package com.zalmevo.common.data.bean.mine

import com.zalmevo.common.base.BaseDto

data class CouponBean(
    val bonusList: List<Bonus>,
    val count: Int,
    val expireDate: String,
    val bonusDateLatitude: List<Any>
) : BaseDto()
