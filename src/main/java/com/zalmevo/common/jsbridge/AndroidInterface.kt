/*
 * Exposes methods to JavaScript running in a WebView page. Data queries are answered on the spot
 * from SpHelper, LocalDataSource, JPush and AppUtils as JSON wrapped in WebBaseDto. Screen and
 * session actions go to the injected JsApi. Page jumps and payments go straight to Navigation and
 * Payment. Arguments arrive as JSON strings and are parsed with GsonUtils into the matching bean
 * before use.
 */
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
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AndroidInterface(val jsApi: JsApi) : Action {

    /**
     * Only methods with this annotation can be called from page script, and WebView runs them on
     * its own background thread rather than the main thread.
     */
    @JavascriptInterface
    fun getData(): String {
        // Missing login data falls back to empty strings and channel "0". A missing location gives
        // 0.0 for both coordinates, and the location is read once per coordinate.
        val appInfoBean = AppInfoBean(
            SpHelper.token, SpHelper.tongDun, AppUtils.getAppVersionName(), "android",
            SpHelper.deviceId, SpHelper.login?.uuid ?: "", "${SpHelper.login?.lastChannelCd ?: 0}",
            SpHelper.login?.custId ?: "",
            LocalDataSource.getLocation()?.longitude ?: 0.0, LocalDataSource.getLocation()?.latitude ?: 0.0,
            0
        )
        // Always reports success code "1" with a fixed message; the real values travel in the
        // payload.
        return GsonUtils.toJson(WebBaseDto("1", "操作成功", appInfoBean))
    }

    /**
     * This overload takes a JSON object with a key, and the key picks what is returned: for
     * example, "currentShop" returns the saved store.
     */
    @JavascriptInterface
    fun getData(json: String): String? {
        // Read once up front for the superProperties branch. With no member, both custType fields
        // become the text "null" through the string templates.
        val memberInfo = LocalDataSource.getMemberInfo()
        // Any key not listed, including a missing one, still answers success, with a null payload.
        val any = when (GsonUtils.fromJson(json, GetDataFromH5Bean::class.java).key) {
            "base" -> GsonUtils.toJson(
                WebBaseDto(
                    "1", "操作成功",
                    AppInfoBean(
                        SpHelper.token, SpHelper.tongDun, AppUtils.getAppVersionName(), "android",
                        SpHelper.deviceId, SpHelper.login?.uuid ?: "", SpHelper.login?.lastChannelCd?.toString() ?: "0",
                        SpHelper.login?.custId ?: "",
                        LocalDataSource.getLocation()?.longitude ?: 0.0, LocalDataSource.getLocation()?.latitude ?: 0.0,
                        0
                    )
                )
            )
            "userInfo" -> GsonUtils.toJson(WebBaseDto("1", "操作成功", LocalDataSource.getMemberInfo()))
            "currentShop" -> GsonUtils.toJson(WebBaseDto("1", "操作成功", LocalDataSource.getMyStore()))
            "currentAddress" -> GsonUtils.toJson(WebBaseDto("1", "操作成功", LocalDataSource.getMyAddress()))
            "superProperties" -> GsonUtils.toJson(
                WebBaseDto(
                    "1", "操作成功",
                    SuperProperties(
                        "${memberInfo?.custType}",
                        memberInfo?.phone ?: "",
                        memberInfo?.gender ?: 0,
                        memberInfo?.birthday ?: "",
                        SpHelper.login?.nickName ?: "",
                        LocalDataSource.getLocation()?.province ?: "",
                        LocalDataSource.getLocation()?.city ?: "",
                        LocalDataSource.getLocation()?.district ?: "",
                        LocalDataSource.getLocation()?.road ?: "",
                        "",
                        "${memberInfo?.custType}",
                        SpHelper.login?.custId ?: ""
                    )
                )
            )
            "registrationID" -> GsonUtils.toJson(WebBaseDto("1", "操作成功", GetDataBean(JPush.JPushID)))
            else -> GsonUtils.toJson(WebBaseDto("1", "操作成功", null))
        }
        // This branch and the no-argument getData both turn a null channel into "0", so they
        // return the same base fields.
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
        val data = GsonUtils.fromJson(json, UniversalLinksBean::class.java)
        // A request with no url is dropped without any reply to the page.
        if (data != null && !data.url.isNullOrEmpty()) {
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
        val data = GsonUtils.fromJson(json, OpenNativeWebBean::class.java)
        // Only the five listed names act; any other name, or an empty one, does nothing.
        if (data != null && !StringUtils.isEmpty(data.name)) {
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
                    // A missing cardId is passed on as an empty string.
                    Navigation.openCouponWrap(data.extDic?.cardId ?: "")
                }
            }
        }
    }

    @JavascriptInterface
    fun payAction(json: String) {
        val data = GsonUtils.fromJson(json, PaymentResp::class.java)
        // When isPayCash is 0, no payment starts and nothing is reported back to the page.
        if (data.isPayCash != 0) {
            // The channel and the cash flag choose the Payment implementation, whose callbacks
            // decide where the app goes next.
            val pay = Payment.use(data.thirdPayChannel, data.isPayCash)
            pay.pay(data, object : OnPaymentResult {
                override fun onSuccess() {
                    GlobalScope.launch {
                        // Waits 1.5 seconds on GlobalScope before opening the order detail, so the
                        // jump is not tied to any screen's lifetime.
                        delay(1500)
                        Navigation.openOrderDetail(data.orderId ?: "", 3, 2) {}
                    }
                }

                override fun onFail(msg: String) {
                    // A failed payment opens the same order detail straight away, with the same
                    // arguments as on success.
                    Navigation.openOrderDetail(data.orderId ?: "", 3, 2) {}
                }
            })
        }
    }

    @JavascriptInterface
    fun getLocation(data: String): String {
        val dataBean = GsonUtils.fromJson(data, LocationFromH5Bean::class.java)
        // The page's isReLocation flag is forwarded, and the string JsApi returns goes back to the
        // script as the reply.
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

    /**
     * Required by Action; it does nothing here.
     */
    override fun call(data: Int) {}

}
