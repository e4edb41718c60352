/*
 * Holds one product's name, description, prices, counts, link and button layout as a BaseDto.
 */
package com.zalmevo.common.data.bean.work

import com.zalmevo.common.base.BaseDto

/**
 * Button layout fields default to empty strings, and cardId and cityCode default to null.
 */
data class CouponProBean(
    val productDesc: String,
    val buttonLeft: String = "",
    val buttonTop: String = "",
    val originalPrice: Int,
    val buttonHeight: String = "",
    val perTimes: Int,
    val productUrl: String,
    val orderTimes: Int,
    val productNo: String,
    val productName: String,
    val productPrice: Int,
    val buttonWidth:String = "",
    val cardId:String? = null,
    val cityCode:String? = null,//城市code
): BaseDto()
