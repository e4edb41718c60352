/*
 * Carries an order's coupon entrance and payment-result data; goods and image fields may be null,
 * and the whole object can be serialized.
 */
package com.zalmevo.common.data.bean.mine

import java.io.Serializable

data class CouponWrapBean(
    val showEntrance: Boolean,
    val entrancePicUrl: String?,
    val hasQualification: Boolean,
    val orderSn: String,//订单号
    val payResult: Int,//支付结果
    val defaultImg: String?,//默认图片
    val goods: CouponWrapGoodsBean?,
): Serializable
