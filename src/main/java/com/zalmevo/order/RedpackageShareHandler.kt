/*
 * Forwards a RedpackageInfoBean to share on the held OrderDetailActivity, usable as a one-argument
 * function.
 */
package com.zalmevo.order

import com.zalmevo.common.data.bean.order.RedpackageInfoBean

class RedpackageShareHandler(private val activity: OrderDetailActivity) : (RedpackageInfoBean) -> Unit {
    override fun invoke(data: RedpackageInfoBean) {
        activity.share(data)
    }

}
