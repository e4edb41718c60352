/*
 * Holds one coupon's fields as read-only values; ticketData may be null, and unusableReason and
 * verifyInfo accept any non-null type.
 */
package com.zalmevo.common.data.bean.mine

data class Coupon(
    val couponType: String,
    val endTime: String,
    val isUsable: Int,
    val openid: String,
    val startTime: String,
    val status: Int,
    val ticketCode: String,
    val ticketData: TicketData?,
    val ticketId: String,
    val ticketType: String,
    val ticketInfo: String,
    val ticketName: String,
    val unusableReason: Any,
    val verifyInfo: Any
)
