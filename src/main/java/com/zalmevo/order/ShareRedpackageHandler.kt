/*
 * Hands the given RedpackageInfoBean to the held OrderDetailActivity's share method when invoked
 * as a function.
 */
package com.zalmevo.order

import com.zalmevo.common.data.bean.order.RedpackageInfoBean

class ShareRedpackageHandler(private val activity: OrderDetailActivity) : (RedpackageInfoBean) -> Unit {
    override fun invoke(bean: RedpackageInfoBean) {
        activity.share(bean)
    }

}
