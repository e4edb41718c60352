/*
 * Serializable push message whose extras field nests a PushBean payload.
 */
package com.zalmevo.common.data.bean.app

import java.io.Serializable

data class SystemPushBean(
    val msg_id: String, val rom_type: Int, val n_title: String, val n_content: String,
    val n_extras: PushBean
) : Serializable
