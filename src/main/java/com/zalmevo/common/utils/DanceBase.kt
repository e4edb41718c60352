/*
 * A chainable contract: the number and duration setters return DanceNumber, setOnEnd takes an end
 * callback, then start.
 */
package com.zalmevo.common.utils

interface DanceBase {
    fun withNumber(num: Int): DanceNumber
    fun withNumber(num: Float): DanceNumber
    fun withNumber(num: Float, isPrice: Boolean): DanceNumber
    fun setDuration(duration: Long): DanceNumber
    fun setOnEnd(block: () -> Unit)
    fun start()
}
