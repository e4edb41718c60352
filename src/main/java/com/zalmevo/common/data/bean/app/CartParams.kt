/*
 * A Serializable cart request. storeId and orderMode can be reassigned; the other fields are
 * fixed.
 */
package com.zalmevo.common.data.bean.app

import java.io.Serializable

data class CartParams(
    val choosedProductCodeList: List<String>,
    var storeId: String,
    var orderMode: Int,
    val atOnceUnifiedOrder: Int = 0,
    val groupBuyingCode: String = ""
): Serializable
