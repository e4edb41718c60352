/*
 * Holds one round's data; only achieve can be reassigned, and @Keep stops code shrinking from
 * removing or renaming the class.
 */
package com.zalmevo.common.data.bean.work

import androidx.annotation.Keep

@Keep
data class Round(
    var achieve: Boolean?,
    val inviteNum: Int?,
    val roundImage: String?,
    val roundText: String?
)
