/*
 * Serializable card data with price strings and a nullable coupon list.
 */
package com.zalmevo.common.data.bean.app

import java.io.Serializable

/**
 * checked defaults to false but can still be passed as null.
 */
data class SdgObj(
    val cardName: String?,
    val cardTag: String?,
    val title: String?,
    val cardId: String?,
    val productNo: String?,
    val cardPrice: String?,
    val cardImg: String?,
    val cardBackImg: String?,
    val couponDetailList: List<CouponDetail>?,
    val checked: Boolean? = false,
    val sdgDiscountPrice: String?
):Serializable
