/*
 * Holds mutable receiver name, phone and address; each is nullable but defaults to an empty
 * string.
 */
package com.zalmevo.common.data.bean.order

import com.zalmevo.common.base.BaseDto

data class AssureReceiveAddressInfoBean(
    var receiveName: String? = "",
    var receivePhone: String? = "",
    var receiveAddress: String? = "",
): BaseDto()
