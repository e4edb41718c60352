/*
 * Handles callbacks from the JPush SDK's message service. A custom message of content type "1"
 * forces a re-login. Type "2" posts a user refresh event on LiveBus. Notification arrivals and
 * opens are recorded through SensorRecord, and an opened notification's extras are parsed into a
 * PushBean that goes to AdvertTPUtil. Connection and registration callbacks only log, and the tag,
 * alias, command and mobile-number results defer to the SDK base class.
 */
package com.zalmevo.coffee.push

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.util.Log

import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage

import com.zalmevo.common.data.bean.app.PushBean
import com.zalmevo.common.utils.AdvertTPUtil
import com.zalmevo.common.utils.bus.LiveBus
import com.zalmevo.common.utils.bus.UserUpdateEvent
import com.zalmevo.common.utils.third.SensorRecord
import com.zalmevo.common.widget.LoginInvalidPopup
import com.zalmevo.common.widget.toast.ToastHelper
import com.google.gson.Gson
import com.google.gson.JsonParseException

class JPushMessageService : cn.jpush.android.service.JPushMessageService() {
    private val TAG = "x-era"
    override fun onBind(intent: Intent?): IBinder? {
        return super.onBind(intent)
    }

    @SuppressLint("LongLogTag")
    override fun onConnected(context: Context?, connected: Boolean) {
        Log.i(TAG, "[onConnected] $connected")
    }

    @SuppressLint("LongLogTag")
    override fun onRegister(context: Context?, registrationId: String?) {
        Log.e(TAG, "[onRegister] $registrationId")
    }

    @SuppressLint("LongLogTag")
    override fun onMessage(context: Context?, customMessage: CustomMessage?) {
        Log.i(TAG, "[收到消息] $customMessage")
        // contentType is matched as a string, so a null message, a null type or any other value
        // falls into the empty else branch and nothing happens.
        when (customMessage?.contentType) {
            "1" -> {
                // For type "1" the login popup is triggered first, then a toast tells the user the
                // account was signed in on another device.
                LoginInvalidPopup.toLogin()
                ToastHelper.showMessage("您的账户已在其他设备上登录，\n请重新登录")
            }
            "2" -> LiveBus.with(UserUpdateEvent::class.java).postValue(UserUpdateEvent())
            else -> {

            }
        }
    }

    @SuppressLint("LongLogTag")
    override fun onNotifyMessageArrived(context: Context?, message: NotificationMessage?) {
        // 推送到来，SDK 会默认生成通知
        message?.let {
            // The receive event is recorded only when both the message and its msgId are non-null;
            // the notification title may still be null.
            var msgId = it.msgId
            msgId?.let {
                SensorRecord.onPushReceive(it, message.notificationTitle, "通知栏")
            }
        }
    }

    override fun onNotifyMessageOpened(context: Context?, message: NotificationMessage?) {
        // Both null and malformed extras end the method early: Gson returns null for null input,
        // the catch turns a parse failure into null, and the trailing ?: return covers both cases.
        val bean = try {
            Gson().fromJson(message?.notificationExtras, PushBean::class.java)
        } catch (e: JsonParseException) {
            null
        } ?: return
        // The parsed bean goes to AdvertTPUtil and to the click record. messageId and link come
        // from the extras, while the title comes from the notification itself.
        AdvertTPUtil.fromPush(bean)
        SensorRecord.onPushClick(bean.messageId, message?.notificationTitle, "通知栏", bean.link)
    }

    override fun onMultiActionClicked(context: Context?, intent: Intent?) {
        // 读取通知按钮的附加数据，结果未使用
        intent?.extras!!.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA")
    }

    /**
     * The remaining overrides only call the base SDK service, so its default handling of command,
     * tag, alias and mobile-number results stays in place.
     */
    override fun onCommandResult(context: Context?, cmdMessage: CmdMessage?) {
        super.onCommandResult(context, cmdMessage)
    }

    override fun onTagOperatorResult(context: Context?, jPushMessage: JPushMessage?) {
        super.onTagOperatorResult(context, jPushMessage)
    }

    override fun onCheckTagOperatorResult(context: Context?, jPushMessage: JPushMessage?) {
        super.onCheckTagOperatorResult(context, jPushMessage)
    }

    override fun onAliasOperatorResult(context: Context?, jPushMessage: JPushMessage?) {
        super.onAliasOperatorResult(context, jPushMessage)
    }

    override fun onMobileNumberOperatorResult(context: Context?, jPushMessage: JPushMessage?) {
        super.onMobileNumberOperatorResult(context, jPushMessage)
    }
}
