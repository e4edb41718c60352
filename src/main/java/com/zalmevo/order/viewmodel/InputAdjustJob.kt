/*
 * Waits 1.5 seconds, then runs the block on the main dispatcher through inputAdjustBlock.
 */
package com.zalmevo.order.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun inputAdjustJob(
    block: () -> Unit,
) {
    delay(1500L)
    withContext(Dispatchers.Main) {
        inputAdjustBlock(block)
    }
}
