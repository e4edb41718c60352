/*
 * A Serializable coupon entry whose name and num may both be null.
 */
package com.zalmevo.common.data.bean.app

import java.io.Serializable

data class CouponDetail(val name: String?,val num: Int?):Serializable
