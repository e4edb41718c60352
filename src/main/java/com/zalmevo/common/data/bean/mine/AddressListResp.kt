/*
 * Wraps one page of AddressBean results together with count and paging fields.
 */
package com.zalmevo.common.data.bean.mine

import com.zalmevo.common.base.BaseDto

data class AddressListResp(
    val count: Int,
    val list: List<AddressBean>,
    val pageCount: Int,
    val pageNum: Int,
    val pageSize: Int
): BaseDto()
