/*
 * Starts Alipay payments and reads their results in two ways: pay reports success or failure to a
 * callback on the main thread, while payByAli hands the raw result map to the caller's Handler.
 * payByAliAuthCallback reads a Message whose obj is such a map as an authorization result and
 * shows a toast. The object also checks for the Alipay app by package name and opens its pay-code
 * page through a URI.
 */
package com.zalmevo.common.utils.third

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.zalmevo.common.config.AppConst
import com.zalmevo.common.data.bean.AuthResult
import com.zalmevo.common.data.bean.PayResult
import com.zalmevo.common.widget.toast.ToastHelper
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils

/**
 * 支付宝工具类
 * PayTask.payV2 blocks until Alipay answers, so it always runs on a worker thread.
 */
object AliPay {

    private const val PACKAGE = "com.eg.android.AlipayGphone"

    //支付宝付款码
    private const val PAY_CODE_URI = "alipays://platformapi/startapp?appId=20000056"

    /**
     * Pays from the top activity; resultStatus "9000" is success, anything else goes to onFail
     * with Alipay's memo.
     */
    fun pay(bizContent: String?, onPaymentResult: OnPaymentResult) {
        // PayTask needs an activity, so with none on top the payment fails at once, on the
        // caller's thread, and no worker is started.
        val activity = ActivityUtils.getTopActivity()
        if (activity == null) {
            onPaymentResult.onFail("支付失败")
            return
        }
        // The handler is bound to the main looper before the worker starts, so both callbacks run
        // on the main thread whichever thread called pay.
        val main = Handler(Looper.getMainLooper())
        Thread {
            val payResult = PayResult(PayTask(activity).payV2(bizContent, true))
            main.post {
                if (payResult.resultStatus == "9000") {
                    onPaymentResult.onSuccess()
                } else {
                    // A null memo falls back to the generic failure text.
                    onPaymentResult.onFail(payResult.memo ?: "支付失败")
                }
            }
        }.start()
    }

    /**
     * The raw result map is sent to handler as Message.obj with what = SDK_PAY_FLAG.
     */
    fun payByAli(orderInfo: String, activity: Activity, handler: Handler) {
        Thread {
            val result = PayTask(activity).payV2(orderInfo, true)
            val msg = Message()
            msg.what = AppConst.AliPay.SDK_PAY_FLAG
            msg.obj = result
            // The handler delivers the message on its own looper's thread, not on this worker.
            handler.sendMessage(msg)
        }.start()
    }

    /**
     * 授权结果：resultStatus "9000" 且 result_code "200" 为成功
     */
    fun payByAliAuthCallback(msg: Message) {
        // The safe cast turns an obj that is not a map into null instead of throwing.
        @Suppress("UNCHECKED_CAST")
        val authResult = AuthResult(msg.obj as? Map<String, String>, true)
        if (authResult.resultStatus == "9000" && authResult.resultCode == "200") {
            ToastHelper.showMessage("授权成功")
        } else {
            ToastHelper.showMessage("授权失败")
        }
    }

    fun isInstall(): Boolean = AppUtils.isAppInstalled(PACKAGE)

    /**
     * 打开支付宝付款码
     */
    fun openALiPayment(context: Context) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(PAY_CODE_URI))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
