package com.zalmevo.common.data.bean.order

import com.zalmevo.common.base.BaseDto

/**
 * 门店信息
 */
data class AssureStoreInfoBean(
    var distance: String? = "",
    var storeName: String? = "",
    var appointmentTime: String? = "",
    var phone: String? = "",
    var storeAddress: String? = "",
): BaseDto()
