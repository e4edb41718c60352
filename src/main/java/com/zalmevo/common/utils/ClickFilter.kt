package com.zalmevo.common.utils

import android.view.View

object ClickFilter {

    private const val GAP_TIME = 500
    /**
     * This one timestamp is shared by every filtered view and both combo listeners. A tap on one
     * view therefore counts against taps on any other.
     */
    var lastClickTime: Long = 0

    var clickCombo = 1

    fun isDoubleClick(): Boolean {
        val curClickTime = System.currentTimeMillis()
        // lastClickTime updates even on a rejected tap. With taps at 0, 400 and 800 ms, both later
        // taps are blocked.
        val isDouble = curClickTime - lastClickTime < GAP_TIME
        lastClickTime = curClickTime
        return isDouble
    }

    fun isClickAble(): Boolean {
        return !isDoubleClick()
    }

    fun setComboClick(view: View, times: Int, block: () -> Unit) {
        view.setOnClickListener {
            val curClickTime = System.currentTimeMillis()
            // Each tap must come within 1000 ms of the previous one, and a longer gap starts the
            // count again at 1.
            if (curClickTime - lastClickTime < 1000) {
                clickCombo++
                if (clickCombo == times) block.invoke()
            } else {
                clickCombo = 1
            }
            lastClickTime = curClickTime
        }
    }
}
