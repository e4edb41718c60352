/*
 * Groups four nullable strings: buy type, target type, coupon type and card id.
 */
package com.zalmevo.common.data.bean.work

data class ExtDic(
    val buyType: String?,
    val targetType: String?,
    val couponType: String?,
    val cardId: String?,
)
