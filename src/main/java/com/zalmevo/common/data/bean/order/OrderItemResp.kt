/*
 * Holds one order's details as a single immutable value: store, status, contact, delivery,
 * courier, coupons, cart products and price and discount totals, all as constructor properties of
 * a BaseDto subclass.
 */
package com.zalmevo.common.data.bean.order

import com.zalmevo.common.base.BaseDto

/**
 * As a data class, equality, hashCode and copy cover every property, including the lists. The
 * nullable strings default to "" only when omitted and can still be null. totalPoint may be null,
 * and expirationTime and getAddressDetailRespVo are typed Any, so readers must check before using
 * them.
 */
data class OrderItemResp(
    val atOnceOrder: Int,
    val bookingTime: String? = "",
    val cancelReson: String? = "",
    val couponCode: List<String>?,
    val createTime: String = "",
    val deliveryRespVO: DeliveryRespVO,
    val distance: String? = "",
    val expirationTime: Any,
    val getAddressDetailRespVo: Any,
    val givePoint: Int,
    val givePointBrand: Int,
    val invoiceStatus: Int,
    val isPreOrder: Int,
    val mobile: String? = "",
    val needTableware: Int,
    val orderCode: String = "",
    val orderCouponReqVOS: List<CouponRespVo>,
    val orderDate: Int,
    val orderMode: Int,
    val orderStatusCd: Int,
    val orderStatusImg: String? = "",
    val orderStatusName: String? = "",
    val orderStatusSubTitle: String? = "",
    val orderType: Int,
    val packageFee: Int,
    val payPrice: Int,
    val promInfoResp: PromInfoResp,
    val receiveOrderNo: String? = "",
    val remark: String? = "",
    val thirdPayChannel: String? = "",
    val shopCartProductVOS: List<ShopCartProductVOS>,
    val storeAddress: String? = "",
    val storeCode: String? = "",
    val storeContact: String? = "",
    val storeName: String? = "",
    val totalComboDiscount: Int,
    val totalCouponAmount: Int,
    val totalCouponCount: Int,
    val totalDiscount: Int,
    val addPricePromotionDiscount: Int,
    val totalFreight: Int,
    val originalFreight: Int,
    val totalPoint: Int?,
    val totalPrice: Int,
    val updateTime: String? = "",
    val courierRespVo: CourierRespVo
) : BaseDto()
