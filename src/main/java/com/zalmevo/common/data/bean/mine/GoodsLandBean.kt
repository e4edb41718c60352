/*
 * Holds a goods landing page's hot list, share texts and state code, together with a mutable
 * bitmap and rate.
 */
package com.zalmevo.common.data.bean.mine

import android.graphics.Bitmap

import com.zalmevo.common.base.BaseDto

data class GoodsLandBean(
    val goodsLandCode: Any,
    val goodsLandName: String,
    val hotImg: String,
    val hotList: List<Hot>,
    val id: Int,
    val shareCopy: String,
    val shareImg: String,
    val shareLink: String,
    val shareTitle: String,
    val stateCd: Int,
    @Transient var bitmap: Bitmap,
    var HWRate: Float
) : BaseDto()
