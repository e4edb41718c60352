/*
 * Holds only a store's code and name, both required.
 */
package com.zalmevo.common.data.bean.app

data class StoreSimpleBean(
    val storeCode:String,
    val storeName:String
)
