package com.zalmevo.common.utils.bus

import com.zalmevo.common.data.bean.app.StoreBean

/**
 * 门店选择事件
 */
data class StoreSelectEvent (
    val from:Int,
    val storeBean: StoreBean,
    val isDeal:Boolean=true,
    val mode:Int=1
)
