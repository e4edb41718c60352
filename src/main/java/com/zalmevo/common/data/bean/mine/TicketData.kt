package com.zalmevo.common.data.bean.mine

/**
 * Display data of a coupon ticket; every field may be null.
 */
data class TicketData(
    val couponImageUrl: String?,
    val endDate: String?,
    val bonusFullName: String?,
    val bonusDesc: String?
)
