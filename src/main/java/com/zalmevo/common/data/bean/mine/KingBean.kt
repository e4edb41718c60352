/*
 * Immutable serializable holder of a title, subtitle and integer position.
 */
package com.zalmevo.common.data.bean.mine

import java.io.Serializable

data class KingBean(
    val title: String,
    val subTitle: String,
    val position: Int) : Serializable
