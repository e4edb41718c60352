/*
 * Pairs a list of stores with a flag for whether location was found.
 */
package com.zalmevo.common.data.bean.app

data class StoreListWrapBean(
    var storeList: List<StoreBean>,
    var isLocated: Boolean
)
