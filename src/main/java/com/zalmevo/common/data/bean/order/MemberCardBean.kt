/*
 * Holds one member card; totalPointQty is a String, not a number.
 */
package com.zalmevo.common.data.bean.order

data class MemberCardBean(
    val cardNo: String,
    val custId: String,
    val status: Int,
    val isZXCard: Int,
    val totalPointQty: String,
    val cardProduct: String,
    val allowRedeem: String,
)
