/*
 * Holds one invited person's entry; type is a var, so it can change after creation.
 */
package com.zalmevo.common.data.bean.work

data class InviteResultBean(
    val phoneNo: String,
    val invitedTime: String,
    val invitedMsg: String,
    val rewardMsg: String?,
    val nickName: String?,
    val picUrl: String?,
    //0 正在被邀请人  1完成
    var type: Int
)
