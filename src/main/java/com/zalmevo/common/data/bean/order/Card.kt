package com.zalmevo.common.data.bean.order

import com.zalmevo.common.data.bean.mine.Bonus

/**
 * Every field is nullable and must be null-checked; couponNum is 0 when cardType is 2.
 */
data class Card(
    val cardType: Int?,// (integer): 卡类型，2：现金券，3：优惠券 ,
    val cardNo: String?,// (string): 卡id ,
    val cardName: String?,// (string): 卡名称 ,
    val cardImage: String?,// (string): 卡图片 ,
    val cardValidityPeriod: String?,// (string): 卡有效期  ,
    val couponNum: Int?,// (integer): 优惠券数量（类型为2时该属性为""0""） ,
    val orderNo: String?,// (string): 卡下单时兑换卡的订单号（卡购买后自动会生成一个订单号） ,
    val bonusList: List<Bonus>?
)
