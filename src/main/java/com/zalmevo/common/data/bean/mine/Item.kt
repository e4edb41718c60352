/*
 * Holds one card or benefit entry; amount and both titles are the only mutable fields.
 */
package com.zalmevo.common.data.bean.mine

data class Item(
	val benefitId: Int,
	val cardNo: String,
	val coupons: Any,
	val cover_pic_url: String,
	val createdAt: String,
	val endTime: String,
	val orderNo: String,
	val ownerId: String,
	val startTime: String,
	val status: Int,
	val canRenew: Boolean = false,
	val goods: Goods? = null,
	val defaultStore: DefaultStore? = null,

	var amount:Int?,                  //数量
	var mainTitle:String?,              //主标题
	var subTitle:String?                //副标题
)
