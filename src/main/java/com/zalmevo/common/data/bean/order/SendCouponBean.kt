/*
 * Carries coupon-sending data as a Serializable value; only textScript has no default and must be
 * given.
 */
package com.zalmevo.common.data.bean.order

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SendCouponBean(
    val appletId: String? = null,
    @SerializedName(value = "commoditId")
    val commodityId: String? = null,
    val link: String? = null,
    val locationId: String = "",
    val orderMode: Int = 1,
    val type: Int = 0,
    val textScript: String,
    val url: String = "",
):Serializable
