/*
 * Holds two sign counts, a sign flag and the rule text in one value.
 */
package com.zalmevo.common.data.bean.work

data class SignRecordBean(
    val userSignNum: Int,
    val continuousUserSignNum: Int,
    val userSignFlag: Boolean,
    val signRuleText: String
)
