/*
 * Holds the priced result of an order review (amounts, coupon lists, products, store and display
 * texts) in one Serializable value whose var fields can be changed after it is built.
 */
package com.zalmevo.common.data.bean.order

import com.zalmevo.common.data.bean.app.SdgObj
import java.io.Serializable

/**
 * Java serialization of an instance throws NotSerializableException unless every non-null field
 * value, including receivingPhone typed Any and each list's elements, is itself Serializable.
 */
data class OrderReviewResp(
    val cartAmount: Int,
    val couponRespVos: List<CouponRespVo>,
    val currentTime: String? = "",
    var deductionPoint: Int,
    val deliveryFee: Int,
    val originalFreight: Int,
    val freightScript: String? = null,
    val freightActivityScript: String? = null,
    val nonDedPrice: Int,
    val notApplicableCouponRespVos: List<CouponRespVo>?,
    var plasticPackageFee: Int,
    val plasticPackageFeeScript: String?,
    val point: Int,
    var productVos: List<ProductVo>?,
    val promotionDiscount: Int,
    val receivingPhone: Any,
    val storeVo: StoreVo?,
    val totalComboDiscount: Int,
    val totalCouponDiscount: Int,
    val totalDiscount: Int,
    val totalPayPrice: Int,
    val totalPrice: Int,
    val usePromotion: Int,
    val warmPackageFee: Int,
    val sdgObj: SdgObj?=null,
    var addPricePromotionDiscount: Int,
    var chooseAddPriceBuyChildrenProductList: MutableList<ChooseAddPriceBuyChildrenProduct>?,
    val couponUseTitle: String?="",//券使用说明
    val useGyCouopn:Boolean?=null,
):Serializable
