/*
 * Holds one product entry as an immutable Kotlin data class, so instances compare by value and
 * change only through copy. Implementing Serializable lets a whole instance be written with Java
 * serialization.
 */
package com.zalmevo.common.data.bean.order

import java.io.Serializable

/**
 * Every property is non-null, including the Any ones. Serialization succeeds only if the values in
 * the Any fields and each ChildCartProduct in the list are serializable too.
 */
data class ChooseAddPriceBuyChildrenProduct(
    val addFeedPrice: Int,
    val addPriceBuyActiveId: Any,
    val addPriceBuyPic: Any,
    val attrValNames: String,
    val buyLimit: Int,
    val cardId: Any,
    val childCartProductList: List<ChildCartProduct>,
    val customerCode: String,
    val detailPicture: Any,
    val erpCode: String,
    val finalPrice: Int,
    val freeProductParent: Any,
    val isFree: Int,
    val materialClassIdLarge: String,
    val materialClassIdMid: String,
    val materialClassIdSmall: String,
    val menuFinalPrice: Any,
    val originalFinalPrice: Int,
    val originalPrice: Int,
    val picture: String,
    val processedFinalPrice: Int,
    val productName: String,
    val productSalesRange: Any,
    val productTag: String,
    val productTag1: String,
    val productTag2: String,
    val productUuid: String,
    val saleUnit: String,
    val selectQty: Int,
    val shopCartSort: String,
    val spuId: String,
    val status: Int,
    val subTitle: Any,
    val type: String
):Serializable
