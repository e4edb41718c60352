/*
 * Holds one delivery's customer contact, status, and customer, store and rider coordinates as a
 * BaseDto.
 */
package com.zalmevo.common.data.bean.order

import com.zalmevo.common.base.BaseDto

/**
 * Coordinate strings default to empty; the four Any fields must always be passed.
 */
data class DeliveryRespVO(
    val customerAddress: String? = "",
    val customerName: String? = "",
    val customerPhone: String? = "",
    val deliveryId: Any,
    val deliveryTime: Any,
    val latitude: String? = "",
    val longitude: String? = "",
    val storeLatitude: String? = "",
    val storeLongitude: String? = "",
    val riderLatitude: String? = "",
    val riderLongitude: String? = "",
    val name: Any,
    val phone: Any,
    val deliveryStatus: Int
) : BaseDto()
