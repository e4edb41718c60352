/*
 * Pairs a required name with a nullable ExtDic that callers must null-check.
 */
package com.zalmevo.common.data.bean.work

data class OpenNativeWebBean(
    val name: String,
    val extDic: ExtDic?,
)
