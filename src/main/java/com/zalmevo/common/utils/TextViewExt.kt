package com.zalmevo.common.utils

import android.graphics.Paint
import android.widget.TextView
import com.blankj.utilcode.util.ResourceUtils

/**
 * TextView extensions that place a drawable in one compound slot and switch paint flags for bold,
 * underline and strike-through. Each drawable first gets bounds equal to its minimum size, because
 * both setCompoundDrawables calls draw with the bounds already on the drawable. The style helpers
 * return the view so calls can be chained.
 */
fun TextView.setEndDrawable(resId: Int) {
    val compoundDrawable = compoundDrawablesRelative
    val drawable = ResourceUtils.getDrawable(resId)
    drawable.setBounds(
        0, 0, drawable.minimumWidth,
        drawable.minimumHeight
    )
    // The relative array is ordered start, top, end, bottom; only the end slot is replaced and the
    // other three are passed back unchanged.
    compoundDrawable[2] = drawable
    setCompoundDrawablesRelative(
        compoundDrawable[0], compoundDrawable[1],
        compoundDrawable[2], compoundDrawable[3]
    )
}

fun TextView.setStartDrawable(resId: Int) {
    val compoundDrawable = compoundDrawablesRelative
    val drawable = ResourceUtils.getDrawable(resId)
    drawable.setBounds(
        0, 0, drawable.minimumWidth,
        drawable.minimumHeight
    )
    compoundDrawable[0] = drawable
    setCompoundDrawablesRelative(
        compoundDrawable[0], compoundDrawable[1],
        compoundDrawable[2], compoundDrawable[3]
    )
}

/**
 * Acts on the textView argument, not the receiver. Positions 0 to 3 are left, top, right and
 * bottom in absolute terms. Each sets only that slot and clears the other three, and any other
 * value clears all four.
 */
fun TextView.setTextViewDrawable(textView: TextView, resId: Int, position: Int = 0) {
    val drawable = ResourceUtils.getDrawable(resId);
    drawable.setBounds(
        0, 0, drawable.minimumWidth,
        drawable.minimumHeight
    )

    when (position) {
        0 -> {
            textView.setCompoundDrawables(drawable, null, null, null)
        }

        1 -> {
            textView.setCompoundDrawables(null, drawable, null, null)
        }

        2 -> {
            textView.setCompoundDrawables(null, null, drawable, null)
        }

        3 -> {
            textView.setCompoundDrawables(null, null, null, drawable)

        }

        else -> {
            textView.setCompoundDrawables(null, null, null, null)
        }
    }
}

fun TextView.normal(): TextView {
    paint.isFakeBoldText = false
    return this
}

fun TextView.bold(): TextView {
    paint.isFakeBoldText = true
    return this
}

fun TextView.underLine(): TextView {
    // Clears strike-through before adding underline, so underline and strike-through never
    // combine.
    paint.flags = (paint.flags and Paint.STRIKE_THRU_TEXT_FLAG.inv()) or Paint.UNDERLINE_TEXT_FLAG
    return this
}

fun TextView.deleteLine(): TextView {
    paint.flags = (paint.flags and Paint.UNDERLINE_TEXT_FLAG.inv()) or Paint.STRIKE_THRU_TEXT_FLAG
    return this
}
