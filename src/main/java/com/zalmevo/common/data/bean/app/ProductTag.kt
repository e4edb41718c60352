/*
 * Serializable pair of a nullable name and a nullable integer type.
 */
package com.zalmevo.common.data.bean.app

import java.io.Serializable

data class ProductTag(
    val name: String?,
    val type: Int?,
) : Serializable
