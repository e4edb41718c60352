/*
 * Turns JPush callbacks into app actions. Custom messages are dispatched on their content type to
 * force a re-login or to broadcast a user refresh. Notification arrivals are reported through
 * SensorRecord. An opened notification's extras are parsed into a PushBean, passed to
 * AdvertTPUtil.fromPush, and then reported as a click. The remaining callbacks only log, do
 * nothing, or defer to the base receiver.
 */
package com.zalmevo.coffee.push

import android.content.Context
import android.content.Intent
import android.util.Log

import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver

import com.zalmevo.common.data.bean.app.PushBean
import com.zalmevo.common.utils.AdvertTPUtil
import com.zalmevo.common.utils.bus.LiveBus
import com.zalmevo.common.utils.bus.UserUpdateEvent
import com.zalmevo.common.utils.third.SensorRecord
import com.zalmevo.common.widget.LoginInvalidPopup
import com.zalmevo.common.widget.toast.ToastHelper
import com.google.gson.Gson

import org.json.JSONException

class PushMessageReceiver : JPushMessageReceiver() {
    /**
     * Log tag shared by every log call in this receiver.
     */
    private val TAG = "x-era"

    /**
     * 自定义消息
     */
    override fun onMessage(context: Context, msg: CustomMessage) {
        Log.i(TAG, "[收到消息] $msg")
        // The content type is matched as an exact string, and any value other than "1" or "2" is
        // silently ignored.
        when (msg.contentType) {
            // 在其他设备登录
            "1" -> {
                LoginInvalidPopup.toLogin()
                ToastHelper.showMessage("您的账户已在其他设备上登录，\n请重新登录")
            }

            // 用户信息更新
            "2" -> {
                // The posted event carries no data, so its observers must fetch the updated user
                // info themselves.
                LiveBus.with(UserUpdateEvent::class.java)
                    .postValue(UserUpdateEvent())
            }
        }
    }

    /**
     * 通知
     */
    override fun onNotifyMessageOpened(context: Context, message: NotificationMessage) {
        // Gson yields null for null or empty extras, and the early return then skips both routing
        // and reporting; malformed JSON throws instead.
        val pushBean = Gson().fromJson(message.notificationExtras, PushBean::class.java) ?: return
        AdvertTPUtil.fromPush(pushBean)
        // 上报神策
        SensorRecord.onPushClick(
            pushBean.messageId,
            message.notificationTitle,
            "通知栏",
            pushBean.link
        )
    }

    /**
     * 通知
     */
    @Throws(JSONException::class)
    override fun onNotifyMessageArrived(context: Context, message: NotificationMessage) {
        // Arrival reports use the SDK's msgId, while click reports use messageId taken from the
        // extras.
        SensorRecord.onPushReceive(
            message.msgId,
            message.notificationTitle,
            "通知栏"
        )
    }

    override fun onNotifyMessageDismiss(context: Context, message: NotificationMessage) {}
    override fun onRegister(context: Context, registrationId: String) {
        Log.e(TAG, "[onRegister] $registrationId")
    }

    override fun onConnected(context: Context, isConnected: Boolean) {
        Log.i(TAG, "[onConnected] $isConnected")
    }

    override fun onCommandResult(context: Context, cmdMessage: CmdMessage) {}
    /**
     * These result and settings callbacks add nothing beyond the base receiver's behaviour.
     */
    override fun onTagOperatorResult(context: Context, jPushMessage: JPushMessage) {
        super.onTagOperatorResult(context, jPushMessage)
    }

    override fun onCheckTagOperatorResult(context: Context, jPushMessage: JPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage)
    }

    override fun onAliasOperatorResult(context: Context, jPushMessage: JPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage)
    }

    override fun onMobileNumberOperatorResult(context: Context, jPushMessage: JPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage)
    }

    override fun onNotificationSettingsCheck(context: Context, isOn: Boolean, source: Int) {
        super.onNotificationSettingsCheck(context, isOn, source)
    }

    override fun onMultiActionClicked(context: Context, intent: Intent) {
        // 读取通知按钮携带的 extra，暂未使用
        val nActionExtra = intent.extras!!.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA")
    }
}
