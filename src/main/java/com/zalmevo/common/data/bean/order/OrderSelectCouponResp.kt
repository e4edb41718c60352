package com.zalmevo.common.data.bean.order

import com.zalmevo.common.base.BaseDto

/**
 * 选券后响应实体
 *
 */
data class OrderSelectCouponResp(
    val candidateProducts: Any,
    val couponRespVOS: ArrayList<CouponRespVo>?,
    val deductionPoint: Int,//商品积分抵扣
    val deliveryFee: Int,//配送费
    val originalFreight: Int,//原运费
    val freightScript: String? = null,
    val freightActivityScript: String? = null,
    val nonDedPrice: Int,//不可用积分
    val plasticPackageFee: Int,//塑料包装费
    val productVos: List<ProductVo>,//商品列表
    val promotionDiscount: Int,//活动折扣
    val totalComboDiscount: Int,//商品组合优惠
    val totalCouponDiscount: Int,//优惠券抵扣总和
    val totalDiscount: Int,//优惠总价
    val totalPayPrice: Int,//总支付价
    val totalPrice: Int,//商品总价格
    val warmPackageFee: Int,//保暖包装费
    val couponUseTitle: String? = null
) : BaseDto()
