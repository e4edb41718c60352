/*
 * Generic envelope: code and message are non-null, while the body of type T is nullable.
 */
package com.zalmevo.common.data.bean.work

data class WebBaseDto<T>(
    val resultCode: String,
    val resultMsg: String,
    val responseBody: T?,
)
