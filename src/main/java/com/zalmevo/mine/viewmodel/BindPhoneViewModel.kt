/*
 * Binds a phone number to a pending login in two steps, holding the login state between them.
 * getVerifyCode checks the number and asks the repository for a code. On success it starts a
 * countdown published through coldDownData. loginByCode checks the inputs and the agreement flag,
 * then calls bindPhone with the token, channel and uuid taken from loginTmp, plus openId and
 * targetId. Set these fields before calling; if they are missing, empty strings or 0 are sent
 * instead. The result reaches observers through loginBean or accountRisk.
 */
package com.zalmevo.mine.viewmodel

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalmevo.common.BaseApp
import com.zalmevo.common.base.BaseViewModel
import com.zalmevo.common.data.DataRepository
import com.zalmevo.common.data.bean.mine.LoginBean
import com.zalmevo.common.utils.third.Sensor
import com.zalmevo.common.utils.third.SensorRecord
import com.zalmevo.common.widget.toast.ToastHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONException

class BindPhoneViewModel(app: BaseApp, val model: DataRepository) : BaseViewModel(app) {
    var openId = ""
    var targetId = ""
    var bundle: Bundle? = null
    /**
     * Login result from an earlier step; its token, uuid and lastChannelCd feed both requests.
     */
    var loginTmp: LoginBean? = null


    var path:String ?= null

    var coldDownData = MutableLiveData<Int>()
    var loginBean = MutableLiveData<LoginBean>()
    val accountRisk = MutableLiveData<String>()

    // 绑定手机页
    val bindPhone = "绑定手机页"


    @Throws(JSONException::class)
    override fun onCreate() {
        super.onCreate()
    }


    /**
     * 发送验证码
     */
    fun getVerifyCode(phone:String): Job {
        SensorRecord.onLoginOption(bindPhone, "发送验证码")
        return request({
            // A failed require throws inside the request block, so the repository call below is
            // never reached.
            require(!TextUtils.isEmpty(phone)){"请输入手机号"}
            // For example, an 11-digit number starting with 1 passes, while a 10-digit number or
            // one starting with 2 fails.
            require(phone.length == 11 && phone.startsWith("1")){"手机号不正确"}
            model.verifyCode(phone,loginTmp?.lastChannelCd ?: 0)
        },{
            coldDown()
        }, { code, msg ->
            ToastHelper.showFail(code, msg)
        })
    }

    /**
     * 验证码登录
     */
    fun loginByCode(phone:String,verifyCode:String,agree:Boolean): Job {
        SensorRecord.onLoginOption(bindPhone, "登录")
        return request(
            {
                require(!TextUtils.isEmpty(phone)){"请输入手机号"}
                require(phone.length == 11){"手机号不正确"}
                require(!TextUtils.isEmpty(verifyCode)){"请输入验证码"}
                require(agree){"请阅读并同意用户协议"}
                model.bindPhone(loginTmp?.token ?: "", phone, verifyCode,openId,targetId,loginTmp?.lastChannelCd ?: 0, loginTmp?.uuid ?: "")
            },
            {
                // A null result leaves loginBean unchanged and skips Sensor.login.
                it?.let {
                    loginBean.value = it
                    Sensor.login(it.memberCode)
                }
            }, { code, msg ->
                when (code) {
                    // These two codes send the message to accountRisk for the screen to handle,
                    // instead of showing a toast.
                    418000, 418001 -> {
                        accountRisk.postValue(msg)
                    }

                    else -> {
                        ToastHelper.showFail(code, msg)
                    }
                }
            })
    }


    private fun coldDown(){
        viewModelScope.launch {
            // Posts 60 values, from 59 down to 0, one second apart; the coroutine is cancelled
            // along with viewModelScope.
            for (second in 59 downTo 0){
                coldDownData.postValue(second)
                delay(1000)
            }
        }
    }

}
