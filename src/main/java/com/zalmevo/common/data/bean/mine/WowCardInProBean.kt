package com.zalmevo.common.data.bean.mine

import com.zalmevo.common.data.bean.app.StoreBean

/**
 * Wow card offered on a product page. product and goods may be null; defaultStore is used when no
 * store is found nearby.
 */
data class WowCardInProBean(
    val hasConfigure: Boolean,
    val canRenew: Boolean,
    val hasQualification: Boolean,
    val h5Url: String?,
    val product: CardsProductBean?,
    val goods: CardsRelateBean?,
    val defaultStore: StoreBean?
)
