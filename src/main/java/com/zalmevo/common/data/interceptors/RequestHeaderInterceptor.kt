package com.zalmevo.common.data.interceptors

import com.zalmevo.common.utils.SpHelper
import com.blankj.utilcode.util.AppUtils
import kc.e0_2
import kc.x_2
import java.io.IOException

object RequestHeaderInterceptor: x_2 {
    private val android = "android"
    private var version: String = AppUtils.getAppVersionName()

    @Throws(IOException::class)
    override fun intercept(chain: x_2.a_2): e0_2 {
        val login = SpHelper.login
        // Without a login, token and uuid go out as empty header values rather than being left
        // off.
        val token = login?.token.orEmpty()
        val uuid = login?.uuid.orEmpty()
        // A missing login or channel code is sent as "0".
        val channelCd = login?.lastChannelCd ?: 0
        val blackBox = SpHelper.tongDun
        val originRequest = chain.D()

        return chain.a(
            originRequest.i().a("os", android)
                .a("appVersion", version)
                .a("deviceId", SpHelper.deviceId)
                .a("blackBox", blackBox)
                .a("token", token)
                .a("uuid", uuid)
                .a("openChannelCd", "$channelCd")
                .b()
        )
    }

}
