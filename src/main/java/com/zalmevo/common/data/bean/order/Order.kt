/*
 * Describes one order as an immutable BaseDto: identifiers, status, store, products and delivery
 * details.
 */
package com.zalmevo.common.data.bean.order

import com.zalmevo.common.base.BaseDto

/**
 * Text fields default to empty strings but stay nullable; payPrice alone defaults to null.
 */
data class Order(

	val createTime: String? = "",
	val id: Int,
	val invoiceNo: String? = "",
	val orderCode: String? = "",
	val orderDate:Int,
	val orderMode:Int,
	val orderStatusCd: Int,
	val orderStatusName: String? = "",
	val orderType: Int,
	val payPrice: Int? = null,
	val productCount:Int,
	val receiveOrderNo: String? = "",
	val shopCartProductVOS: List<ShopCartProductVOS>,
	val storeCode: String? = "",
	val storeName: String? = "",
	val unionId: String? = "",
	val deliveryRespVO: DeliveryRespVO?
) : BaseDto()
