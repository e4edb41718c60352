/*
 * Holds a store's id, name, address and coordinates, each nullable and stored as a string.
 */
package com.zalmevo.common.data.bean.mine

data class DefaultStore(
    val address: String?,
    val latitude: String?,
    val longitude: String?,
    val storeId: String?,
    val storeName: String?
)
