/*
 * Holds one pushed message with its jump fields for activity, link, coupon and order; most strings
 * default to empty.
 */
package com.zalmevo.common.data.bean.mine

import com.zalmevo.common.base.BaseDto

/**
 * replayTypeCd and timeShow default to -1; only readStatusCd and link can be reassigned.
 */
data class MsgBean(
    val content: String? = "",
    val id: Int,
    val commoditId: String? = "",
    val orderMode: Int,
    val intro: Any,
    val jumpPageValue: Any,
    val picUrl: String? = "",
    val pushDate: String? = "",
    var readStatusCd: Int,
    val relayTargetUrl: Any,
    val relevanceActivity: String? = "",//跳转活动话题
    val relevanceActivityId: String? = "",//跳转活动id
    val replayTypeCd: Int = -1,//跳转类型
    val templateTypeCd: Any,
    val title: String? = "",
    val timeShow: Int = -1,
    var link: String? = "",//跳转链接
    val couponName: String? = "",//餐券名称
    val orderCode: String? = "",//订单code码
):BaseDto()
