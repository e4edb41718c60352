package com.zalmevo.order

import android.view.View
import com.zalmevo.common.utils.ClickFilter

/** Forwards clicks to [listener], ignoring rapid repeated clicks. */
class DebouncedClickListener1(private val listener: View.OnClickListener) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // Repeated clicks never reach the listener.
        if (ClickFilter.isDoubleClick()) {
            return
        }
        otherClickContinue(v)
    }

    private fun otherClickContinue(v: View) {
        listener.onClick(v)
    }
}
