/*
 * Immutable award entry; isReach is a plain Boolean, never null.
 */
package com.zalmevo.common.data.bean.work

data class AwardBean (
    val period: Int,
    val picUrl: String,
    val ruleCount: Int,
    val rightsDesc: String,
    val isReach :Boolean

)
