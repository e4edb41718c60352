/*
 * Response wrapping a mutable MsgBean list, its total and two counts.
 */
package com.zalmevo.common.data.bean.mine

import com.zalmevo.common.base.BaseDto

data class MsgListResp(
    val activityNum: Int,
    val informNum: Int,
    val list: MutableList<MsgBean>,
    val total: Int
) : BaseDto()
