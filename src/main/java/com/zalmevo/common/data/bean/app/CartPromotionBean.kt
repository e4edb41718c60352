package com.zalmevo.common.data.bean.app

/**
 * Unlike its neighbours, this bean is not Serializable, so Java serialization cannot carry it.
 */
data class CartPromotionBean(
    //会员折扣金额
    val promMemberDiscAmt: Int
)
