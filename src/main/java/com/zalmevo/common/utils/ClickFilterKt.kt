/*
 * JvmName fixes the Java class name for these click-listener extensions. They all share
 * ClickFilter's global lastClickTime and clickCombo, so taps on different views affect one
 * another.
 */
@file:JvmName("ClickFilterKt")

package com.zalmevo.common.utils

import android.view.View

fun View.setDFClickListener(block: (View) -> Unit) {
    setOnClickListener {
        // isDoubleClick resets lastClickTime even when it rejects, so taps every 300 ms are all
        // dropped after the first.
        if (ClickFilter.isDoubleClick()) {
            return@setOnClickListener
        }
        block(it)
    }
}

fun View.setDF2ClickListener(listener: View.OnClickListener) {
    setOnClickListener {
        if (ClickFilter.isDoubleClick()) {
            return@setOnClickListener
        }
        listener.onClick(it)
    }
}

/**
 * Taps under 1000 ms apart count up from 1. The tenth fires block, and an eleventh only reaches 11
 * without firing again.
 */
fun View.setCombo10ClickListener(block: () -> Unit) {
    setOnClickListener {
        val curClickTime = System.currentTimeMillis()
        if (curClickTime - ClickFilter.lastClickTime < 1000) {
            ClickFilter.clickCombo++
            if (ClickFilter.clickCombo == 10) block.invoke()
        } else {
            ClickFilter.clickCombo = 1
        }
        ClickFilter.lastClickTime = curClickTime
    }
}
