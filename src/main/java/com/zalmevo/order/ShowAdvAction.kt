/*
 * Makes the held OrderDetailActivity's adv view visible when invoked.
 */
package com.zalmevo.order

import android.view.View

class ShowAdvAction(private val activity: OrderDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.binding.adv.visibility = View.VISIBLE
    }

}
