/*
 * Response for a coupon code, with an optional product id and type and a Jump.
 */
package com.zalmevo.common.data.bean.order

import com.zalmevo.common.base.BaseDto

data class CouponCodeResp(
    val productId: String?="",
    val productType:String?="",
    val jump: Jump
): BaseDto()
