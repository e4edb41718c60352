package com.zalmevo.common.utils.bus

/**
 * EventBus event; code 1 asks the subscribed payment screens to finish.
 */
data class EventBusEvent(val code: Int)
