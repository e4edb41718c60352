/*
 * Carries one cart product's data as a Serializable value: Int prices, three material class ids,
 * and nullable feed and attribute lists. Only addPrice holds a price as a nullable String.
 */
package com.zalmevo.common.data.bean.app

import java.io.Serializable

data class CartGoodsSubBean(
    val productSalesRange: String?,
    //原价
    val originalPrice: Int,
    val groupId: String?,
    val materialClassIdSmall: String,
    val feedWayInfoList: List<SkuFeedItem>?,
    val onlineName: String,
    val customerCode: String,
    //现价
    val finalPrice: Int,
    val addPrice: String?,
    val materialClassIdMid: String,
    val saleUnit: String?,
    val picture: String?,
    val attrList: List<SkuAttr>?,
    //加料价
    val addFeedPrice: Int,
    val subTitle: String?,
    val productTag: String?,
    val erpCode: String,
    val materialClassIdLarge: String,
    val status: Int
) : Serializable
