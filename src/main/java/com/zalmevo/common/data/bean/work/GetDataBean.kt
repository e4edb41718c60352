/*
 * Carries a single non-null string key in an immutable data class.
 */
package com.zalmevo.common.data.bean.work

data class GetDataBean(
    val key:String
)
