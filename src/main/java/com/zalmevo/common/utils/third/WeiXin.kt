package com.zalmevo.common.utils.third

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.zalmevo.common.ApiConstant
import com.zalmevo.common.context
import com.zalmevo.common.data.bean.order.PaymentResp
import com.zalmevo.common.widget.toast.ToastHelper
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信工具类
 * Every request goes through IWXAPI.sendReq, which returns false when WeChat is missing or the
 * request is invalid. Answers come back to the app's wxapi activities: login to WXEntryActivity
 * (LiveBus WXAuthResp), payments to WXPayEntryActivity.
 */
object WeiXin {

    private val api: IWXAPI by lazy { WXAPIFactory.createWXAPI(context(), ApiConstant.WX_APPID) }

    /**
     * Set by pay and answered once by onResp; onDestroy drops it with the screen that paid.
     */
    private var onPaymentResult: OnPaymentResult? = null

    fun register() {
        api.registerApp(ApiConstant.WX_APPID)
    }

    fun isInstall(): Boolean = api.isWXAppInstalled

    /**
     * Throws ActivityNotFoundException when WeChat is not installed; callers catch it.
     */
    fun openWeiXin(context: Context) {
        val intent = Intent(Intent.ACTION_MAIN)
            .addCategory(Intent.CATEGORY_LAUNCHER)
            .setComponent(ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun loginByWeiXin() {
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = System.currentTimeMillis().toString()
        api.sendReq(req)
    }

    /**
     * @param appId 小程序原始id
     * A request WeChat does not take is reported to onPaymentResult as a failure.
     */
    fun openMiniApp(appId: String, path: String, onPaymentResult: OnPaymentResult? = null) {
        val req = WXLaunchMiniProgram.Req()
        req.userName = appId
        req.path = path
        req.miniprogramType = miniProgramType()
        if (!api.sendReq(req)) {
            onPaymentResult?.onFail("未能打开微信小程序")
        }
    }

    /**
     * 微信支付，结果经 WXPayEntryActivity 回到 onResp
     */
    fun pay(body: PaymentResp, onPaymentResult: OnPaymentResult) {
        val req = payReq(body)
        req.extData = "payment"
        this.onPaymentResult = onPaymentResult
        if (!api.sendReq(req)) {
            this.onPaymentResult = null
            onPaymentResult.onFail("未能调起微信支付")
        }
    }

    fun onResp(resp: PayResp) {
        val result = onPaymentResult ?: return
        onPaymentResult = null
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> result.onSuccess()
            BaseResp.ErrCode.ERR_USER_CANCEL -> result.onFail("您已取消支付")
            else -> result.onFail(resp.errStr ?: "支付失败")
        }
    }

    /**
     * 微信支付，结果由 WXPayEntryActivity 按 SpHelper 中的标记处理
     */
    fun payByWeiXin(paymentData: PaymentResp) {
        if (!api.sendReq(payReq(paymentData))) {
            ToastHelper.showMessage("未检测到微信应用")
        }
    }

    private fun payReq(body: PaymentResp): PayReq {
        val req = PayReq()
        req.appId = body.appId
        req.partnerId = body.merchId
        req.prepayId = body.prepayId
        req.packageValue = body.packageName
        req.nonceStr = body.nonceStr
        req.timeStamp = body.timeStamp
        req.sign = body.paySign
        req.signType = body.signType
        return req
    }

    /**
     * 分享小程序卡片（仅好友会话）
     * @param miniId 小程序原始id
     */
    fun shareMiniApp(title: String?, desc: String?, thumb: ByteArray, miniId: String, path: String?) {
        val miniProgram = WXMiniProgramObject()
        // Page shown by WeChat versions without mini programs.
        miniProgram.webpageUrl = ApiConstant.vipCardHost
        miniProgram.userName = miniId
        miniProgram.path = path
        miniProgram.miniprogramType = miniProgramType()
        val message = WXMediaMessage(miniProgram)
        message.title = title
        message.description = desc
        message.thumbData = thumb
        send(message, SendMessageToWX.Req.WXSceneSession)
    }

    fun shareUrlToChat(link: String?, title: String?, content: String?, thumb: ByteArray?) {
        send(webMessage(link, title, content, thumb), SendMessageToWX.Req.WXSceneSession)
    }

    fun shareUrlToCircle(link: String?, title: String?, content: String?, thumb: ByteArray?) {
        send(webMessage(link, title, content, thumb), SendMessageToWX.Req.WXSceneTimeline)
    }

    private fun webMessage(link: String?, title: String?, content: String?, thumb: ByteArray?): WXMediaMessage {
        val message = WXMediaMessage(WXWebpageObject(link))
        message.title = title
        message.description = content
        message.thumbData = thumb
        return message
    }

    private fun send(message: WXMediaMessage, scene: Int) {
        val req = SendMessageToWX.Req()
        req.transaction = System.currentTimeMillis().toString()
        req.message = message
        req.scene = scene
        api.sendReq(req)
    }

    /**
     * Production opens the released mini program, every other environment its preview version.
     */
    private fun miniProgramType(): Int =
        if (ApiConstant.isPro) WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE else WXMiniProgramObject.MINIPROGRAM_TYPE_PREVIEW

    fun onDestroy() {
        onPaymentResult = null
    }
}
