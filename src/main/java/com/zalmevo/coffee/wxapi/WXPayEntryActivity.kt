/*
 * Handles WeChat payment results. onCreate reads the pending order id from SpHelper, shows a bare
 * TextView and passes the launch intent to an IWXAPI, and onNewIntent does the same for later
 * intents. Responses whose extData is "payment" go to WeiXin.onResp. All others go through
 * onRespOld, which shows a toast for the outcome and posts LiveBus events according to the
 * SpHelper flags isPayZx and orderType. It then opens the main screen, schedules the order detail
 * screen, or only clears the order-detail flag.
 */
package com.zalmevo.coffee.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.zalmevo.common.ApiConstant
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.common.utils.bus.BuyCouponEvent
import com.zalmevo.common.utils.bus.EventBusEvent
import com.zalmevo.common.utils.bus.LiveBus
import com.zalmevo.common.utils.bus.OrderCreatedEvent
import com.zalmevo.common.utils.bus.ZXPayEvent
import com.zalmevo.common.utils.route.LoginAction
import com.zalmevo.common.utils.third.Navigation
import com.zalmevo.common.utils.third.WeiXin
import com.zalmevo.common.widget.toast.ToastHelper
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import org.greenrobot.eventbus.EventBus

class WXPayEntryActivity: Activity(), IWXAPIEventHandler {
    private lateinit var api: IWXAPI
    /**
     * Order code captured in onCreate; onRespOld reloads it from SpHelper when it is still null or
     * empty.
     */
    private var orderid: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view: View? = TextView(this)
        setContentView(view)
        orderid = SpHelper.orderID
        api = WXAPIFactory.createWXAPI(this, ApiConstant.WX_APPID)
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        api.handleIntent(intent, this)
    }



    /**
     * Requests are ignored; only responses are handled.
     */
    override fun onReq(req: BaseReq) { }

    override fun onResp(resp: BaseResp) {
        // extData is checked first, so the "payment" route skips every SpHelper-driven step in
        // onRespOld.
        if ((resp as PayResp).extData == "payment") {
            WeiXin.onResp(resp)
            finish()
        } else {
            onRespOld(resp)
        }

    }

    private fun onRespOld(baseResp: BaseResp) {
        try {
            // Read once, so the events and the navigation choice below see the same value even
            // though the flag is cleared at the end.
            val isPayZx = SpHelper.isPayZx
            // Failure and cancel post failed events under the same rules. Success also covers
            // order type 6, and each BuyCouponEvent carries the type that matched. Any other code
            // shows no toast and posts nothing, but it still reaches the navigation below.
            when (baseResp.errCode) {
                BaseResp.ErrCode.ERR_COMM -> {
                    ToastHelper.showMessage("支付失败")
                    if (isPayZx) {
                        LiveBus.with(ZXPayEvent::class.java)
                            .postValue(ZXPayEvent(false, "微信"))
                    }
                    if (SpHelper.orderType == 4) { //购买优惠券
                        LiveBus.with(BuyCouponEvent::class.java)
                            .postValue(BuyCouponEvent(false))
                    }
                }
                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    ToastHelper.showMessage("您已取消支付")
                    if (isPayZx) {
                        LiveBus.with(ZXPayEvent::class.java)
                            .postValue(ZXPayEvent(false, "微信"))
                    }
                    if (SpHelper.orderType == 4) { //购买优惠券
                        LiveBus.with(BuyCouponEvent::class.java)
                            .postValue(BuyCouponEvent(false))
                    }
                }
                BaseResp.ErrCode.ERR_OK -> {
                    ToastHelper.showMessage("支付成功")
                    if (isPayZx) {
                        LiveBus.with(ZXPayEvent::class.java)
                            .postValue(ZXPayEvent(true, "微信"))
                    }
                    if (SpHelper.orderType == 4) { //购买优惠券
                        LiveBus.with(BuyCouponEvent::class.java)
                            .postValue(BuyCouponEvent(true, 4))
                    }
                    if (SpHelper.orderType == 6) {
                        LiveBus.with(BuyCouponEvent::class.java)
                            .postValue(BuyCouponEvent(true, 6))
                    }
                }
                else -> {
                }
            }
            if (TextUtils.isEmpty(orderid)) {
                orderid = SpHelper.orderID
            }
            // Exactly one branch runs. A ZX payment opens Navigation.toMainActivity(5). Otherwise,
            // unless isPayOrderDetail is set, the order detail screen opens after 1500 ms. When
            // the flag is set, it is only cleared.
            if (isPayZx) {
                Navigation.toMainActivity(5)
            } else if (!SpHelper.isPayOrderDetail) {
                //延迟打开订单详情
                Handler().postDelayed({
                    // Both values are read when the delayed block runs, before orderType is reset
                    // to -1 at its end. Reading them after the reset would send "-1" as orderType.
                    val orderMode: Int = SpHelper.orderMode
                    val orderType: Int = SpHelper.orderType
                    ARouter.getInstance().build("/order/order_detail_activity_need_login")
                        .withString("orderCode", orderid)
                        .withString("orderMode", orderMode.toString())
                        .withString("orderType", orderType.toString())
                        .navigation(this, LoginAction())
                    SpHelper.saveOrderType(-1)
                    EventBus.getDefault().post(EventBusEvent(1))
                    LiveBus.with(OrderCreatedEvent::class.java)
                        .postValue(OrderCreatedEvent())
                }, 1500)
            } else {
                SpHelper.savePayOrderDetail(false)
            }
            // These run at once, not after the delayed block, so the activity finishes before the
            // order detail route is built.
            SpHelper.savePayZx(false)
            finish()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
