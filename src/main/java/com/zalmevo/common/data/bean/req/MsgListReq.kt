/*
 * Request body for a paged message list, starting at page 1 with ten items per page.
 */
package com.zalmevo.common.data.bean.req

import com.zalmevo.common.base.BaseDto

data class MsgListReq(
    var firstLoginTime: String? = "",
    var msgBizTypeCd: Int = -1,
    var pageNo: Int = 1,
    var pageSize: Int = 10
) : BaseDto()
