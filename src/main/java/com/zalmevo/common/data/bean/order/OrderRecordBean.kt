/*
 * A serializable, mutable record of an order's code, mode and creation time.
 */
package com.zalmevo.common.data.bean.order

import java.io.Serializable

data class OrderRecordBean(var orderCode: String, var orderMode: Int, var createTime: String):
    Serializable
