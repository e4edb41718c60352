/*
 * Holds a name, an integer type and an href, all non-nullable; it is not Serializable.
 */
package com.zalmevo.common.data.bean.app

data class ProtocolBean(
    val name: String,
    val type: Int,
    val href: String

)
