/*
 * Holds the app's endpoint constants and derives environment-dependent URLs from the mutable
 * environment field (1 local, 2 uat, 3 stage, 4 production, per its comment). Every function and
 * property reads environment when it is called. Setting environment before first use therefore
 * decides which API host, investment page and VIP card page are returned.
 */
package com.zalmevo.common

object ApiConstant {

    /**
     * host集中处理
     */
    private const val HOST_PRODUCTION = "https://app.coffeeshop.example"

    private const val HOST_STAGE = "https://app-stage.coffeeshop.example"

    private const val HOST_UAT = "https://new-app-uat.coffeeshop.example"

    private const val HOST_DEV = "http://app-dev.coffeeshop.example"
    const val VIP_CARD_PRODUCTION_HOST = "https://h5.coffeeshop.example/#"
    const val VIP_CARD_PRODUCTION = "$VIP_CARD_PRODUCTION_HOST/pages/activity/vipCard/index"

    const val VIP_CARD_UAT_HOST = "https://new-h5-uat.coffeeshop.example/#"
    const val VIP_CARD_UAT = "$VIP_CARD_UAT_HOST/pages/activity/vipCard/index"
    const val ALI_PID = "YOUR_ALI_PID"
    const val ALI_APP_ID = "YOUR_ALI_APP_ID"
    const val WX_APPID = "YOUR_WX_APP_ID"
    const val INVESTMENT_PRODUCT_HOST = "https://joinus.coffeeshop.example?hidenav=1"
    const val INVESTMENT_UAT_HOST = "https://joinus-stg.coffeeshop.example?hidenav=1"
    //环境 1 本地 2 uat 3 stage 4 生产
    var environment = 0

    const val SERVICE_CALL = "400-000-0000"

    //客服
    const val SERVICE_ONLINE =
        "https://webchat-bj.clink.cn/chat.html?accessId=YOUR_ACCESS_ID&language=zh_CN"

    //用户隐私（运营商）
    const val USER_PRIVACY_CM = "https://wap.cmpassport.com/resources/html/contract.html"
    const val USER_PRIVACY_CT = "https://ctaccount.21cn.com/agreementList.html?hidetop=true&appKey="
    const val USER_PRIVACY_CU =
        "https://opencloud.wostore.cn/authz/resource/html/disclaimer.html?fromsdk=true"

    //小程序id
    const val MINI_APP = "YOUR_MINI_APP_ID"

    //二维码邀请路径
    const val INVITE_PATH = "/partnerlaxin/laxin/app/recommend/getQRCode"

    fun getHost(): String {
        // A non-null coffee.api.host system property overrides every environment choice and is
        // returned unchanged.
        System.getProperty("coffee.api.host")?.let { return it }
        var host: String = HOST_DEV
        when (environment) {
            1 -> host = HOST_DEV //本地
            2 -> host = HOST_UAT
            3 -> host = HOST_STAGE
            4 -> host = HOST_PRODUCTION //生产
        }
        return host
    }
    fun getInvestmentUrl():String{
        // Environments 1 to 3 share the UAT page; 4 and any other value get production.
        return if(environment==1||environment==2||environment==3){
            INVESTMENT_UAT_HOST
        }else{
            INVESTMENT_PRODUCT_HOST
        }
    }

    fun isLogAble(): Boolean {
        // Logging is allowed for every value except 3 and 4, exactly when isOnLine is false.
        return environment !=3 && environment !=4
    }

    val isOnLine get() = (environment == 3 || environment == 4)

    val isPro: Boolean
        get() = environment == 4

    val vipCardHost: String
        get() {
            // Same split as getInvestmentUrl; vipCardUrl below applies it to the full page path.
            return if (environment == 1 || environment == 2 || environment == 3) {
                VIP_CARD_UAT_HOST
            } else {
                VIP_CARD_PRODUCTION_HOST
            }
        }

    val vipCardUrl: String

        get() {
            return if (environment == 1 || environment == 2 || environment == 3) {
                VIP_CARD_UAT
            } else {
                VIP_CARD_PRODUCTION
            }
        }

    const val CENTER_HOST = "https://partnercoffeeshop.coffeeshop.example"
}
