/*
 * Pairs a nullable ReviewShoppingCartStoreResVo with an integer totalDiscount, as a BaseDto.
 */
package com.zalmevo.common.data.bean.work

import com.zalmevo.common.base.BaseDto

data class CouponSwiftyResp(
    val reviewShoppingCartStoreResVo: ReviewShoppingCartStoreResVo?,
    val totalDiscount: Int,
):BaseDto()
