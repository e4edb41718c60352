package com.zalmevo.common.data.bean.order

import com.zalmevo.common.base.BaseDto
import com.zalmevo.common.data.bean.app.ProductTag
import com.zalmevo.common.data.bean.app.ProductTagV2
import com.zalmevo.common.data.bean.app.SdgTag

//购物车商品
data class ShopCartProductVOS (
    val addPriceBuyPic: String?="", //加价购商品图
    val tagType: Int = 0,
    val addFeedPrice: Int,
    val attrValNames: String?="",
    val childCartProductList: List<ChildCartProduct>,
    val customerCode: String?="",
    val detailPicture: Any,
    val erpCode: String?="",
    val finalPrice: Int,
    val freeProductParent: Any,
    val isFree: Int,
    val materialClassIdLarge: String?="",
    val materialClassIdMid: String?="",
    val materialClassIdSmall: String?="",
    val menuFinalPrice: Int,
    val originalFinalPrice: Int,
    val originalPrice: Int,
    val picture: String?="",
    val processedFinalPrice: Int,
    val productName: String?="",
    val productSalesRange: String?="",
    val productTag: String?="",
    val productTag3: String? = null,
    val productUuid: String?="",
    val saleUnit: String?="",
    val selectQty: Int,
    val selected: Boolean,
    val shopCartSort: String?="",
    val spuId: String?="",
    val status: Int, //商品状态
    val subTitle: String?="",
    val type: Int = 0, //商品的类型
    val useSdg: Boolean,
    val sdgTag: SdgTag?,
    val productTagList: List<ProductTag>? = null, //商品特殊标签集合(新）
    val productTagListV2: List<ProductTagV2>? = null, //商品特殊标签集合(新2）
):BaseDto()
