/*
 * Immutable activity record; only activityUrl and activityDesc may be null.
 */
package com.zalmevo.common.data.bean.work

data class ActivityBean(
    val activityUrl: String?,
    val title: String,
    val requireNum: Int,
    val count: Int,
    val activityDesc: String?
)
