/*
 * Serializable pair of selection counts plus a nullable list of ApbBean entries.
 */
package com.zalmevo.common.data.bean.app

import java.io.Serializable

data class CartApbBean (
    val allCanSelectedQty: Int,
    val selectedQty: Int,
    val addPriceBuyProductList: List<ApbBean>?
): Serializable
