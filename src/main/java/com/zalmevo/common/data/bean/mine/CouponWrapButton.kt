/*
 * Holds coupon tag display data; only tagName may be null.
 */
package com.zalmevo.common.data.bean.mine

import java.io.Serializable

data class CouponWrapButton(
    val showTag: Boolean,
    val tagName: String?,
    val tagPicUrl: String,
    val promoCopy: String,
) : Serializable
