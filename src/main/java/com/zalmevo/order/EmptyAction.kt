/*
 * A shared no-op action, for places that require a callback.
 */
package com.zalmevo.order

object EmptyAction:() -> Unit{
    override fun invoke() {
    }

}
