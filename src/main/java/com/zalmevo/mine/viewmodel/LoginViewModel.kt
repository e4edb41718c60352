/*
 * Drives the login screen's sign-in options: one-click availability, Alipay authorization and
 * WeChat authorization. onCreate checks whether one-click verification is enabled and a pre-login
 * record is stored, then posts the answer to oneKeyData. The Alipay path fetches a sign string
 * from the repository and runs the Alipay auth SDK with it. It then exchanges the returned auth
 * code and open id for a LoginBean through authLogin with type 3. WeChat starts in loginByWx and
 * finishes when respFromWx receives the auth response, which calls authLogin with type 2. Both
 * success paths set the bean's loginType, post it to loginBean, and report the member code and
 * outcome to analytics.
 */
package com.zalmevo.mine.viewmodel

import android.app.Activity
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.alipay.sdk.app.AuthTask
import com.zalmevo.common.BaseApp
import com.zalmevo.common.context
import com.zalmevo.common.base.BaseViewModel
import com.zalmevo.common.data.DataRepository
import com.zalmevo.common.data.bean.AuthResult
import com.zalmevo.common.data.bean.mine.LoginBean
import com.zalmevo.common.data.source.LocalDataSource
import com.zalmevo.common.exception.ErrorRespException
import com.zalmevo.common.utils.bus.WXAuthResp
import com.zalmevo.common.utils.third.Sensor
import com.zalmevo.common.utils.third.SensorRecord
import com.zalmevo.common.utils.third.WeiXin
import com.zalmevo.common.widget.toast.ToastHelper
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class LoginViewModel(
    val app: BaseApp,
    val model: DataRepository
) :
    BaseViewModel(app) {
    var path: String? = null
    var bundle: Bundle?=null
    var referName: String? = "首页"
    var referButtonName: String? = "立即登录"
    /**
     * Overwritten on every Alipay or WeChat attempt, so it holds the open id of the latest
     * attempt.
     */
    var openId: String = ""
    var targetId: String = ""

    val oneKeyData = MutableLiveData<Boolean>()
    val loginBean = MutableLiveData<LoginBean>()
    val accountRisk = MutableLiveData<String>()

    /**
     * Posts true only when the SDK reports verification enabled and LocalDataSource returns a
     * non-null pre-login value; every other case falls through to false.
     */
    private fun initOneKeyLogin(){
        if (JVerificationInterface.checkVerifyEnable(context())) {
            val preLogin = LocalDataSource.getPreLogin()
            if (preLogin != null){
                oneKeyData.postValue(true)
                return
            }
        }
        oneKeyData.postValue(false)
    }
    fun loginByAli(activity: Activity) {
        viewModelScope.launch {
           flow<LoginBean?> {
                val resp = model.alipaySign()
                // Non-200 codes, and below any status other than "9000", are thrown as
                // ErrorRespException so they end in the catch block rather than reaching collect.
                if (resp.code != 200) {
                    throw ErrorRespException(resp.code, resp.message)
                }
                targetId = resp.data?.targetId ?: ""
                val sign = resp.data?.sign
                val authTask = AuthTask(activity)
                val authRuslt = authTask.authV2(sign, true)
                val authResult = AuthResult(authRuslt, true)
                if ("9000" != authResult.resultStatus) {
                    throw ErrorRespException(-1, "授权失败")
                }
                // Loading is shown only after authorization succeeds; failures before this point
                // still run showLoad(false) in catch.
                showLoad(true)
                val authCode = authResult.authCode ?: ""
                openId = authResult.alipayOpenId ?: ""
                val loginResp = model.authLogin(authCode, openId, targetId, 3)
                if (loginResp.code != 200) {
                    throw ErrorRespException(loginResp.code, loginResp.message)
                }
                emit((loginResp.data))
            }.flowOn(Dispatchers.IO).catch {
                showLoad(false)
                when (it) {
                    is UnknownHostException -> {
                        ToastHelper.showBadNetWork("网络断开连接")
                    }
                    is SocketTimeoutException -> {
                        ToastHelper.showBadNetWork("网络请求超时")
                    }
                    else -> {
                        ToastHelper.showMessage(it.message?:"未知错误")
                    }
                }
                SensorRecord.onLoginResult("支付宝","",false,false,it.message?:"")
            }.collect {
                showLoad(false)
                // A null data payload ends collection with no toast, no posted bean and no
                // analytics result.
                val bean  = it?:return@collect
                bean.loginType ="支付宝登录"
                loginBean.postValue(bean)
                Sensor.login(bean.memberCode)
                SensorRecord.onLoginResult("支付宝","",bean.firstLoginFlag, false,"")
            }
        }
        // Runs as soon as launch returns, before the Alipay login has finished.
        SensorRecord.onLoginOption("登录页", "支付宝按钮")
    }

    fun loginByWx() {
        WeiXin.loginByWeiXin()
        SensorRecord.onLoginOption("登录页", "微信按钮")
    }

    override fun onCreate() {
        super.onCreate()
        initOneKeyLogin()
    }

    /**
     * Returns the Job from request; success posts the bean only when data is non-null, and
     * failures send (code, msg) to a toast, analytics and the log.
     */
    fun respFromWx(auth: WXAuthResp): Job {
        return request({
            val code = auth.code
            openId = auth.app_id
            showLoad(true)
            model.authLogin(code, openId, "", 2)
        }, {
            showLoad(false)
            it?.let {
                it.loginType ="微信登录"
                loginBean.postValue(it)
                Sensor.login(it.memberCode)
                SensorRecord.onLoginResult("微信","",it.firstLoginFlag, false,"")
            }

        }, { code, msg ->
            showLoad(false)
            ToastHelper.showFail(code, msg)
            SensorRecord.onLoginResult("微信","",false, false,msg)
            Log.i(TAG, "respFromWx: 微信登陆失败 $msg")
        })
    }
}
