package com.zalmevo.common.data.bean.order

import com.zalmevo.common.base.BaseDto

/**
 * @Desc   决策后台 计算接口返回对象
 */
data class PromInfoResp(
    val giveCoupons: Any,
    val givePoints: Any,
    val giveScore: Any,
    val hqScore: Int,
    val hqScore2: Int,
    val memo: Any,
    val posScore: Int,
    val posScore2: Int,
    val promDiscAmt: Int,
    val promFullMatchDiscAmt: Int,
    val promItemDiscAmt: Int,
    val promMemberDiscAmt: Int,
    val scoreCalcAmt: Int,
    val storeId: String? = "",
    val totalScore: Int,
    val totalScore2: Int,
    val tranDtls: List<TranDtl>,
    val tranNo: String? = ""
) : BaseDto()
