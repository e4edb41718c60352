/*
 * Serializable goods item holding prices, limits, a mutable count and an optional child cart list.
 */
package com.zalmevo.common.data.bean.app

import java.io.Serializable

data class SubGoodsBean(
    val customerCode: String = "",
    val erpCode: String = "",
    val picture: String? = null,
    val productName: String? = null,
    val finalPrice: Int = 0,
    val originalPrice: Int = 0,
    val type: Int = 0,
    val tagType: Int = 0,
    val status: Int = 0,
    val productTag: String? = "",
    val buyLimit: Int = 1,
    val isSynchronization: Boolean = true,
    var count: Int = 0,
    var childCartProductList: MutableList<CartGoodsSubBean>? = null
) : Serializable {
    /**
     * First child's customerCode; empty if the list is null or empty, ignoring the bean's own
     * customerCode.
     */
    val realCustomerCode: String
        get() = childCartProductList?.firstOrNull()?.customerCode ?: ""
}
