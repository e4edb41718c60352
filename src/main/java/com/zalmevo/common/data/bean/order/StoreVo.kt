/*
 * Holds one store's address, coordinates, contact, status and delivery and pick-up hours as an
 * immutable data class based on BaseDto.
 */
package com.zalmevo.common.data.bean.order

import com.zalmevo.common.base.BaseDto

/**
 * The hour fields and phone are typed Any with no default, so every call must pass them; the
 * string fields default to empty strings.
 */
data class StoreVo(
    val address: String? = "",
    val currentCity: String? = "",
    val deliveryEndHours: Any,//配送【结束】营业时间
    val deliveryStartHours: Any,//配送【开始】营业时间
    val distance: String? = "",
    val latitude: String? = "",
    val longitude: String? = "",
    val model: String? = "",//门店模式
    val phone: Any,
    val pickUpBusinessEndHours: Any,//自取【结束】营业时间
    val pickUpBusinessStartHours: Any,//自取【开始】营业时间
    val storeId: String? = "",//门店ID
    val storeName: String? = "",
    val storeStatus: String? = "",//门店状态
) : BaseDto()
