/*
 * Holds one sale window's date status and start and end times.
 */
package com.zalmevo.common.data.bean.order

import com.zalmevo.common.base.BaseDto

data class SellTimeListBean(
    var dateStatus: String? = null,
    var startTime: String? = null,
    var endTime: String? = null,
) : BaseDto()
