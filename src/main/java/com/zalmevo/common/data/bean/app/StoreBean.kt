/*
 * Holds one store's record as a Serializable class, so a whole instance can pass through Java
 * serialization, while Gson reads JSON keys "inchargeCity" and "tommorowIsOpen" into differently
 * spelled properties.
 */
package com.zalmevo.common.data.bean.app

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The three open-state Ints default to -1 when not passed. A new empty usedPay list is made for
 * each instance. isSelected is the only var, so it can be flipped after construction.
 */
data class StoreBean(
    val storeId: String,
    val storeName: String,
    val phone1: String = "",
    val address: String,
    @SerializedName("inchargeCity")
    val inChargeCity: String = "",
    val purchasingCenterId: String = "",
    val storeStatus: String = "",
    val distance: Float = 0F,
    val holidayOperationFlag: String = "",
    val longitude: String,
    val latitude: String,
    val isBusinessTime: Int = "-1".toInt(),
    val todayIsOpen: Int = "-1".toInt(),
    @SerializedName("tommorowIsOpen")
    val tomorrowIsOpen: Int = "-1".toInt(),
    val cartAmount: Int = 0,
    val currentCity: String = "",
    val deviceId: String = "",
    val purchasingArea: String = "",
    val deliveryEndHours: String = "",
    val deliveryStartHours: String = "",
    val pickUpBusinessEndHours: String? = "",
    val pickUpBusinessStartHours: String? = "",
    val usedPay: MutableList<Int> = mutableListOf(),
    var isSelected: Boolean = false,
) :
    Serializable
