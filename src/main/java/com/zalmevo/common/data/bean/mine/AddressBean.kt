/*
 * Holds one delivery address record as a Serializable data class, so instances can be written out
 * and passed whole.
 */
package com.zalmevo.common.data.bean.mine

import java.io.Serializable

/**
 * Only distance and isDefault have no defaults; fromNet alone is mutable.
 */
data class AddressBean(
    val account: String? = "",
    val createTime: String? = "",
    val distance: Double,
    val id: String = "",
    val isDefault: Int,
    val label: Int = 0,
    val latitude: String? = "",
    val longitude: String? = "",
    val partnerId: String? = "",
    val receiveAddress: String? = "",
    val receiveMobile: String? = "",
    val receiveName: String? = "",
    val sendMobile: String? = "",
    val sex :Int= 0,
    val updateTime: String? = "",
    val zipCode: String? = "",
    var fromNet :Boolean = false
):Serializable
