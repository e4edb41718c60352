/*
 * Carries the same address fields as AddressBean, but every field is non-null with no default, and
 * label and sex are strings rather than ints.
 */
package com.zalmevo.common.data.bean.mine

import com.zalmevo.common.base.BaseDto

data class AddressInfo(
    val account: String,
    val createTime: String,
    val distance: Double,
    val id: String,
    val isDefault: Int,
    val label: String,
    val latitude: String,
    val longitude: String,
    val partnerId: String,
    val receiveAddress: String,
    val receiveMobile: String,
    val receiveName: String,
    val sendMobile: String,
    val sex: String,
    val updateTime: String,
    val zipCode: String
): BaseDto()
