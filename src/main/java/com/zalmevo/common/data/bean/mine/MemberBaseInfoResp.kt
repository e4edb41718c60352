/*
 * Member profile data declared as a BaseDto subclass, with nullable name, birthday and picture
 * fields.
 */
package com.zalmevo.common.data.bean.mine

import com.zalmevo.common.base.BaseDto

/**
 * genderCd has no default and must be supplied on construction.
 */
data class MemberBaseInfoResp(
    // 名字1
    var firstName: String? = "",
    // 名字2
    var lastName: String? = "",
    // 性别
    var genderCd: Int,
    // 生日
    var birthday: String? = "",
    // 头像
    var picUrl: String? = "",
    // 昵称
    var nickName: String? = ""
):BaseDto()
