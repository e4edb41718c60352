package com.zalmevo.common.data.bean.app

/**
 * 门店列表类
 * @property storeVos List<StoreBean>?
 * @property total Int
 * @property address String?
 */
data class StoreList(
    val storeVos: List<StoreBean>?,
    val address: String?,
    val total: Int,
)
