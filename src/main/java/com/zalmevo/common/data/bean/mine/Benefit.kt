/*
 * Holds a single icon URL, defaulting to an empty string.
 */
package com.zalmevo.common.data.bean.mine

import com.zalmevo.common.base.BaseDto

data class Benefit(
    val iconUrl: String = ""
):BaseDto()
