/*
 * Serializable payment option: numeric code, display name, mutable recommend flag.
 */
package com.zalmevo.common.data.bean.order

import java.io.Serializable

data class PayBean(val payment: Int, val name: String, var recommend: Boolean = false) : Serializable {


}
