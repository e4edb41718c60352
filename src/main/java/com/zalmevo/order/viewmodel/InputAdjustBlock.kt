/*
 * Runs the given block right away, on the caller's thread; nothing in it suspends.
 */
package com.zalmevo.order.viewmodel

internal suspend fun inputAdjustBlock(
    block: () -> Unit,
) {
    block.invoke()
}
