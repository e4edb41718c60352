/*
 * Sends a payment for a PaymentResp to a channel chosen by mutable state on this singleton.
 * Callers set payType and isPayCash through use(), which returns the same object so pay can be
 * chained, e.g. Payment.use(ALIPAY).pay(body, ...). Each use() call overwrites the previous
 * choice, and pay reads whatever was set last.
 */
package com.zalmevo.common.utils.third

import com.zalmevo.common.data.bean.order.PaymentResp
import com.zalmevo.common.utils.SpHelper

/**
 * 支付工具类
 */
object Payment {

    const val WX_MINI = 1// 微信小程序
    const val ALIPAY = 2// 支付宝
    const val NAKEBAO = 3// 拿可宝
    const val WECHAT = 4// 微信支付

    var payType = 0
    var isPayCash = -1  // 2 使用收银接口

    /**
     * isPayCash 2 takes precedence over payType. payType 0, the initial value, acts like WX_MINI.
     * NAKEBAO or any other value matches no branch, so neither callback fires.
     */
    fun pay(body: PaymentResp, onPaymentResult: OnPaymentResult) {
        if (isPayCash == 2) {
            WeiXin.openMiniApp(//appId, path, onPaymentResult
                "YOUR_MINI_PROGRAM_ID",
                "pages/menu/publicCashier/index?orderNo=${body.orderId}&money=${body.orderAmt}&storeId=${SpHelper.myStoreId}",
                onPaymentResult
            )
            return
        }
        when (payType) {
            0, WX_MINI -> WeiXin.openMiniApp( //appId, path, onPaymentResult
                "YOUR_MINI_PROGRAM_ID",
                "pages/menu/publicCashier/index?orderNo=${body.orderId}&money=${body.orderAmt}&storeId=${SpHelper.myStoreId}",
                onPaymentResult
            )

            WECHAT -> WeiXin.pay(body, onPaymentResult)

            ALIPAY -> AliPay.pay(body.bizContent, onPaymentResult)

        }
    }

    /**
     * @param payType 支付方式
     * @param isPayCash 2 使用收银接口
     */
    fun use(payType: Int, isPayCash: Int = -1): Payment {
        this.payType = payType
        this.isPayCash = isPayCash
        return this
    }


    fun pay(body: PaymentResp, onSuccess: () -> Unit, onFail: (String) -> Unit) {
        pay(body, object : OnPaymentResult {
            override fun onSuccess() {
                onSuccess.invoke()
            }

            override fun onFail(msg: String) {
                onFail.invoke(msg)
            }
        })
    }

    fun onDestroy() {
        WeiXin.onDestroy()
    }

}
