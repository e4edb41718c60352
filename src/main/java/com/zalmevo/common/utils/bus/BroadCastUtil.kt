/*
 * Wraps LocalBroadcastManager so that receivers register, unregister and get broadcasts within
 * this app's process only. Each call looks up the manager through getInstance rather than keeping
 * a field.
 */
package com.zalmevo.common.utils.bus

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager

object BroadCastUtil {
    fun local(context: Context): LocalBroadcastManager {
        return LocalBroadcastManager.getInstance(context)
    }

    fun register(context: Context, receiver: BroadcastReceiver, vararg actions: String) {
        val filter = IntentFilter()
        actions.forEach { filter.addAction(it) }
        local(context).registerReceiver(receiver, filter)
    }

    /**
     * Pass the same receiver instance that was given to register.
     */
    fun unregister(context: Context, receiver: BroadcastReceiver) {
        local(context).unregisterReceiver(receiver)
    }

    //返回主页，自销毁页面
    fun notifyRestMain(context: Context) {
        // The intent has only this action and no extras, so only receivers registered here for
        // this exact action get it.
        val intent = Intent("com.zalmevo.coffee.Finish_To_Main")
        local(context).sendBroadcast(intent)
    }

}
