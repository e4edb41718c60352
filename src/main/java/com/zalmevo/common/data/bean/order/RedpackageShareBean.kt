/*
 * Carries an instance code, order number and phone together as a BaseDto, all required and
 * non-null.
 */
package com.zalmevo.common.data.bean.order

import com.zalmevo.common.base.BaseDto

data class RedpackageShareBean(
    val instanceCode: String,
    val orderNo: String,
    val phone: String
):BaseDto()
