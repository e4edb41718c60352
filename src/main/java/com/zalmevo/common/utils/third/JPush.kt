package com.zalmevo.common.utils.third

import android.app.Application
import android.content.Context
import cn.jiguang.api.utils.JCollectionAuth
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.PreLoginListener
import cn.jpush.android.api.JPushInterface
import com.zalmevo.common.ApiConstant
import com.zalmevo.common.context
import com.zalmevo.common.data.source.LocalDataSource

/**
 * 极光推送 / 一键登录
 */
object JPush {

    /**
     * 推送注册id，注册完成前为空串
     */
    val JPushID: String
        get() = JPushInterface.getRegistrationID(context()) ?: ""

    /**
     * Runs once the privacy terms are accepted; BaseApp turned collection off until then.
     */
    fun init(app: Application) {
        JCollectionAuth.setAuth(app, true)
        JPushInterface.setDebugMode(!ApiConstant.isPro)
        JPushInterface.init(app)
        JVerificationInterface.init(app)
        flushPreLogin()
    }

    /**
     * @param onResult 0 when push is in the asked state afterwards
     */
    fun switchPush(on: Boolean, onResult: (Int) -> Unit) {
        if (on) {
            JPushInterface.resumePush(context())
        } else {
            JPushInterface.stopPush(context())
        }
        onResult(if (isPushAble() == on) 0 else -1)
    }

    fun isPushAble(): Boolean = !JPushInterface.isPushStopped(context())

    /**
     * Tags the device with the server environment it talks to (1 本地 2 uat 3 stage 4 生产), so a
     * push is only sent to devices of that environment.
     */
    fun bindUserTAG(context: Context) {
        JPushInterface.setTags(context, 1, setOf("env_${ApiConstant.environment}"))
    }

    /**
     * 一键登录预取号：成功（7000）时保存（脱敏手机号, 运营商）供登录页显示，否则清除
     */
    fun flushPreLogin() {
        JVerificationInterface.preLogin(context(), 5000, PreLoginListener { code, content, operator, securityNum ->
            if (code == 7000) {
                LocalDataSource.updatePreLogin(Pair(securityNum ?: "", operator ?: ""))
                SensorRecord.onPreLogin()
            } else {
                LocalDataSource.clearPreLogin()
                SensorRecord.onPreLogin(false, code, content ?: "")
            }
        })
    }
}
