package com.zalmevo.common.data.bean.order

import com.zalmevo.common.base.BaseDto

/**
 * 配送员信息
 */
data class CourierRespVo(
        val deliveryName: String? = "",//配送员名称
        val deliveryPhone: String? = ""//配送员电话
): BaseDto()
