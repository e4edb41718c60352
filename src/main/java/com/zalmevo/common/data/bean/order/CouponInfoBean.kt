/*
 * Serializable pair of strings: a coupon name and its ticket id.
 */
package com.zalmevo.common.data.bean.order

import java.io.Serializable

data class CouponInfoBean(
    val couponName: String,
    val ticketId: String
) : Serializable
