package com.zalmevo.common.data.bean.order

import com.zalmevo.common.base.BaseDto

/**
 * Every Int field and onlineCouponId have no default and must always be passed; string fields
 * default to empty yet may still hold null.
 */
data class TranDtl(
    val aftDiscAmt: Int,//折让後品項金額
    val bigCat: String? = "",//大類 ID
    val codetx: String? = "",//品項 PCODE 統一編號
    val discMatchedQty: Int,//享折扣品項數量
    val dtlSeq: String? = "",//交易明細 SEQ
    val itemQty: Int,//品項數量
    val memo: String? = "",//口味
    val midCat: String? = "",//中類 ID
    val onlineCouponId: Any,//兌換券
    val pluno: String? = "",//品項 号
    val promAfterDiscAmt: Int,//折扣後金額
    val promBeforeDiscAmt: Int,//折扣前金額
    val promId: String? = "",//促銷活動 ID
    val promMethod: String? = "",//折扣方式
    val promTitle: String? = "",
    val promType: String? = "",//促銷類型
    val promType2: String? = "",//促銷類型2
    val score: Int,//點數
    val smallCat: String? = "",//小類 ID
    val unitPrice: Int//品項單價
) : BaseDto()
