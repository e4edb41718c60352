package com.zalmevo.common.utils

import android.widget.TextView
import androidx.annotation.DrawableRes
import com.blankj.utilcode.util.ResourceUtils

// TextViewExt.kt declares the public setStartDrawable that callers use; this copy stays file-private.
@Suppress("CONFLICTING_OVERLOADS")
private fun TextView.setStartDrawable(@DrawableRes id: Int) {
    val drawable = ResourceUtils.getDrawable(id)
    // setCompoundDrawablesRelative uses the drawable's current bounds, so without these it has
    // zero size.
    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    setCompoundDrawablesRelative(drawable, null, null, null)
}
