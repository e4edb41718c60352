/*
 * Profile update data where genderCd is required and the other fields default to empty strings.
 */
package com.zalmevo.common.data.bean.req

import com.zalmevo.common.base.BaseDto

data class MemberUpdateBaseInfoReq(
    var genderCd: Int,
    var birthday: String? = "",
    var picUrl: String? = "",
    var nickName: String? = "",
) : BaseDto()
