/*
 * Wraps a mutable list of StoreSimpleBean entries in one stores field.
 */
package com.zalmevo.common.data.bean.app

data class HomeStoreBean(
    val stores: MutableList<StoreSimpleBean>
)
