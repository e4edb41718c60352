/*
 * Immutable bundle of payment parameters; only orderMode may be omitted at construction.
 */
package com.zalmevo.common.data.bean.work

data class PayActionBean(
    val orderId: String,
    val timeStamp: String,
    val nonceStr: String,
    val packageName: String,
    val signType: String,
    val isPayCash: Int,
    val merchId: String,
    val appId: String,
    val bizContent: String,
    val prepayId: String,
    val thirdPayChannel: Int,
    val orderAmt: String,
    val orderMode: Int = 1,
    val paySign: String,
)
