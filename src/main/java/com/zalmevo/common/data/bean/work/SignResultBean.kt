/*
 * Holds three non-null reward strings for today, the next day and the last day.
 */
package com.zalmevo.common.data.bean.work

data class SignResultBean(
    val todayReward: String,
    val nextDayReward: String,
    val lastDayReward: String
)
