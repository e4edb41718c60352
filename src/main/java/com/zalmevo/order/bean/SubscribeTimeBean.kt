/*
 * One time slot row: its time text, empty by default, and whether its check mark shows.
 */
package com.zalmevo.order.bean

import com.zalmevo.common.base.BaseDto

data class SubscribeTimeBean(var time: String? = "",var isOk:Boolean=false) : BaseDto()
