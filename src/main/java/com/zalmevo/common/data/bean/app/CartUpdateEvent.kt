/*
 * Pairs an Int amount with an optional list of cart records.
 */
package com.zalmevo.common.data.bean.app

data class CartUpdateEvent(
    val amount: Int,
    val productList: List<CartRecordBean>?,
)
