package com.zalmevo.common.data.bean.app

import java.io.Serializable

/**
 * Serializable like its neighbours, so a CartBean holding it can be written.
 */
data class CartPromotionBean(
    //会员折扣金额
    val promMemberDiscAmt: Int
) : Serializable
