package com.zalmevo.common.data.bean.req

import com.zalmevo.common.base.BaseDto
import com.zalmevo.common.utils.SpHelper

//删除地址
data class AddressDel(
    var receiveId: String = "",
    var openChannelCd: Int? = SpHelper.login?.lastChannelCd, //渠道
) : BaseDto()
