package com.zalmevo.common.utils.third

import android.content.Context
import com.zalmevo.common.ApiConstant
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsAnalyticsAutoTrackEventType
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

/**
 * 神策埋点
 * Before init, SensorsDataAPI.sharedInstance() is the SDK's empty implementation, so every call
 * here is a no-op until then.
 */
object Sensor {
    //测试数据接收地址
    const val SERVER_URL_DEBUG = "https://sensors.coffeeshop.example/sa?project=default"

    //生产数据接收地址
    const val SERVER_URL = "https://sensors.coffeeshop.example/sa?project=production"

    /**
     * Kept here and handed out by the provider registered in init, so each event carries the
     * values of the latest registerDynamicSuperProperties call, also one made before init.
     */
    private var dynamicProperties = JSONObject()

    fun init(context: Context) {
        val options = SAConfigOptions(if (ApiConstant.isPro) SERVER_URL else SERVER_URL_DEBUG)
            .setAutoTrackEventType(SensorsAnalyticsAutoTrackEventType.APP_START or SensorsAnalyticsAutoTrackEventType.APP_END)
            .enableLog(!ApiConstant.isPro)
        SensorsDataAPI.startWithConfigOptions(context, options)
        SensorsDataAPI.sharedInstance().registerDynamicSuperProperties { dynamicProperties }
    }

    fun login(id: String?) {
        SensorsDataAPI.sharedInstance().login(id)
    }

    /**
     * A new object on every call, so events never share properties.
     */
    fun build(): JSONObject = JSONObject()

    fun track(json: JSONObject, event: String) {
        SensorsDataAPI.sharedInstance().track(event, json)
    }

    fun profileSet(json: JSONObject) {
        SensorsDataAPI.sharedInstance().profileSet(json)
    }

    fun registerSuperProperties(json: JSONObject) {
        SensorsDataAPI.sharedInstance().registerSuperProperties(json)
    }

    fun registerDynamicSuperProperties(json: JSONObject) {
        dynamicProperties = json
    }
}
