/*
 * Holds one reward's text, image and status values; every field may be null.
 */
package com.zalmevo.common.data.bean.work

data class Reward(
    val rewardDesc: String?,
    val rewardImage: String?,
    val rewardName: String?,
    val rewardStatus: Int?,
    val rewardStatusText: String?
)
