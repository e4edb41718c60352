/*
 * Groups the coupon, point and order totals as strings that default to empty and can be
 * serialized.
 */
package com.zalmevo.common.data.bean.order

import java.io.Serializable

data class RemoveDataBean(
    //优惠券数量
    val totalCoupon:String="",
    //积分数量
    val totalPoint:String="",
    //订单数量
    val totalOrder:String=""
):Serializable
