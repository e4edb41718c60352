package com.zalmevo.common.data.bean.req

import com.zalmevo.common.base.BaseDto
import com.zalmevo.common.utils.SpHelper

/**
 * storeId is read from SpHelper when the object is built; productPrice is in fen, so 12.50 is
 * 1250.
 */
data class BuyCouponReq(
    var storeId: String? = SpHelper.myStoreId, //商家id
    var model: String? = "1", //商品购买方式： 1: 外卖，2：到店
    var type: String? = "1", //用户类型： 1：会员，2：游客（先写死为会员）todo
    var customerCode: String? = "",  //用户编号(新增订单时使用)
    var qty: Int, //购买数量
    var productPrice: Int,  //商品实际支付总金额（分）
    var channel: Int = 4,  //购买平台：外卖app:4
    var cardId: String? = "",   //卡dId
) : BaseDto()
