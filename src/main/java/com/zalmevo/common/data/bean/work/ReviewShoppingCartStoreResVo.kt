/*
 * Store details extending BaseDto; string fields are nullable and default to empty, the rest are
 * untyped Any.
 */
package com.zalmevo.common.data.bean.work

import com.zalmevo.common.base.BaseDto

data class ReviewShoppingCartStoreResVo(
    val address: String? = "",
    val currentCity: Any,
    val deliveryEndHours: Any,
    val deliveryStartHours: Any,
    val distance: Any,
    val latitude: Any,
    val longitude: Any,
    val model: Any,
    val phone: String? = "",
    val pickUpBusinessEndHours: Any,
    val pickUpBusinessStartHours: Any,
    val storeId: String? = "",
    val storeName: String? = "",
    val storeStatus: Any,
) : BaseDto()
