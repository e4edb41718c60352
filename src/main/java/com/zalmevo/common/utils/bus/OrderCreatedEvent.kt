/*
 * Carries a single orderType value that defaults to 1 when omitted.
 */
package com.zalmevo.common.utils.bus

data class OrderCreatedEvent(val orderType: Int=1)
