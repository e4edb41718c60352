/*
 * Receives callbacks from the WeChat SDK. Each intent that starts or re-enters the activity goes
 * to an IWXAPI built with ApiConstant.WX_APPID, and that IWXAPI calls back onReq or onResp on this
 * handler. A successful response of type 1 has its code wrapped in a WXAuthResp with the app id
 * and posted on LiveBus. Both callbacks finish the activity, so it never stays on screen.
 */
package com.zalmevo.coffee.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log

import com.zalmevo.common.ApiConstant
import com.zalmevo.common.utils.bus.LiveBus
import com.zalmevo.common.utils.bus.WXAuthResp
import com.zalmevo.common.utils.third.Navigation
import com.blankj.utilcode.util.ActivityUtils
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXEntryActivity :Activity(), IWXAPIEventHandler{
    private var api: IWXAPI? = null
    val TAG = "x-era wx"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, ApiConstant.WX_APPID, false)
        try {
            val intent: Intent = intent
            api?.handleIntent(intent, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent() in step with the latest delivery before the SDK parses it.
        setIntent(intent)
        api?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
        // Opens the splash screen only for type 4 when this is the only activity alive; the
        // activity finishes either way.
        if (req.type == 4 && ActivityUtils.getActivityList().size == 1) {
            Navigation.toSplashActivity()
        }
        finish()
    }

    override fun onResp(resp: BaseResp) {
        try {
            // The cast to SendAuth.Resp is reached only for type 1 with errCode 0. If the cast or
            // posting throws, the error is logged and the activity still finishes.
            if (resp.type == 1 && resp.errCode == 0) {
                val code = (resp as SendAuth.Resp).code
                val authResp = WXAuthResp(code, ApiConstant.WX_APPID)
                LiveBus.with(WXAuthResp::class.java).postValue(authResp)
            }
        } catch (e: Exception) {
            Log.i(TAG, "onResp: error " + e.message)
        }
        finish()
    }
}
