/*
 * Carries a nullable AddressBean, with from defaulting to -1 and isDeal to true.
 */
package com.zalmevo.common.utils.bus

import com.zalmevo.common.base.BaseDto
import com.zalmevo.common.data.bean.mine.AddressBean

data class AddressBeanEvent(
    val from: Int = -1,
    val addressBean: AddressBean?,
    val isDeal:Boolean=true
) : BaseDto()
