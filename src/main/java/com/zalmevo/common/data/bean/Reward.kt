package com.zalmevo.common.data.bean

/**
 * Every field is nullable, so callers must handle any value being absent.
 */
data class Reward(
    val oriPrice: Int?,
    val realPrice: Int?,
    val rewardCnt: Int?,//积分数量
    val rewardDesc: String?,//兑换说明
    val rewardImg: String?,
    val rewardName: String?,
    val rewardTp: Int?, //奖励类型  1-积分  2-优惠券  3-线下实物（当面兑换）
    val rewardValue: String? //奖励值 对应 描述（优惠券id）

)
