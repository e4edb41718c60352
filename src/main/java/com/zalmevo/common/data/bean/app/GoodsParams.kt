/*
 * Holds the request fields for a goods operation, with the store id and menu model defaulting to
 * values read from SpHelper.
 */
package com.zalmevo.common.data.bean.app

import com.zalmevo.common.utils.SpHelper
import java.io.Serializable

/**
 * Defaults are evaluated on each construction, so storeId and model capture SpHelper's values at
 * that moment, and serializing needs SkuParam to be Serializable too.
 */
data class GoodsParams (
    var customerCode: String = "",
    var type: Int = 0,
    var qty: Int = 0,
    var skuInfoList: MutableList<SkuParam> = mutableListOf(),
    var storeId: String = SpHelper.myStoreId,
    var groupBuyingCode: String? = null,
    var channel: Int = 4,
    var model: Int = SpHelper.menuModel,
    var addPriceBuyActiveId: String? = null,
    var purchaseProductMap: MutableMap<String, Int>? = null,
    var useSdg: Int? = null,
    var couponNo: String? = null,
    var couponChannel: String? = null
) : Serializable
