/*
 * Serializable pair of nullable content text and a nullable integer type.
 */
package com.zalmevo.common.data.bean.app

import java.io.Serializable

data class ProductTagV2(
    val content: String?,
    val type: Int?,
) : Serializable
