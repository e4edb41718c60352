/*
 * Request body for reviewing an order; orderMode, choosedProductCodeList and atOnceUnifiedOrder
 * have no defaults, so every caller must pass them.
 */
package com.zalmevo.common.data.bean.req

import com.zalmevo.common.base.BaseDto
import java.util.HashMap

/**
 * channel defaults to 4, and the nullable fields stay null unless set.
 */
data class OrderReviewReq(
    var usePromotion: Int? = null,
    var orderMode: Int,
    var choosedProductCodeList:List<String>,
    var atOnceUnifiedOrder: Int,
    var storeId: String? = "",
    var latitude: String? = "",
    var longitude: String? = "",
    var groupBuyingCode: String? = "",
    var channel: Int = 4,
    var addPriceProductList: HashMap<String, Int>? = null,
    var useSdg: Int? = null
) : BaseDto()
