/*
 * Holds a coordinate pair; both fields default to 0.0 when not given.
 */
package com.zalmevo.common.data.bean.work

data class LocationBean(
    val latitude: Double = 0.0,
    val longitude: Double = 0.0
)
