/*
 * Carries one page of orders together with the paging counters returned with it.
 */
package com.zalmevo.common.data.bean.order

import com.zalmevo.common.base.BaseDto

data class OrderListResp(
    val count: Int,
    val list: List<Order>,
    val pageCount: Int,
    val pageNum: Int,
    val pageSize: Int
):BaseDto()
