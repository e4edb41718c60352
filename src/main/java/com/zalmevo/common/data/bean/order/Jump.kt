package com.zalmevo.common.data.bean.order

import com.zalmevo.common.base.BaseDto

/**
 * 跳转数据
 */
data class Jump(

    val appletId: String,
    val channel: String,
    val commoditId: String,
    val couponId: String,
    val couponName: String,
    val effectEndTime: String,
    val effectStartTime: String,
    val id: Int,
    val link: String,
    val locationId: String,
    var orderMode: Int,
    val relevanceActivity: String,
    val relevanceActivityId: String,
    val rule: String,
    val state: Any,
    val type: Int
) :
    BaseDto()
