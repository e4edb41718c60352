/*
 * Adds identifying headers to each outgoing OkHttp request. The login-derived values and the
 * blackBox value are read from SpHelper on each call, so a later login or logout shows up in the
 * next request.
 */
package com.zalmevo.common.data.interceptors

import com.zalmevo.common.utils.SpHelper
import com.blankj.utilcode.util.AppUtils
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

object RequestHeaderInterceptor: Interceptor {
    private val android = "android"
    /**
     * Read once when the object is first used and reused for every request afterwards.
     */
    private var version: String = AppUtils.getAppVersionName()

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val login = SpHelper.login
        // With no stored login, token and uuid are sent as empty strings and openChannelCd is sent
        // as "0".
        val token = login?.token.orEmpty()
        val uuid = login?.uuid.orEmpty()
        val channelCd = login?.lastChannelCd ?: 0
        val blackBox = SpHelper.tongDun
        val originRequest = chain.request()

        // addHeader appends rather than replaces, so a header of the same name already set on the
        // request is sent twice.
        return chain.proceed(
            originRequest.newBuilder().addHeader("os", android)
                .addHeader("appVersion", version)
                .addHeader("deviceId", SpHelper.deviceId)
                .addHeader("blackBox", blackBox)
                .addHeader("token", token)
                .addHeader("uuid", uuid)
                .addHeader("openChannelCd", "$channelCd")
                .build()
        )
    }

}
