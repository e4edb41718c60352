/*
 * Immutable holder of three picture strings, all required at construction.
 */
package com.zalmevo.common.data.bean.work

data class NewerGiftBean(
    val rewardPic: String,
    val susReceivePic: String,
    val failReceivePic: String,
)
