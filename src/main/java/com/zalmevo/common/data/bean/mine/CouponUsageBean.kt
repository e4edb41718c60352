package com.zalmevo.common.data.bean.mine

import com.zalmevo.common.base.BaseDto

//卡券使用记录
data class CouponUsageBean(
    val bonusId: String? = "",
    val bonusName: String? = "",
    val bonusType: String? = "",
    val brandId: String? = "",
    val brandName: String? = "",
    val lmsInvoiceNo: String? = "",
    val merchId: String? = "",
    val merchName: String? = "",
    val qty: String? = "",
    val txnDate: String? = "",//日期
    val txnStatus: String? = "",//状态
    val txnTime: String,//时间
    val txnDateTime: String,//日期时间
    val txnType: String? = "",//交易类型
    var defaultCouponImg: String? = "",
    ) : BaseDto()
