package com.zalmevo.common.data.bean.mine

/**
 * Reply of the unread-message total; unreadNum counts the messages not yet read.
 */
data class UnReadTotalBean(
    val unreadNum: Int
)
