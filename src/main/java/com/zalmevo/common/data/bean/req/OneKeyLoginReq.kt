/*
 * Request body for one-key login, where -1 codes and empty strings serve as defaults until a
 * caller sets them.
 */
package com.zalmevo.common.data.bean.req

import com.zalmevo.common.base.BaseDto

data class OneKeyLoginReq(
    var grantTypeCd: Int = -1,
    var token: String? = "",
    var openChannelCd: Int = -1,
    var jpushId: String? = "",
    var newVersion: Boolean = false
) : BaseDto()
