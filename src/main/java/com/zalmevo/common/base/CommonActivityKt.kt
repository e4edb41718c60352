/*
 * Takes a percentage of an Int from text: 200 percent "25%" gives 50, and unparsable text gives 0.
 */
@file:JvmName("CommonActivityKt")

package com.zalmevo.common.base

infix fun Int.percent(per:String):Int{
    val p = per.replace("%","").toFloatOrNull()?.div(100)
    return ((this * (p?: 0F)).toInt())

}
