package com.zalmevo.common.data.bean.order

import com.zalmevo.common.base.BaseDto

/**
 *@Description: 做法
 */
data class FeedWayInfo(
    val addPrice: Int,//加价
    val choices: Int,//选择状态
    val defaultFlag: Int,
    val feedFlag: Int,
    val feedId: String,//做法id
    val feedName: String,//做法名
    val feedNum: Int,
    val groupId: String,//做法分组id
    val groupName: String,//做法分组名
    val materialClassIdLarge: String,
    val materialClassIdMid: String,
    val materialClassIdSmall: String,
    val propertyId: String,
    val propertyName: String,
    val salePrice: Int//售价
) : BaseDto()
