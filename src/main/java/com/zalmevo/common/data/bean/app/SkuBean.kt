/*
 * Holds one SKU of a product as a serializable value, with integer prices, optional tag and
 * attribute lists, and the feed-way groups that belong to it.
 */
package com.zalmevo.common.data.bean.app

import java.io.Serializable

/**
 * Only the four Int fields, saleUnit, picture, skuAttrValues and skuFeedWayGroups have no
 * defaults, so callers must pass them; skuFeedWayGroups and isFold are var, and changing them also
 * changes equals and hashCode.
 */
data class SkuBean(
    val productSalesRange: String? = null,
    val originPlace: String? = "01",  // 原产地
    val salePrice: Int, // 销售价 原价
    val promotionPrice: Int,
    val materialClassIdSmall: String? = "021001",
    val onlineName: String =  "宝石阿萨姆冷大",
    val materialCategoryId: String? = null,
    val addPrice: Int,  // 加价
    val updateTime: String? = "2020-06-03 18:27:59",
    val materialClassIdMid: String? = "021",
    val saleStatus: Int, // 是否可售
    val qualityNum: String? = "1",
    val superiorId: String? = "0582",
    val saleUnit: String?,  // 品项单位
    val picture: String?,
    val skuAttrValues: List<SkuAttr>?,
    val subtitle: String? = null,
    val erpCode: String = "60600071",
    val qualityNumType: String? = "30",
    val materialClassIdLarge: String? = "02",
    val skuId: String = "", // skuid
    var skuFeedWayGroups: List<SkuFeedGroup>?,
    var isFold: Boolean = true,
    val productTagList: List<ProductTag>? = null,
    val productTagListV2: List<ProductTagV2>? = null,
    val ztImgTag: SdgTag? = null,
    val sdgDiscountPrice: String? = null,
    val sdgSalePrice: String? = null
): Serializable
