/*
 * Holds invitation activity settings, all nullable: title, rule text, the effect start and end
 * times as strings, reward and round lists, and share info.
 */
package com.zalmevo.common.data.bean.work

data class InviteQueryBean(
    val backgroundImage: String?,
    val effectEndTime: String?,
    val effectStartTime: String?,
    val inviteRuleDesc: String?,
    val inviteTitle: String?,
    val rewardList: List<Reward>?,
    val roundList: List<Round>?,
    val shareInfo: ShareInfo?,
    val text1Desc: String?,
    val text2Desc: String?,
    val text3Desc: String?
)
