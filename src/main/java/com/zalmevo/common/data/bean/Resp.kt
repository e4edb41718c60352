/*
 * Serializable wrapper pairing an integer code and message with nullable typed data.
 */
package com.zalmevo.common.data.bean

import java.io.Serializable

data class Resp<T>(
    var code : Int,
    var message : String,
    var data : T?

) :Serializable
