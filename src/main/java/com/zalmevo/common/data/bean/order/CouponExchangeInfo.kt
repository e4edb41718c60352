/*
 * Serializable holder for a single rule string that goes with a coupon exchange.
 */
package com.zalmevo.common.data.bean.order

import java.io.Serializable

data class CouponExchangeInfo(val rule: String):Serializable
