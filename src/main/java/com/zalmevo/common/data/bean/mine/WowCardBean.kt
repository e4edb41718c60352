package com.zalmevo.common.data.bean.mine

import java.io.Serializable

/**
 * Wow card details of a coupon wrap; the price comes as a string, so parse it before numeric use.
 */
data class WowCardBean(
    val productNo: String,
    val productName: String,
    val productDesc: String,
    val productPrice: String?,
    val perTimes: Int
) : Serializable
