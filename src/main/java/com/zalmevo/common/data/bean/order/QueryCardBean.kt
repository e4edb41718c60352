/*
 * Serializable holder pairing a total card count with a nullable card list.
 */
package com.zalmevo.common.data.bean.order

import java.io.Serializable

/**
 * cardNum defaults to 0 and is set apart from cardList's size.
 */
data class QueryCardBean(
    val cardNum: Int = 0, //总卡数量
    val cardList: List<Card>?
) : Serializable
