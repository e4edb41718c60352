/*
 * Holds one card product's prices, counts, texts and URLs as an immutable data class with
 * value-based equality and copy. Fields typed Any accept values of any type, so readers must check
 * the type before use.
 */
package com.zalmevo.common.data.bean.mine

data class Goods(
    val cardId: Int,
    val cardStatus: Any,
    val coverPicUrl: String,
    val detailPicUrl: String,
    val effectiveEndDate: Any,
    val effectiveStartDate: Any,
    val name: Any,
    val orderTimes: Int,
    val originalProductPrice: Int,
    val perTimes: Int,
    val price: Int,
    val productDesc: String,
    val productName: String,
    val productNo: String,
    val productPrice: Int,
    val productUrl: String,
    val skuId: Any
)
