/*
 * Serializable login result holding the session token, member identifiers, phone-binding state and
 * basic profile fields, most of which can be changed after construction.
 */
package com.zalmevo.common.data.bean.mine

import java.io.Serializable

/**
 * custId has no default, so every construction must pass it, even as null; perfectInfoFlag is the
 * only read-only field.
 */
data class LoginBean(
    var specialCode: String = "",
    var token: String = "",
    var memberCode: String = "",
    // 客户id
    var custId: String?,
    var cardNo: String= "",
    var uuid: String= "",
    // 是否绑定手机号
    var isBindPhone:Int = 0,
    var sk:String? = null,
    var lastChannelCd: Int = 0,
    // 是否第一次登陆
    var firstLoginFlag: Boolean = false,
    // 首次登陆时间
    var firstLoginTime:String = "",
    val perfectInfoFlag: Boolean = false,
    // 头像
    var picUrl: String? = null,
    // 昵称
    var nickName: String? = null,
    // 登录方式
    var loginType:String? = null
): Serializable
