/*
 * Carries one non-null storeId string, which data class equality compares.
 */
package com.zalmevo.common.utils.bus

data class StoreChangedEvent(
    val storeId: String,
)
