/*
 * Immutable record of one sign-in reward; only the two coupon fields may be null.
 */
package com.zalmevo.common.data.bean.work

data class SignRewardBean(
    val signDayNum: Int,//已签到天数
    val signRewardType: Int,//奖励类型
    val rewardNum: Int,
    val couponName: String?,
    val couponCode: String?,
    val prizeDate: String,
    val rewardImage: String, //奖励图片
)
