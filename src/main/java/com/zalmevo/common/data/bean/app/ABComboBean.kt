/*
 * Immutable holder for a promotion's link, effect period, channel, tips and content, all nullable.
 */
package com.zalmevo.common.data.bean.app

data class ABComboBean (
    val link: String?,
    val effectStartTime: String?,
    val effectEndTime: String?,
    val promotionNo: String?,
    val activityName: String?,
    val channel: String?,
    val tips1: String?,
    val tips2: String?,
    val content: String?
)
