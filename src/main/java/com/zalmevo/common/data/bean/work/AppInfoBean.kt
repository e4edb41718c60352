/*
 * Immutable holder of string fields, two Double coordinates and an Int height; every field is
 * non-null.
 */
package com.zalmevo.common.data.bean.work

data class AppInfoBean(
    val token: String,
    val blackBox: String,
    val appVersion: String,
    val os: String,
    val deviceId: String,
    val uuid: String,
    val openChannelCd: String,
    val custId: String,
    val longitude: Double,
    val latitude: Double,
    val topSafeHeight: Int
)
