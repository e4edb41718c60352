/*
 * No-op callback, usable wherever a function with no arguments is required.
 */
package com.zalmevo.order.viewmodel

private object OrderReviewEmpty : () -> Unit {
    override fun invoke() {
        // do nothing
    }
}
