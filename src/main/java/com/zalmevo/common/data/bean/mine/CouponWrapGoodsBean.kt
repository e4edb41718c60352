/*
 * Carries one coupon bundle's goods data: ids, names, image links, validity dates kept as strings,
 * integer prices and use counts.
 */
package com.zalmevo.common.data.bean.mine

import java.io.Serializable

/**
 * amount and salesCount fall back to 0 when not given, and orderTimes is the only field that can
 * change after creation.
 */
data class CouponWrapGoodsBean(
    val cardStatus:Int,
    val cardId: Int,
    val skuId: String,
    val name: String,
    val originalProductPrice: Int,
    val price: Int,
    val coverPicUrl: String,
    val detailPicUrl: String,
    val effectiveStartDate: String,
    val effectiveEndDate: String,
    val productNo: String,
    val productName: String,
    val productUrl: String,
    val productDesc: String,
    val perTimes: Int,
    var orderTimes: Int,
    val productPrice: Int,
    val subTitle: String,
    val amount:Int = 0,
    val salesCount:Int = 0,
):Serializable
