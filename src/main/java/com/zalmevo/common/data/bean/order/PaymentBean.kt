/*
 * Mutable payment selection that defaults to the WeChat type with recommendation off.
 */
package com.zalmevo.common.data.bean.order

import com.zalmevo.common.base.BaseDto

data class PaymentBean(
    var payType: PayType = PayType.WECHAT,
    var isRecommend: Boolean = false,
) : BaseDto() {
    enum class PayType {
        WECHAT, ALIPAY;
    }
}
