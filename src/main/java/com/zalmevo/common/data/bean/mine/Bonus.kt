/*
 * Carries one bonus or coupon record as a BaseDto, with dates and quantities held as strings,
 * except the nullable Int originQty.
 */
package com.zalmevo.common.data.bean.mine

import com.zalmevo.common.base.BaseDto

/**
 * Only bonusDesc and isExpiredSign are var with defaults; every other field is fixed at
 * construction and must be supplied, even the nullable ones.
 */
data class Bonus(
    var bonusDesc: String = "",

    val bonusFullName: String,
    val bonusId: String,
    val ticketId: String,

    val ticketType: String,
    val bonusName: String,
    val bonusType: String,
    val cardNo: String,
    val couponImageUrl: String,
    val endDate: String,
    val merchId: String,
    val merchName: String,
    val minUseqty: String,
    val orderModel: String,
    val qty: String,

    val source: String,
    val startDate: String,
    var isExpiredSign: Boolean = false,

    val secondBonusType: String?,

    val secondBonusName: String?,

    val originQty: Int?,
): BaseDto()
