/*
 * Holds one card's ids, prices, images, status and validity dates as an immutable
 * Java-serializable value.
 */
package com.zalmevo.common.data.bean.mine

import java.io.Serializable

/**
 * price is an Int while originalPrice is a String.
 */
data class CardsRelateBean(
    val cardId: String,
    val skuId: String,
    val name: String,
    val originalPrice: String,
    val price: Int,
    val coverPicUrl: String,
    val detailPicUrl: String,
    val cardStatus: Int,
    val effectiveStartDate: String,
    val effectiveEndDate: String
) : Serializable
