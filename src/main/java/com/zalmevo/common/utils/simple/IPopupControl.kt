/*
 * Contract for objects reporting whether a popup may be shown.
 */
package com.zalmevo.common.utils.simple

interface IPopupControl {
    fun isPopupShowAble():Boolean
}
