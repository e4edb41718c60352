package com.zalmevo.common.utils.third

import android.content.Context
import android.os.Build
import android.provider.Settings
import com.zalmevo.common.utils.SpHelper
import com.blankj.utilcode.util.EncryptUtils

/**
 * 同盾设备指纹
 * The TongDun SDK is not part of this build: the blackbox is a local device fingerprint (a SHA-256
 * of ANDROID_ID and the Build fields), made without any network call. It is stored with
 * SpHelper.updateTongDun and sent from there in the request headers and to the H5 pages.
 */
object TongDun {

    fun init(context: Context) {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        val device = listOf(androidId, Build.MANUFACTURER, Build.BRAND, Build.MODEL, Build.FINGERPRINT)
        SpHelper.updateTongDun(EncryptUtils.encryptSHA256ToString(device.joinToString("|")))
    }
}
