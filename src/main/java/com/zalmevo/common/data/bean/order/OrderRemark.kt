/*
 * A serializable, read-only pairing of an order code with its creation time.
 */
package com.zalmevo.common.data.bean.order

import java.io.Serializable

data class OrderRemark(
    val orderCode: String,
    val createTime: String
): Serializable
