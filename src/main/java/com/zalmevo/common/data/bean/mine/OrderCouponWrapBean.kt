package com.zalmevo.common.data.bean.mine

import java.io.Serializable

/**
 * <pre>
 *     desc   : 提货券参数适配
 * </pre>
 */
data class OrderCouponWrapBean(
    var orderSn: String?,
    var payTime: String?,
    var payPrice: Int, // 实际支付金额
    val effectiveStartDate: String, // 使用开始时间
    val effectiveEndDate: String, // 使用结束时间
):Serializable
