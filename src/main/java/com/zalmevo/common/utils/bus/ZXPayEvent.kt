package com.zalmevo.common.utils.bus

/**
 * 支付结果事件
 */
data class ZXPayEvent(var payResultSuccess:Boolean=false,var payType:String="")
