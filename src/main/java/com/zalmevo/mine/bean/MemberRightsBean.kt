/*
 * Holds an image resource id, plus optional name and description text.
 */
package com.zalmevo.mine.bean

import com.zalmevo.common.base.BaseDto

data class MemberRightsBean(var img:Int, var name:String? = "", var desc:String? = "" ): BaseDto()
