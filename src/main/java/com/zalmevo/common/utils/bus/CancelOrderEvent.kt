/*
 * Carries one mutable success flag, which data class equality compares.
 */
package com.zalmevo.common.utils.bus

data class CancelOrderEvent(
    var success: Boolean
)
