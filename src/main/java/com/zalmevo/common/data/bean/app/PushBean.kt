/*
 * Serializable holder where only messageId and link are nullable, so every other String and Int
 * field needs a value at construction.
 */
package com.zalmevo.common.data.bean.app

import java.io.Serializable

data class PushBean(
    val messageId: String?,
    val link: String?,
    val replayTypeCd: Int,
    val bizTypeCd: Int,
    val orderCode: String,
    val orderMode: String,
    val commoditId: String,
    val appletId: String,
    val relevanceActivityId: String,
    val relevanceActivity: String,

) : Serializable
