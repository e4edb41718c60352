package com.zalmevo.common.data.bean.order

import com.zalmevo.common.base.BaseDto

/**
 * @Desc  查询请求号信息
 */
data class QueryInvoiceNoResp(
    val invoice: String? = "",
    val invoiceOrderSn: String? = ""
) : BaseDto()
