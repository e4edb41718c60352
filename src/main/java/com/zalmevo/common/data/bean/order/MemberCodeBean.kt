/*
 * Carries card and coupon ids; only barCode and bindId may be null.
 */
package com.zalmevo.common.data.bean.order

data class MemberCodeBean(
    val barCode: String?,
    val bindId: String?,
    val cardNo: String,
    val couponId: String,
)
