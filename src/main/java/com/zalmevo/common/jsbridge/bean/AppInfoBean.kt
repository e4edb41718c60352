/*
 * Immutable data class carrying seven string fields, including token, appVersion and deviceId.
 */
package com.zalmevo.common.jsbridge.bean

data class AppInfoBean(
    val token: String,
    val blackBox: String,
    val appVersion: String,
    val os: String,
    val deviceId: String,
    val uuid: String,
    val openChannelCd: String,
)
