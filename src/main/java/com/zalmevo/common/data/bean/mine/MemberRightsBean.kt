/*
 * Pairs an integer img with name and desc, both defaulting to empty strings.
 */
package com.zalmevo.common.data.bean.mine

import com.zalmevo.common.base.BaseDto

data class MemberRightsBean(
    var img:Int,
    var name:String? = "",
    var desc:String? = "",
):BaseDto()
