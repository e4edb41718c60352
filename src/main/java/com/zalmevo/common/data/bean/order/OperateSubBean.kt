/*
 * Holds an order's price breakdown as an immutable BaseDto: totals, fees, discounts, deducted
 * points and related product lists.
 */
package com.zalmevo.common.data.bean.order

import com.zalmevo.common.base.BaseDto

/**
 * Numeric fields have no defaults and must be passed; only the two freight text fields default to
 * null.
 */
data class OperateSubBean(
    val addPricePromotionDiscount: Int,
    val candidateProducts: Any,
    val chooseAddPriceBuyChildrenProductList: List<ChooseAddPriceBuyChildrenProduct>?,
    val deductionPoint: Int,
    val deliveryFee: Int,
    val originalFreight: Int,
    val freightScript: String? = null,
    val freightActivityScript : String? = null,
    val nonDedPrice: Int,
    val plasticPackageFee: Int,
    val productVos: List<ProductVo>?,
    val promotionDiscount: Int,
    val totalComboDiscount: Int,
    val totalCouponDiscount: Int,
    val totalDiscount: Int,
    val totalPayPrice: Int,
    val totalPrice: Int,
    val warmPackageFee: Int
) : BaseDto()
