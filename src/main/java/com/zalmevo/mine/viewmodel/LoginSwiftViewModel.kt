/*
 * Handles one-tap login through the JVerification SDK. onCreate posts any stored pre-login pair to
 * phoneData. oneKeyLogin asks the SDK for a token, and result 6000 hands that token to the
 * repository through request. A successful exchange posts the login bean to loginData; failures
 * show a toast or post to accountRisk, and both outcomes are reported to analytics.
 */
package com.zalmevo.mine.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.zalmevo.common.BaseApp
import com.zalmevo.common.base.BaseViewModel
import com.zalmevo.common.context
import com.zalmevo.common.data.DataRepository
import com.zalmevo.common.data.bean.mine.LoginBean
import com.zalmevo.common.data.source.LocalDataSource
import com.zalmevo.common.utils.third.JPush
import com.zalmevo.common.utils.third.NewSensorRecord
import com.zalmevo.common.utils.third.Sensor
import com.zalmevo.common.utils.third.SensorRecord
import com.zalmevo.common.widget.toast.ToastHelper

class LoginSwiftViewModel(app: BaseApp, val model: DataRepository) : BaseViewModel(app) {
    /**
     * Nullable because the success handler posts the result even when it is null.
     */
    val loginData = MutableLiveData<LoginBean?>()
    val phoneData = MutableLiveData<Pair<String, String>>()
    val accountRisk= MutableLiveData<String>()

    //获取预登陆数据
    private fun preLogin(){
        // When no pre-login pair is stored, nothing is posted and phoneData stays unset.
        LocalDataSource.getPreLogin()?.let { phoneData.postValue(it) }
    }

    override fun onCreate() {
        super.onCreate()
        preLogin()
    }

    //一键登陆
    fun oneKeyLogin() {
        showLoad(true)
        // 10000 is the timeout given to the SDK; the callback receives the result code, the token
        // and the operator.
        JVerificationInterface.loginAuth(context(), 10000) { code, token, operator ->
            showLoad(false)
            // Only 6000 leads to the token exchange; any other code ends the attempt here with a
            // toast and a failure event.
            when (code) {
                6000 -> {
                    getOneKeyLoginInfo(token)
                }
                else ->{
                    Log.i(TAG, "oneKeyLogin: $code    $operator")
                    ToastHelper.showMessage(failReason(code))
                    // The phone sent to analytics is the second element of the stored pre-login
                    // pair, or empty when none is stored.
                    val phone = LocalDataSource.getPreLogin()?.second
                    SensorRecord.onLoginResult("一键登录",phone.orEmpty(),false,false,code.toString())
                }
            }
        }
    }

    /**
     * 2002 and 2003 get specific texts; every other non-6000 code falls back to the generic
     * message.
     */
    private fun failReason(code:Int):String{
        return when(code){
            2002-> "获取 token 失败"
            2003-> "正在获取 token 中，稍后再试"
            else -> "一键登录异常"
        }
    }

    private fun getOneKeyLoginInfo(oneKeyToken:String){
        request({
            // Loading was hidden in the SDK callback, so it is shown again for the network call.
            showLoad(true)
            model.getOneKeyLoginInfo(oneKeyToken)
        },{
            it?.let { loginBean ->
                loginBean.loginType = "一键登录"
            }
            loginData.postValue(it)
            // specialCode, not a phone number, is sent with the success event; it is empty when
            // the result is null.
            val sepPhone = it?.specialCode?:""
            Sensor.login(it?.memberCode)
            SensorRecord.onLoginResult("一键登录",sepPhone)
            showLoad(false)
        },{ code, msg ->
            showLoad(false)
            when(code){
                // Risk codes go to accountRisk for the screen; every other code gets the fail
                // toast.
                418000,418001 ->{
                    accountRisk.postValue(msg)
                }
                else ->{
                    ToastHelper.showFail(code,msg)
                }
            }
            SensorRecord.onLoginResult("一键登录","", false, false, msg)
            NewSensorRecord.login_result(null, null, "登录", "一键登录", false,msg )
            Log.i(TAG, "getOneKeyLoginInfo: 登陆失败 $msg")
        },{
            // Passed as request's last block, separate from the success and failure handlers.
            JPush.flushPreLogin()
        })
    }

}
