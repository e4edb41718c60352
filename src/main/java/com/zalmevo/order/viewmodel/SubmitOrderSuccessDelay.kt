/*
 * Waits 1.5 seconds, hides loading, then posts code 0 with an empty message.
 */
package com.zalmevo.order.viewmodel

import kotlinx.coroutines.delay

internal suspend fun SettlementViewModel2.submitOrderSuccessDelay() {
    delay(1500L)
    showLoad(false)
    payResultData.postValue(0 to "")
}
