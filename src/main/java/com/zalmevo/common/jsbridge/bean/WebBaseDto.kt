/*
 * Generic envelope holding a result code, a message and a response body of type T.
 */
package com.zalmevo.common.jsbridge.bean

data class WebBaseDto<T>(
    val resultCode: String,
    val resultMsg: String,
    val responseBody: T
)
