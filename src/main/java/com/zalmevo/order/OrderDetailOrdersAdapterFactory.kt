/*
 * Supplies a new OrderDetailOrdersAdapter on each call, usable wherever a lambda is expected.
 */
package com.zalmevo.order

import com.zalmevo.order.adapter.OrderDetailOrdersAdapter

object OrderDetailOrdersAdapterFactory : () -> OrderDetailOrdersAdapter {
    override fun invoke(): OrderDetailOrdersAdapter = OrderDetailOrdersAdapter()
}
