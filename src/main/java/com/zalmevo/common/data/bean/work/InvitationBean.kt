/*
 * Holds one invitation activity record that Gson builds from JSON. It covers reward and coupon
 * counts, rule details, two lists of InviteResultBean, and optional share and background text and
 * images.
 */
package com.zalmevo.common.data.bean.work

import com.google.gson.annotations.SerializedName

data class InvitationBean(
    val reachNum: Int,
    val couponName: String,
    val couponCount: Int,
    val pointCount: Int,
    val activityContent: String,
    val ruleId: Int,
    val recommendCount: Int, // 邀请人总数
    val circleTimes: Int, //还可以领取的次数
    val ruleDetails: List<AwardBean>?,
    @SerializedName("inviteeInfos")
    val inviteeInfo: List<InviteResultBean>,
    @SerializedName("invitingInfos")
    val invitingInfo: List<InviteResultBean>,
    val shareTitle: String?,
    val shareContent: String?,
    val shareLink: String?,
    val shareImage: String?,
    val backgroundImage:String?

)
