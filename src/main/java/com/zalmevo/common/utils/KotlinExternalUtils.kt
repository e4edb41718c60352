/*
 * Small extension helpers for string and list formatting, Int/Boolean conversion, dp/sp sizing,
 * rounded backgrounds and starting activities from the app-wide context.
 */
package com.zalmevo.common.utils

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.zalmevo.common.context
import com.blankj.utilcode.util.SizeUtils

fun exist(str: String?)  = !str.isNullOrEmpty()

/**
 * Only positive values map to true, so 0 and negatives give false.
 */
fun toBoolean(obj: Int) = obj > 0

fun Boolean.boolean2Int() = if(this) 1 else 0

/**
 * Items are joined with spaces, trimmed, and then every space becomes a comma, so spaces inside
 * items also split: ["a b","c"] gives "a,b,c". An empty list gives "".
 */
fun List<String>.toStringByComma() = this.run{
    val sb = StringBuilder()
    this.forEach {
        sb.append(it).append(" ")
    }
    val wordStr = sb.toString().trim()
    wordStr.replace(" ",",")
}

/**
 * Full-width commas are normalised first, so "a，b,c" gives [a, b, c]. An empty string gives [""].
 */
fun String.splitByComma() = this.replace("，",",").split(",")

fun List<Int>.listToSum()= this.sum()

fun Int.dp(): Int {
    return SizeUtils.dp2px(this.toFloat())
}
fun Int.sp(): Int {
    return SizeUtils.sp2px(this.toFloat())
}
fun Float.sp(): Float {
    return SizeUtils.sp2px(this).toFloat()
}
fun Float.dp(): Int {
    return SizeUtils.dp2px(this)
}
fun View.setRoundRectBg(color:Int = Color.WHITE, radius:Int){
    val gradientDrawable = GradientDrawable()
    gradientDrawable.setColor(color)
    gradientDrawable.setCornerRadius(radius.toFloat())
    background = gradientDrawable
}
fun Intent.navigate() {
    context().startActivity(this)
}
fun Array<Intent>.navigate() = context().startActivities(this)
