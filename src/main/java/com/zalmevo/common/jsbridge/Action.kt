/*
 * Callback contract that delivers a single Int through call.
 */
package com.zalmevo.common.jsbridge

interface Action {
    fun call(data: Int)
}
