/*
 * Carries a member's card, points and profile fields as one Java-serializable value.
 */
package com.zalmevo.common.data.bean.mine

import java.io.Serializable

/**
 * Only point and full have defaults; every other field must be given.
 */
data class MemberInfoBean(
    var maxxiPoint: String,
    var brandPoint: String,
    var point: Int = 0,
    val pointsValue: String?,
    var memberCode: String,
    var bindId: String,
    var cardNo: String,
    var custType: Int,
    var birthday: String?,
    var custId: String?,
    var full: Boolean = false,
    var gender: Int,
    var phone: String?,
    val zxEndDate: String?,
    val renewable: Boolean, //是否支持续费
    val zxCardPrize: String?, //续费价格
) : Serializable
