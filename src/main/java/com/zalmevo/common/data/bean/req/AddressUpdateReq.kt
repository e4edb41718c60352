package com.zalmevo.common.data.bean.req

import com.zalmevo.common.base.BaseDto
import com.zalmevo.common.utils.SpHelper

//更新地址
data class AddressUpdateReq(
    var receiveId: String? = "", //地址id
    var account: String? = "",
    var isDefault: Int = 0,
    var label: Int = 0,
    var latitude: String? = "",
    var longitude: String? = "",
    var receiveAddress: String? = "",
    var receiveMobile: String? = "",
    var receiveName: String? = "",
    var sex: Int = 0,
    var zipCode: String? = "",
    var openChannelCd: Int? = SpHelper.login?.lastChannelCd, //渠道
) : BaseDto()
