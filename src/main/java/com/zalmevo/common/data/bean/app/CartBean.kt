/*
 * Serializable cart summary holding integer totals and fees, nullable text, freight strings,
 * promotion, product list and sdgObj, and a coupon flag.
 */
package com.zalmevo.common.data.bean.app

import java.io.Serializable

/**
 * Every property has a default, so building with no arguments gives zero totals, null texts and
 * lists, and false for useSyCouopn.
 */
data class CartBean(
    val discountTotalAmt: Int = 0, //优惠金额
    val payTotalPrice: Int = 0, //实付款
    val cartTotalQty: Int = 0, //购物车总数
    val originalTotalPrice: Int = 0, //原价
    val finalTotalPrice: Int = 0, //现价
    val discountsScript: String? = null, //优惠文案
    val payFreight: String? = null,
    val originalFreight: String? = null,
    val freightScript: String? = null, //包邮文案
    val packageFee: Int = 0, //包装费
    val packageFeeScript: String? = null, //包装文案
    val promotionDetail: CartPromotionBean? = null,
    val cartProductList: List<CartGoodsBean>? = null, //购物车数据
    val sdgObj: SdgObj? = null,
    val useSyCouopn: Boolean = false,
) : Serializable
