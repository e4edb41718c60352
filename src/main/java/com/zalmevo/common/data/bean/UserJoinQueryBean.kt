/*
 * Holds one query result as an immutable data class whose fields are all nullable, so any value
 * may be absent and readers must handle null.
 */
package com.zalmevo.common.data.bean

/**
 * Equality and copy cover every field; jumpParam elements are untyped, so callers must cast them.
 */
data class UserJoinQueryBean(
    val actBeginDt: String?,
    val actCode: String?,
    val actDesc: String?,
    val actEndDt: String?,
    val actName: String?,
    val actTp: String?,
    val alertBtnLabel: String?,
    val alertCnt: Int?,
    val alertContent: String?,
    val alertIconImg: String?,
    val alertImg: String?,
    val alertTitle: String?,
    val alertTp: Int?,
    val brandId: String?,
    val createTime: String?,
    val firstRewardCouponNo: String?,
    val joinId: Int?,
    val jumpAppid: String?,
    val jumpLink: String?,
    val jumpParam: List<Any>?,
    val jumpType: Int?,
    val rewardList: List<Reward>?
)
