/*
 * Three nullable String fields, with equality and copy supplied by the data class.
 */
package com.zalmevo.common.data.bean.app

data class ReferEvent(
    val referName: String?,
    val referModuleName: String?,
    val referAdviseName: String?
)
