/*
 * Carries a mutable isSuccess flag, defaulting to false, plus a type defaulting to 0.
 */
package com.zalmevo.common.utils.bus

data class BuyCouponEvent(var isSuccess:Boolean=false, val type:Int=0)
