/*
 * Ties one bindId to its MemberCardBean list and BrandPoint; nothing is nullable.
 */
package com.zalmevo.common.data.bean.order

data class MemberPayBean(
    val bindId: String,
    val encryMemberId: String,
    val cardList: List<MemberCardBean>,
    val brandPoint: BrandPoint
)
