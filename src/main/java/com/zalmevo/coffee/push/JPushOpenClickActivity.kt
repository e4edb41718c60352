/*
 * Receives notification clicks and URL-scheme launches. onCreate takes the raw payload, either the
 * intent's data string or the JMessageExtra extra, passes it unparsed to SplashActivity, and
 * finishes at once. handleOpenClick contains a second path that parses msg_id, rom_type, title,
 * content and extras from the JSON and reports the open to JPushInterface. From there intentToMain
 * records analytics and routes the parsed extras through PushUtils.fromSystemPush. getChannel and
 * getPushSDKName supply the channel for analytics and a readable name for the log line.
 */
package com.zalmevo.coffee.push

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import cn.jpush.android.api.JPushInterface

import com.zalmevo.coffee.SplashActivity
import com.zalmevo.common.data.bean.app.PushBean
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.common.utils.third.Sensor
import com.zalmevo.common.utils.third.SensorRecord
import com.google.gson.Gson

import org.json.JSONException
import org.json.JSONObject

class JPushOpenClickActivity : AppCompatActivity() {

    companion object {
        /**
         * These are the keys of the JSON payload that handleOpenClick reads.
         */
        private const val KEY_TITLE = "n_title"
        private const val KEY_CONTENT = "n_content"
        private const val KEY_EXTRAS = "n_extras"
        private const val KEY_WHICH_PUSH_SDK = "rom_type"
        private const val KEY_MSGID = "msg_id"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A bare TextView is enough as content, because the activity finishes before it is ever
        // seen.
        setContentView(TextView(this))
        Log.e("JPushOpenClickActivity", "onCreate")
        var uri = intent.data
        // The data URI takes priority and the extra is read only when it is absent. If the intent
        // has neither, json is null and SplashActivity receives null.
        var json = if (uri != null) {
            //通过 URL Scheme 打开应用时进入当前 Activity 时表现为 Intent 的 data
            intent.dataString
        } else if (intent.extras != null) {
            //点击消息打开通知时，内容会存放在 extra 中，获取方式如下
            intent.extras?.getString("JMessageExtra")
        } else null
        startActivity(SplashActivity.getIntent(this,json))
        finish()
    }

    private fun handleOpenClick() {
        Log.e("JPushOpenClickActivity", "用户点击打开了通知")
        var json = if (intent.data != null) {
            //通过 URL Scheme 打开应用时进入当前 Activity 时表现为 Intent 的 data
            intent.data.toString()
        } else null
        // The extra is a fallback used when the data URI is missing or its string is empty.
        if (TextUtils.isEmpty(json) && intent.extras != null) {
            //点击消息打开通知时，内容会存放在 extra 中，获取方式如下
            json = intent.extras!!.getString("JMessageExtra")
        }

        // TextUtils.isEmpty treats null and "" alike, so in either case nothing is reported or
        // opened.
        if (TextUtils.isEmpty(json)) {
            return
        }

        try {
            // This local shadows the outer string. optString and optInt return "" and 0 for
            // missing keys, so a payload without rom_type is reported with 0 and logged as jpush.
            var json = JSONObject(json)
            var msgId = json.optString(KEY_MSGID)
            var whichPushSDK = json.optInt(KEY_WHICH_PUSH_SDK)

            var title = json.optString(KEY_TITLE)
            var content = json.optString(KEY_CONTENT)
            var extras = json.optString(KEY_EXTRAS)
            Log.e(
                "JPushOpenClickActivity",
                "打开页面的点击事件" + "msgId:" + msgId.toString() + "\n" +
                        "title:" + title.toString() + "\n" + "content:" + content.toString() + "\n" +
                        "extras:" + extras.toString() + "\n" + "platform:" + getPushSDKName(whichPushSDK)
            )

            JPushInterface.reportNotificationOpened(this, msgId, whichPushSDK.toByte())

            // The notification title is passed in the activityName parameter, which is how it ends
            // up as the title argument of the click record.
            intentToMain(this, extras, title)

        } catch (e: JSONException) {
            // Only the JSONObject constructor throws here, when the payload is not a JSON object.
            // The error is logged and no screen is opened.
            e.printStackTrace()
            Log.e("JPushOpenClickActivity", "parse notification error")
        }

    }


    private fun getChannel(): String?{
        val applicationInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
        // metaData is null when the manifest declares no meta-data, and the safe call then yields
        // a null channel.
        val metaData = applicationInfo.metaData
        return metaData?.getString("UMENG_CHANNEL")
    }

    private fun intentToMain(context: Context,extras:String,activityName:String){
        // Any throwable from analytics, Gson or navigation is caught here, and in that case
        // finish() is skipped.
        try {
            SensorRecord.onSplash(getChannel())
            // Sensor.login runs only when a stored login with a memberCode exists, before the
            // click is recorded.
            SpHelper.login?.memberCode?.let {
                Sensor.login(it)
            }
            // Gson returns null for an empty extras string. Passing that null to fromSystemPush's
            // non-null parameter throws, and the catch below absorbs it.
            val pushBean = Gson().fromJson(extras, PushBean::class.java)
            PushUtils.fromSystemPush(this,pushBean)
            SensorRecord.onPushClick(pushBean.messageId, activityName, "通知栏", pushBean.link)
            finish()
        }catch (e:Throwable)
        {
            Log.e("tag",e.message!!)
        }
    }

    private fun getPushSDKName(whichPushSDK: Int): String {
        // Codes not matched below, such as 7, keep this default name.
        var name = "jpush"
        when (whichPushSDK) {
//            rom_type: 0 = 极光, 1=小米, 2=华为, 3=魅族, 4=oppo, 5=VIVO, 6=ASUS, 8=FCM
            0 -> {
                name = "jpush"
            }
            1 -> {
                name = "xiaomi"
            }
            2 -> {
                name = "huawei"
            }
            3 -> {
                name = "meizu"
            }
            4 -> {
                name = "oppo"
            }
            5 -> {
                name = "vivo"
            }
            6 -> {
                name = "asus"
            }
            8 -> {
                name = "fcm"
            }
        }
        return name
    }
}
