package com.zalmevo.common.data.bean.app

import java.io.Serializable

/**
 * app版本信息
 */
data class VersionBean(
    val appTypeCd: Int,
    val updateTypeCd: Int,
    val version: String,
    val updateDesc: String,
    val downloadUrl: String,
    val fileEncrypt: String,
    val guideImage: String
) : Serializable
