/*
 * Serializable activity record with a CouponProBean list; HWRate and bitmap can be reassigned
 * after construction.
 */
package com.zalmevo.common.data.bean.work

import android.graphics.Bitmap
import java.io.Serializable

data class CouponBuyBean (
    val activityName: String,
    val activityStatus: Int,
    val overTime: String,
    val startTime: String,
    val id: Int,
    val activityNo: String,
    val activityPics: String,
    val endTime: String,
    val beginTime: String,
    val activityType: String,
    val productList:List<CouponProBean>,
    var HWRate :Float,
    @Transient var bitmap : Bitmap

):Serializable
