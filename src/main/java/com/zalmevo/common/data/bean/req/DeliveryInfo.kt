/*
 * Groups delivery contact, location and IP fields; every field is nullable and defaults to an
 * empty string.
 */
package com.zalmevo.common.data.bean.req

import com.zalmevo.common.base.BaseDto

/**
 * Longitude and latitude are held as strings, not numbers.
 */
data class DeliveryInfo(
    var addressId: String? = "",
    var longitude: String? = "", //经度
    var latitude: String? = "", //纬度
    var customerAddress: String? = "", //配送详细地址
    var customerPhone: String? = "", //手机号
    var customerName: String? = "", //配送人姓名
    var cityCode: String? = "", //城市编码
    var verifyIp: String? = "", //用户ip地址
) : BaseDto()
