/*
 * Holds the details of one red-packet activity as a data class extending BaseDto, with its dates,
 * texts, images and share links all kept as strings.
 */
package com.zalmevo.common.data.bean.order

import com.zalmevo.common.base.BaseDto

/**
 * String fields may be null and default to empty, while id, instanceEfectHour and status must
 * always be passed in; only instanceCode can be changed after construction.
 */
data class RedpackageInfoBean(
    val activityType: String? = "",
    val actualEndTime: String? = "",
    val actualStartTime: String? = "",
    val bannerUrl: String? = "",
    val code: String? = "",
    val endTime: String? = "",
    val hongbaoDesc: String? = "",
    val hongbaoPicUrl: String? = "",
    val hongbaoSmallPicUrl: String? = "",
    val hongbaoTitile: String? = "",
    val id: Int,
    val instanceEfectHour: Int,
    val name: String? = "",
    val ruleDesc: String? = "",
    val shareDesc: String? = "",
    val shareLinkUrl: String? = "",
    val sharePic: String? = "",
    val shareTitle: String? = "",
    val startTime: String? = "",
    val status: Int,
    var instanceCode: String? = ""
) : BaseDto()
