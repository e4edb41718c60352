/*
 * Transaction record extending BaseDto: every field defaults to "" except the required txnTime and
 * txnDateTime, and only defaultCouponImg is a var, so it can be set after construction.
 */
package com.zalmevo.common.data.bean.mine

import com.zalmevo.common.base.BaseDto

data class Record(
    val bonusId: String? = "",
    val bonusName: String? = "",
    val bonusType: String? = "",
    val brandId: String? = "",
    val brandName: String? = "",
    val lmsInvoiceNo: String? = "",
    val merchId: String? = "",
    val merchName: String? = "",
    val qty: String? = "",
    val txnDate: String? = "",
    val txnStatus: String? = "",
    val txnTime: String,
    val txnDateTime: String,
    val txnType: String? = "",
    var defaultCouponImg: String? = "",
) : BaseDto()
