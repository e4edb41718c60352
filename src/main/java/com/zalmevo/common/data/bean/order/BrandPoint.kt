/*
 * Immutable record holding a bonus code's id, name and integer quantity.
 */
package com.zalmevo.common.data.bean.order

data class BrandPoint(
    val bonusId: String,//              兑换码id
    val bonusName: String,//          积分兑换码名称
    val balQty: Int,//               	兑换码面额
)
