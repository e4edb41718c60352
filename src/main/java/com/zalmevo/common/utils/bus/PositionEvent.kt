/*
 * Wraps a single non-null change flag, compared by value in equals.
 */
package com.zalmevo.common.utils.bus

data class PositionEvent(
 val change: Boolean
)
