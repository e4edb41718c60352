/*
 * Logs every broadcast it receives and sorts the JPush actions into branches that all take no
 * action. These cover custom messages, received and opened notifications, registration ids and
 * connection changes.
 */
package com.zalmevo.coffee.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

import cn.jpush.android.api.JPushInterface

class JPushReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        Log.i(TAG,"onReceive: ${intent}")
        // Any action outside these five, including a null action, also lands in an empty branch.
        when (intent.action) {
            // 从极光服务器下发的自定义消息
            JPushInterface.ACTION_MESSAGE_RECEIVED
            -> {

            }
            // 收到通知栏推送
            JPushInterface.ACTION_NOTIFICATION_RECEIVED
            -> {

            }
            // 用户打开了通知
            JPushInterface.ACTION_NOTIFICATION_OPENED
            -> {

            }
            // sdk注册服务完毕，可以获得 Registration Id
            JPushInterface.ACTION_REGISTRATION_ID
            -> {

            }
            // 连接状态变更
            JPushInterface.ACTION_CONNECTION_CHANGE
            -> {

            }
            else
            -> {

            }
        }
    }

    companion object {
        private const val TAG = "x2era Push0"
    }
}
