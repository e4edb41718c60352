/*
 * Six nullable fields; iconTagImg and subTitle are typed Any, so they accept any value.
 */
package com.zalmevo.common.data.bean.app

data class Nav(
    val iconImg: String?,
    val iconTagImg: Any?,
    val link: String?,
    val subTitle: Any?,
    val title: String?,
    val type: String?
)
