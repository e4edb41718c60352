/*
 * Keeps popups in first-in, first-out order and shows only the head. showNext removes the head and
 * tries the next one, so heads that are not an IPopupControl, or that report not showable, are
 * dropped in turn until a showable one or an empty queue is reached.
 */
package com.zalmevo.common.utils

import com.zalmevo.common.utils.simple.IPopupControl
import com.lxj.xpopup.core.BasePopupView
import java.util.Queue
import java.util.concurrent.LinkedTransferQueue

object PopupQueue {

    private val queue: Queue<BasePopupView> = LinkedTransferQueue<BasePopupView>()

    const val TAG = "x-era popup"

    fun onClear() {
        while (queue.isNotEmpty()) {
            queue.poll()?.dismiss()
        }
    }

    /**
     * Shows the head without removing it. Only an IPopupControl that reports isPopupShowAble is
     * shown; anything else is passed over.
     */
    fun show() {
        val popup = queue.peek()
        if (popup != null) {
            val pop = (popup as? IPopupControl)
            val isAc = pop?.run {
                return@run isPopupShowAble()
            } ?: false
            // A showable head that is already on screen is left alone, so calling show twice does
            // not reopen it.
            if (!popup.isShow && isAc) {
                popup.show()
            } else if (!isAc) {
                showNext()
            }
        }
    }

    fun offer(popupView: BasePopupView): PopupQueue {
        queue.offer(popupView)
        return this
    }

    fun showNext() {
        queue.poll()
        show()
    }
}
