/*
 * Immutable payment response fields with defaults: isPayCash -1, thirdPayChannel 0, and every
 * string empty.
 */
package com.zalmevo.common.data.bean.order

import com.zalmevo.common.base.BaseDto

/**
 * Strings remain nullable types, so a caller passing null overrides the empty default.
 */
data class PaymentResp(
    val isPayCash: Int = -1,
    val nonceStr: String? = "",
    val orderId: String? = "",
    val packageName: String? = "",
    val paySign: String? = "",
    val signType: String? = "",
    val timeStamp: String? = "",
    val merchId: String? = "",//商户id
    val bizContent: String? = "",//支付串内容
    val orderAmt: String? = "",//支付金额
    val prepayId: String? = "",
    val appId: String? = "",
    val thirdPayChannel: Int = 0,//第三方
) : BaseDto()
