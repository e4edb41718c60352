/*
 * Serializable result of a coupon exchange: an Int redeemed value and the coupon's info.
 */
package com.zalmevo.common.data.bean.order

import java.io.Serializable

data class CouponExchange(
    val redeemed: Int,
    val couponInfo: CouponInfoBean
) : Serializable
