/*
 * Pairs a target ID with its sign string; implements Serializable.
 */
package com.zalmevo.common.data.bean.mine

import java.io.Serializable

data class SignBean(
    val targetId: String,
    val sign: String
): Serializable
