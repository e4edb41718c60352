package com.zalmevo.coffee

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.Gson
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.modelpay.PayResp
import com.zalmevo.TestServer
import com.zalmevo.coffee.wxapi.WXEntryActivity
import com.zalmevo.coffee.wxapi.WXPayEntryActivity
import com.zalmevo.common.ApiConstant
import com.zalmevo.common.data.bean.app.CartParams
import com.zalmevo.common.data.bean.app.StoreBean
import com.zalmevo.common.data.source.LocalDataSource
import com.zalmevo.common.utils.bus.LiveBus
import com.zalmevo.common.utils.bus.WXAuthResp
import com.zalmevo.order.OrderDetailActivity
import com.zalmevo.order.OrderJobs.login
import com.zalmevo.order.OrderJobs.post
import com.zalmevo.order.OrderJobs.server
import com.zalmevo.order.OrderJobs.waitFor
import com.zalmevo.order.SettlementActivity
import com.zalmevo.order.widget.AssureStoreInfoDialog
import com.zalmevo.order.widget.ShareRedEnvelopeDialog
import com.zalmevo.stubs.server.OrderApi
import com.zalmevo.work.WorkTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.LocalDateTime

/** C5: WeChat's answers reach the app's wxapi entries: a login code is posted, a payment goes back to the checkout and on to the order detail. */
@RunWith(RobolectricTestRunner::class)
class WxEntryJobTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** Puts WeChat on the device: the package with the signature its SDK checks for before it sends a request, and its pay entry. */
    private fun installWeChat() {
        val sig = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE")
            .apply { isAccessible = true }.get(null) as String
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            applicationInfo = ApplicationInfo().apply {
                packageName = "com.tencent.mm"
                // where WeChat takes payment requests
                metaData = Bundle().apply { putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.plugin.base.stub.WXPayEntryActivity") }
            }
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature(sig))
        })
    }

    /** WeChat answers [resp] to the app's entry [entry] as it does on a device; the entry activity is started with that intent. */
    private fun <T : Activity> answer(entry: Class<T>, resp: BaseResp): T {
        val b = Bundle()
        resp.toBundle(b)
        b.putString("wx_token_key", "com.tencent.mm.openapi.token")
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = entry.name
            content = "weixin://sendresp?appid=" + ApiConstant.WX_APPID
            bundle = b
        })
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(entry.name, intent.component!!.className)
        return Robolectric.buildActivity(entry, intent).setup().get()
    }

    /** WeChat answers a login with [errCode]: what the entry posted then (null: nothing). */
    private fun authResp(errCode: Int): WXAuthResp? {
        val bus = LiveBus.with(WXAuthResp::class.java)
        val before = bus.value
        val entry = answer(WXEntryActivity::class.java, SendAuth.Resp().apply { this.errCode = errCode; code = "wx-code-1"; state = "1" })
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(entry.isFinishing)
        return bus.value.takeIf { it !== before }
    }

    @Test
    fun anAuthorisedLoginPostsItsCode() {
        assertEquals(WXAuthResp("wx-code-1", ApiConstant.WX_APPID), authResp(BaseResp.ErrCode.ERR_OK))
    }

    @Test
    fun aDeniedLoginPostsNothing() {
        assertNull(authResp(BaseResp.ErrCode.ERR_AUTH_DENIED))
    }

    /** Checks out one latte at the first store; the payment request goes to WeChat: returns it. */
    private fun checkout(phone: String): PayReq {
        installWeChat()
        val token = login(phone).token
        val stores = post("member/v1/store/findNearStore", """{"latitude":"30.2741","longitude":"120.1623","model":1,"pageSize":50,"indexNo":1,"distance":30000,"channel":4}""", token)
        LocalDataSource.updateMyStore(Gson().fromJson(stores.getAsJsonObject("data").getAsJsonArray("storeVos")[0], StoreBean::class.java))
        post("member/v1/order/shoppcart/update", """{"customerCode":"P1002","type":0,"qty":1,"skuInfoList":[{"customerCode":"P1002-01"}],"storeId":"S001","channel":4,"model":1}""", token)
        val s = Robolectric.buildActivity(SettlementActivity::class.java, Intent()
            .putExtra("param", CartParams(server.mart.lines(server.members[phone]!!).map { it.uuid }, "S001", 1))
            .putExtra("isFromShopcart", true)).setup().get()
        waitFor("the preview") { s.viewModel.priceData.value != null }
        Thread.sleep(600)
        s.binding.tvGoPay.performClick()
        val decor = s.window.decorView as ViewGroup
        (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<AssureStoreInfoDialog>().single()
            .findViewById<TextView>(R.id.tv_confirm).performClick()
        return payRequest()
    }

    /** The payment request the app sent to WeChat. */
    private fun payRequest(): PayReq {
        var toWeChat: Intent? = null
        waitFor("the request to WeChat") { toWeChat = shadowOf(app).nextStartedActivity; toWeChat != null }
        assertEquals("com.tencent.mm", toWeChat!!.component!!.packageName)
        return PayReq().apply { fromBundle(toWeChat!!.extras) }
    }

    /** WeChat answers the payment [req] with [errCode]; returns the order detail the app opens then. */
    private fun payAnswer(req: PayReq, errCode: Int): Intent {
        val entry = answer(WXPayEntryActivity::class.java, PayResp().apply { this.errCode = errCode; prepayId = req.prepayId; extData = req.extData })
        assertTrue(entry.isFinishing)
        var detail: Intent? = null
        waitFor("the order detail") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            detail = shadowOf(app).nextStartedActivity; detail != null
        }
        assertEquals(OrderDetailActivity::class.java.name, detail!!.component!!.className)
        return detail!!
    }

    /** The paid order's detail shows its card and the red packet of the activity running when it was made (the server's clock within the seed's term), as wide as a popup. */
    @Test
    fun aPaidCheckoutLeadsToTheOrderDetail() = TestServer.at(LocalDateTime.of(2026, 12, 16, 12, 0)) {
        val req = checkout("13800000501")
        val code = req.prepayId.removePrefix("wx")
        assertEquals("payment", req.extData)
        // WeChat's pay notice reaches the server before the app is answered
        server.orders.pay(code)
        val detail = payAnswer(req, BaseResp.ErrCode.ERR_OK)
        assertEquals(code, detail.getStringExtra("orderCode"))
        val d = Robolectric.buildActivity(OrderDetailActivity::class.java, detail).setup().get()
        waitFor("the paid card") { d.binding.cvOrderDetail.findViewById<TextView>(R.id.tv_time_remain)?.text?.toString() == "制作中" }
        var packet: ShareRedEnvelopeDialog? = null
        waitFor("the red packet laid out") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            packet = WorkTestSupport.shownPopup(d.window.decorView, ShareRedEnvelopeDialog::class.java)
            (packet?.popupContentView?.width ?: 0) > 0
        }
        assertTrue(packet!!.popupContentView.width > d.window.decorView.width / 2)
    }

    @Test
    fun aCancelledPaymentLeavesTheOrderUnpaid() {
        val req = checkout("13800000502")
        val code = req.prepayId.removePrefix("wx")
        assertEquals(code, payAnswer(req, BaseResp.ErrCode.ERR_USER_CANCEL).getStringExtra("orderCode"))
        assertEquals(OrderApi.UNPAID, server.orders.orders[code]!!.get("orderStatusCd").asInt)
    }

    @Test
    fun anOrderPaidFromItsDetailOpensTheDetailAgain() {
        installWeChat()
        val m = login("13800000503")
        val code = server.orders.create(m, "S001", "P1002-01", 1).get("orderCode").asString
        val d = Robolectric.buildActivity(OrderDetailActivity::class.java,
            Intent().putExtra("orderCode", code).putExtra("orderMode", "1").putExtra("orderType", "1")).setup().get()
        waitFor("the unpaid order") { d.binding.cvOrderDetail.findViewById<TextView>(R.id.tv_time_remain)?.text?.startsWith("待支付") == true }
        d.binding.tvGoPay.performClick()
        // the detail's own payment carries no extData: WXPayEntryActivity answers it itself
        val req = payRequest()
        assertNull(req.extData)
        server.orders.pay(code)
        assertEquals(code, payAnswer(req, BaseResp.ErrCode.ERR_OK).getStringExtra("orderCode"))
    }
}
