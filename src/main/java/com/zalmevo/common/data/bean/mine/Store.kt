/*
 * Describes a store's location, hours, status and contact details as a BaseDto subclass.
 */
package com.zalmevo.common.data.bean.mine

import com.zalmevo.common.base.BaseDto

/**
 * usedPay is the only parameter with a default, an empty list, so callers may omit it.
 */
data class Store(
    val address: String,
    val businessDate: String,
    val channel: String,
    val currentCity: String,
    val distance: Int,
    val holidayOperationFlag: String,
    val isBusinessTime: Int,
    val latitude: String,
    val longitude: String,
    val model: String,
    val phone: String,
    val pickUpBusinessEndHours: String,
    val pickUpBusinessStartHours: String,
    val storeId: String,
    val storeName: String,
    val storeStatus: String,
    val usedPay: List<Int> = mutableListOf()
) : BaseDto()
