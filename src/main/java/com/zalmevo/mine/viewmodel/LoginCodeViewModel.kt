/*
 * Handles phone-number login by SMS code. getVerifyCode checks the number, asks the repository to
 * send a code, and on success starts a countdown that posts the seconds left to timeData.
 * loginByCode checks the number, the code and the agreement flag, then calls the repository login.
 * A result is posted to userData, and failures are routed by code to a toast or to
 * accountRiskData. Both methods pass a work block, a success handler and a failure handler (code,
 * message) to the inherited request helper.
 */
package com.zalmevo.mine.viewmodel

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalmevo.common.BaseApp
import com.zalmevo.common.base.BaseViewModel
import com.zalmevo.common.data.DataRepository
import com.zalmevo.common.data.bean.mine.LoginBean
import com.zalmevo.common.utils.third.NewSensorRecord
import com.zalmevo.common.utils.third.Sensor
import com.zalmevo.common.utils.third.SensorRecord
import com.zalmevo.common.widget.toast.ToastHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoginCodeViewModel(app: BaseApp, val model: DataRepository) : BaseViewModel(app) {
    val timeData = MutableLiveData<Int>()
    val userData = MutableLiveData<LoginBean>()
    val accountRiskData= MutableLiveData<String>()
    /**
     * Source page and button names are sent only with the failed-login analytics event in
     * loginByCode; callers may overwrite these defaults.
     */
    var referName = "首页"
    var referButtonName = "立即登录"

    //获取验证码
    fun getVerifyCode(phone: String):Job{
        // Logged before validation, so the event is sent even when the number is then rejected.
        SensorRecord.onLoginOption("登录页","发送验证码")
        return request({
            if (TextUtils.isEmpty(phone)) {
                throw IllegalArgumentException("请输入手机号")
            }
            // Accepts only 11-character strings starting with 1; a 10-character number or one
            // starting with 2 is rejected, and digits are not checked.
            if (phone.length!=11||!phone.startsWith("1")) {
               throw IllegalArgumentException("手机号不正确")
            }
            model.verifyCode(phone,1)
        },{
            // The countdown starts only after the code request succeeds.
            coldDown()
        },{  _,msg ->
            ToastHelper.showFail(msg)
        })
    }

    //登录
    fun loginByCode(phone:String,authCode:String,agree:Boolean):Job{
        // Loading is shown before the request, and both the success and failure handlers hide it.
        showLoad(true)
        return request({
            if (TextUtils.isEmpty(phone)) {
                throw IllegalArgumentException("请输入手机号")
            }
            if (phone.length!=11||!phone.startsWith("1")) {
                throw IllegalArgumentException("手机号不正确")
            }
            if (TextUtils.isEmpty(authCode)) {
                throw IllegalArgumentException("请输入验证码")
            }
            if (!agree) {
                throw IllegalArgumentException("请阅读并同意用户协议")
            }
            model.login(phone,authCode)
        },{
            showLoad(false)
            // A null result hides loading but posts nothing and records no analytics.
            it?.let { loginBean ->
                loginBean.loginType = "手机号登录"
                userData.postValue(loginBean)
                Sensor.login(loginBean.memberCode)
                SensorRecord.onLoginResult("手机号",phone,loginBean.firstLoginFlag,true)
            }
        },{code, msg ->
            showLoad(false)
            // Code 100017 shows a plain message instead of the fail toast; 418000 and 418001 go to
            // accountRiskData for the screen to handle; any other code gets the fail toast with
            // its code.
            when(code){
                100017 ->{
                    ToastHelper.showMessage(msg)
                }
                418000,418001 ->{
                    accountRiskData.postValue(msg)
                }
                else ->{
                    ToastHelper.showFail(code,msg)
                }
            }
            // Both failure events are sent for every code, after the user-facing handling.
            SensorRecord.onLoginResult("手机号", phone,false,false, msg)
            NewSensorRecord.login_result(referName, referButtonName, "登录", "手机号登录", false, msg)
            Log.i(TAG, "loginByCode: 登陆失败 $msg")
        })
    }

    private fun coldDown(){
        viewModelScope.launch(Dispatchers.IO) {
            // Posts 59 down to 0, one second apart, so 60 values over about a minute; postValue is
            // needed because this runs on Dispatchers.IO.
            for (index in 59 downTo 0) {
                timeData.postValue(index)
                delay(1000)
            }
        }
    }
}
