/*
 * Holds one product entry extending BaseDto, with integer prices, attribute and feed-way lists,
 * classification codes and a status field.
 */
package com.zalmevo.common.data.bean.order

import com.zalmevo.common.base.BaseDto

/**
 * Nullable strings default to empty and feedWayInfoList defaults to null; groupId,
 * productSalesRange and productTag are typed Any, so they need casting before use.
 */
data class ChildCartProduct(
    val addFeedPrice: Int,
    val addPrice: Int,
    val attrList: List<Attr>,
    val customerCode: String? = "",
    val erpCode: String? = "",
    val feedWayInfoList: List<FeedWayInfo>? = null,
    val finalPrice: Int,
    val groupId: Any,
    val materialClassIdLarge: String? = "",
    val materialClassIdMid: String? = "",
    val materialClassIdSmall: String? = "",
    val onlineName: String? = "",
    val originalPrice: Int,
    val picture: String? = "",
    val productSalesRange: Any,
    val productTag: Any,
    val saleUnit: String? = "",
    val status: Int,
    val subTitle: String? = ""
): BaseDto()
