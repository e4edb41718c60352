/*
 * Holds the fields of a payment request for a store order, such as order type and mode, pay
 * channel, invoice and tableware choices, contact, booking time, delivery info and card details,
 * all with defaults.
 */
package com.zalmevo.common.data.bean.req

import com.zalmevo.common.base.BaseDto

/**
 * orderType and orderMode start at -1, which is not one of their listed codes, and deliveryInfo
 * starts as null. Every property is a var, so the request can be filled in one step at a time.
 */
data class PaymentReq (
    var storeName: String = "",
    var storeId: String = "",
    var address: String = "",
    var orderType: Int = -1,//1=到店取餐，2=外卖配送
    var orderMode: Int = -1,//1=现在下单，2=预定下单
    var channel: Int = 4, //支付方式:1=聚合,2=微信,3=支付宝
    var remark: String = "",
    var invoiceStatus: Int = 0,//0=不开票，1=开票
    var needTableware: Int = 0,//0=不要，1要
    var mobile: String = "",
    var bookingTime: String = "",
    var isPreOrder: Int = 0,//是否是一元预约单
    var deliveryInfo: DeliveryInfo?= null,
    var thirdPayChannel: Int = -1,
    var cardType: Int = 1,
    var cardActivityId: String = "",
    var cardName: String = "",
    var cardImage: String = "",
): BaseDto()
