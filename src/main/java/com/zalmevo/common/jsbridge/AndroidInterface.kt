package com.zalmevo.common.jsbridge

import android.webkit.JavascriptInterface
import com.zalmevo.common.data.bean.order.PaymentResp
import com.zalmevo.common.data.bean.work.AppInfoBean
import com.zalmevo.common.data.bean.work.GetDataBean
import com.zalmevo.common.data.bean.work.GetDataFromH5Bean
import com.zalmevo.common.data.bean.work.LocationFromH5Bean
import com.zalmevo.common.data.bean.work.OpenNativeWebBean
import com.zalmevo.common.data.bean.work.SuperProperties
import com.zalmevo.common.data.bean.work.UniversalLinksBean
import com.zalmevo.common.data.bean.work.WebBaseDto
import com.zalmevo.common.data.source.LocalDataSource
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.common.utils.third.JPush
import com.zalmevo.common.utils.third.Navigation
import com.zalmevo.common.utils.third.OnPaymentResult
import com.zalmevo.common.utils.third.Payment
import com.blankj.utilcode.util.AppUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import util.JsonUtil
import util.StringUtil

class AndroidInterface(val jsApi: JsApi) : Action {

    @JavascriptInterface
    fun getData(): String {
        val appInfoBean = AppInfoBean(
            SpHelper.token, SpHelper.tongDun, AppUtils.getAppVersionName(), "android",
            SpHelper.deviceId, SpHelper.login?.uuid ?: "", "${SpHelper.login?.lastChannelCd ?: 0}",
            SpHelper.login?.custId ?: "",
            LocalDataSource.location?.longitude ?: 0.0, LocalDataSource.location?.latitude ?: 0.0,
            0
        )
        return JsonUtil.toJson(WebBaseDto("1", "操作成功", appInfoBean))
    }

    @JavascriptInterface
    fun getData(json: String): String? {
        val memberInfo = LocalDataSource.memberInfo
        val any = when (JsonUtil.fromJson(json, GetDataFromH5Bean::class.java).key) {
            "base" -> JsonUtil.toJson(
                WebBaseDto(
                    "1", "操作成功",
                    AppInfoBean(
                        SpHelper.token, SpHelper.tongDun, AppUtils.getAppVersionName(), "android",
                        SpHelper.deviceId, SpHelper.login?.uuid ?: "", SpHelper.login?.lastChannelCd?.toString() ?: "0",
                        SpHelper.login?.custId ?: "",
                        LocalDataSource.location?.longitude ?: 0.0, LocalDataSource.location?.latitude ?: 0.0,
                        0
                    )
                )
            )
            "userInfo" -> JsonUtil.toJson(WebBaseDto("1", "操作成功", LocalDataSource.memberInfo))
            "currentShop" -> JsonUtil.toJson(WebBaseDto("1", "操作成功", LocalDataSource.myStore))
            "currentAddress" -> JsonUtil.toJson(WebBaseDto("1", "操作成功", LocalDataSource.myAddress))
            "superProperties" -> JsonUtil.toJson(
                WebBaseDto(
                    "1", "操作成功",
                    SuperProperties(
                        "${memberInfo?.custType}",
                        memberInfo?.phone ?: "",
                        memberInfo?.gender ?: 0,
                        memberInfo?.birthday ?: "",
                        SpHelper.login?.nickName ?: "",
                        LocalDataSource.location?.province ?: "",
                        LocalDataSource.location?.city ?: "",
                        LocalDataSource.location?.district ?: "",
                        LocalDataSource.location?.road ?: "",
                        "",
                        "${memberInfo?.custType}",
                        SpHelper.login?.custId ?: ""
                    )
                )
            )
            "registrationID" -> JsonUtil.toJson(WebBaseDto("1", "操作成功", GetDataBean(JPush.jPushID)))
            else -> JsonUtil.toJson(WebBaseDto("1", "操作成功", null))
        }
        return any
    }

    @JavascriptInterface
    fun back() {
        jsApi.back()
    }

    @JavascriptInterface
    fun closeWeb() {
        jsApi.closeWeb()
    }

    @JavascriptInterface
    fun universalLinks(json: String) {
        val data = JsonUtil.fromJson(json, UniversalLinksBean::class.java)
        if (data != null && !StringUtil.isEmpty(data.url)) {
            jsApi.universalLinks(data.url)
        }
    }

    @JavascriptInterface
    fun shareminiProgram(json: String) {
        jsApi.shareminiProgram(json)
    }

    @JavascriptInterface
    fun share(json: String) {
        jsApi.share(json)
    }

    @JavascriptInterface
    fun loginOut() {
        jsApi.loginOut()
    }

    @JavascriptInterface
    fun openNativeWeb(json: String) {
        val data = JsonUtil.fromJson(json, OpenNativeWebBean::class.java)
        if (data != null && !StringUtil.isEmpty(data.name)) {
            when (data.name) {
                "home" -> Navigation.toMainActivity()
                "menu" -> when (data.extDic?.buyType) {
                    "toShop" -> Navigation.openMenu(1)
                    "delivery" -> Navigation.openMenu(2)
                    else -> Navigation.openMenu()
                }
                "login" -> Navigation.toLoginActivity()
                "couponList" -> Navigation.openCouponList()
                "cardDetail" -> {
                    Navigation.openCouponWrap(data.extDic?.cardId ?: "")
                }
            }
        }
    }

    @JavascriptInterface
    fun payAction(json: String) {
        val data = JsonUtil.fromJson(json, PaymentResp::class.java)
        if (data.isPayCash != 0) {
            val pay = Payment.use(data.thirdPayChannel, data.isPayCash)
            pay.pay(data, object : OnPaymentResult {
                override fun onSuccess() {
                    GlobalScope.launch {
                        delay(1500)
                        Navigation.openOrderDetail(data.orderId ?: "", 3, 2) {}
                    }
                }

                override fun onFail(msg: String) {
                    Navigation.openOrderDetail(data.orderId ?: "", 3, 2) {}
                }
            })
        }
    }

    @JavascriptInterface
    fun getLocation(data: String): String {
        val dataBean = JsonUtil.fromJson(data, LocationFromH5Bean::class.java)
        return jsApi.getLocation(dataBean.isReLocation)
    }

    @JavascriptInterface
    fun enterCouponAction() {
        jsApi.enterCouponAction()
    }

    @JavascriptInterface
    fun enterMenuAction() {
        jsApi.enterMenuAction()
    }

    override fun call(data: Int) {}

}
