package com.zalmevo.common.data.bean.mine

import com.zalmevo.common.base.BaseDto

//卡券使用record
data class CouponUsageRecordBean(
    val recordList: List<CouponUsageBean>,
    ) : BaseDto()
