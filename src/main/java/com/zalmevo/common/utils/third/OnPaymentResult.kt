/*
 * Callback pair through which Payment reports success, or failure with a message.
 */
package com.zalmevo.common.utils.third

interface OnPaymentResult {

    fun onSuccess()
    fun onFail(msg: String)

}
