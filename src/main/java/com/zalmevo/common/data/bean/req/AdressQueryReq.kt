/*
 * Holds one receiving-address ID for a query; it defaults to an empty string.
 */
package com.zalmevo.common.data.bean.req

import com.zalmevo.common.base.BaseDto

data class AdressQueryReq(
    var receiveId: String? = "" //收货地址ID
) : BaseDto()
