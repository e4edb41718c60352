/*
 * Holds one page of items plus its limit, offset and total count.
 */
package com.zalmevo.common.data.bean.mine

data class QueryCardListRes(
    val items: List<Item>,
    val limit: Int,
    val offset: Int,
    val totalCount: Int
)
