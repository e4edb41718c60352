/*
 * Serializable tag record in which every field, including type, may be null.
 */
package com.zalmevo.common.data.bean.app

import java.io.Serializable

data class SdgTag(
    val prefixName: String?,
    val suffixName: String?,
    val type: Int?,
    val name: String?,
):Serializable
