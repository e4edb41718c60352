/*
 * Holds a delivery fee, a separate original freight amount, and optional texts for freight and a
 * freight activity.
 */
package com.zalmevo.order.bean

import com.zalmevo.common.base.BaseDto

data class DeliveryDataBean(
    var deliveryFee:Int,
    var originalFreight:Int,
    var freightScript: String? = null,
    var freightActivityScript: String? = null//活动运费文案
):BaseDto()
