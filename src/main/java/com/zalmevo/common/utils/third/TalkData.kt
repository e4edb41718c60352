/*
 * Wraps the TalkingData TCAgent SDK. init sets up the agent that the page and custom-event calls
 * here report through. The event and parameter name constants live here so callers share one
 * vocabulary. Custom events go through the talkEvent extension, which sends the receiver map as
 * the event's parameters using the global context().
 */
package com.zalmevo.common.utils.third

import android.content.Context
import com.zalmevo.common.ApiConstant
import com.zalmevo.common.context
import com.tendcloud.tenddata.TCAgent

/**
 * TalkingData 事件统计
 */
object TalkData {
    //测试id
    const val APP_ID_DEBUG = "YOUR_TALKINGDATA_DEBUG_APP_ID"

    //生产id
    const val APP_ID = "YOUR_TALKINGDATA_APP_ID"

    const val TAG = "x-era"
    fun init(app: Context) {
        // Logging is on for every build where ApiConstant.isPro is false.
        TCAgent.LOG_ON = !ApiConstant.isPro
        // The app id follows isOnLine while logging follows isPro, so the two flags are read
        // independently of each other.
        TCAgent.init(app, if (ApiConstant.isOnLine) APP_ID else APP_ID_DEBUG, "")
        // Exceptions not caught elsewhere are also reported to TalkingData.
        TCAgent.setReportUncaughtExceptions(true)
    }


    /**
     * Each call returns a fresh empty mutable map, used as the parameter map for events that carry
     * no attributes.
     */
    fun build(): MutableMap<String, Any> {
        val map = mutableMapOf<String, Any>()
        return map
    }


    /**
     *事件常量
     */
//    浏览商品列表
    const val commodity_list_view = "commodity_list_view"

    //   加入购物车
    const val addto_shoppingcart = "addto_shoppingcart"

    //  订单支付
    const val order_paid_commodity_detail = "order_paid_commodity_detail"

    // 订单支付成功
    const val order_paid_success = "order_paid_success"

    // 浏览签到页面
    const val sign_view = "sign_view"

    // 签到成功
    const val sign_success = "sign_success"

    //    注册成功
    const val registered_success = "registered_success"

    //登录成功
    const val login_success = "login_success"

    //获赠新人礼品卡
    const val new_gift_success = "new_gift_success"

    //红包分享成功
    const val envelope_share = "envelope_share"

    //浏览邀请好友
    const val invite_view = "invite_view"

    //分享成功
    const val invite_share = "invite_share"

    const val buy_wow_card_view="buy_wow_card_view"
    const val buy_wow_card_success="buy_wow_card_success"
    const val buy_wow_card_share="buy_wow_card_share"
    //门店id
    const val shop_id = "shop_id"

    //门店名称
    const val shop_name = "shop_name"

    //门店所在省
    const val shop_province = "shop_province"

    //门店所在市
    const val shop_city = "shop_city"

    //门店所在区
    const val shop_area = "shop_area"

    //顶部入口
    const val app_from = "app_from"

    //底部Tab
    const val app_name = "app_name"

    //登录方式
    const val platform_type = "platform_type"

    //是否登录
    const val is_login = "is_login"

    /**
     * Sends the receiver map as the parameters of the named event; label defaults to empty and the
     * context comes from context().
     */
    fun Map<String, Any?>.talkEvent(event: String, label: String = "") {
        TCAgent.onEvent(context(), event, label, this)
    }

    /**
     * 手动采集页面
     * @param name 页面名称
     */
    fun onPageStart(name: String) {
        // Calls with the same name pair up with onPageEnd below to bracket one page visit.
        TCAgent.onPageStart(context(), name)
    }

    fun onPageEnd(name: String) {
        TCAgent.onPageEnd(context(), name)
    }
}
