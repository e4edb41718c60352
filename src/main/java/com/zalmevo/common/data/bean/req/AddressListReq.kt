package com.zalmevo.common.data.bean.req

import com.zalmevo.common.base.BaseDto

//获取地址
data class AddressListReq(
    var latitude: String? = "",
    var longitude: String? = "",
    var openChannelCd: Int? = -1, //渠道
    var pageNo: Int = 1, //页码
    var pageSize: Int = 10, //页面大小
) : BaseDto()
