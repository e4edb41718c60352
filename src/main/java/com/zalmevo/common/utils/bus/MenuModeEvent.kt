/*
 * Building one at once saves mode through SpHelper.updateMenuModel, even if it is never posted.
 */
package com.zalmevo.common.utils.bus

import com.zalmevo.common.utils.SpHelper

data class MenuModeEvent(
    val mode: Int = 0
) {
    init {
        SpHelper.updateMenuModel(mode)
    }
}
