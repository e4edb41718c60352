/*
 * Wraps one nullable activityUrl; data class equality compares only that field.
 */
package com.zalmevo.common.data.bean.work

data class ActivityRecordBean(
    val activityUrl: String?
)
