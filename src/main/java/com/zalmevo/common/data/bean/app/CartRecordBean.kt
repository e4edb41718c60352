/*
 * A cart record keyed by customerCode. type defaults to null and nums to zero.
 */
package com.zalmevo.common.data.bean.app

data class CartRecordBean(
    val customerCode: String,
    val type: String? = null,
    val nums: Int = 0
)
