/*
 * Data holder for a nullable avatar string that defaults to empty.
 */
package com.zalmevo.common.upload

import com.zalmevo.common.base.BaseDto

data class AvatarDto(var avatar: String? = "") : BaseDto()
