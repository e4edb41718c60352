/*
 * Holds coupon lists by status, each nullable, with a paged card response and a reassignable card
 * number.
 */
package com.zalmevo.common.data.bean.mine

data class QueryCardListBean(
    val expiredCoupon: List<WrapCoupon>?,
    val queryCardListRes: QueryCardListRes?,
    val unUsedCoupon: List<WrapCoupon>?,
    val usedCoupon: List<WrapCoupon>?,
    val inactiveCoupon: List<WrapCoupon>?,
    var cardNo: String?
)
