/*
 * Serializable entry with text, position, icon and a nullable jumpUrl.
 */
package com.zalmevo.common.data.bean.mine

import java.io.Serializable

data class ConfigBean(
    val title: String,
    val subTitle: String,
    val position: Int,
    val iconUrl: String,
    val jumpUrl: String?
):Serializable
