/*
 * After 1.5 seconds, hides loading and posts code 0 with a fixed zero-amount message.
 */
package com.zalmevo.order.viewmodel

import kotlinx.coroutines.delay

private suspend fun SettlementViewModel2.submitOrderDelayedPayment() {
    delay(1500L)
    showLoad(false)
    payResultData.postValue(0 to "0元单")
}
