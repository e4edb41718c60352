package com.zalmevo.common.data.bean.order

import java.io.Serializable

/**
 * Every field but status must be supplied. Status defaults to 0 and is the only var.
 */
data class RewardBean(
    val rewardId: String,//奖品 id
    val pic: String,//奖品 地址
    val name: String,//奖品 名称
    val type: Int,//奖品 优惠券类型 ID
    val prize: String,//奖品 详情
    val expiredDate: String,//奖品 过期时间
    var status: Int = 0 // 0 未领取 1已领取
):Serializable
