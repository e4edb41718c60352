/*
 * Wraps a single non-nullable list of SubGoodsGroup rows under productRow.
 */
package com.zalmevo.common.data.bean.app

data class PurchasePlusBean(
    val productRow: List<SubGoodsGroup>,
)
