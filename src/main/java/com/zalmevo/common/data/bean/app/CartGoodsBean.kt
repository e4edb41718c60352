/*
 * Holds one shopping-cart goods row as a serializable data class that a multi-item list adapter
 * can sort into view types by the row's status.
 */
package com.zalmevo.common.data.bean.app

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * Only selected and selectQty are var, so they can change in place; since data-class equality and
 * hashCode cover every constructor field, toggling either one changes how the instance compares.
 */
data class CartGoodsBean(
    val originalPrice: Int,
    val materialClassIdSmall: String,
    val shopCartSort: String,
    val customerCode: String,
    val finalPrice: Int,
    val type: Int,
    val saleUnit: String?,
    val productName: String,
    val productUuid: String,
    val addFeedPrice: Int,
    val subTitle: String?,
    val isFree: Int,
    val productTag: String,
    val erpCode: String,
    val tagType: Int,
    var selected: Boolean,
    val addPriceBuyPic: String?,
    var selectQty: Int,
    val productSalesRange: String?,
    val childCartProductList: List<CartGoodsSubBean>?,
    val materialClassIdMid: String?,
    val picture: String?,
    val attrValNames: String?,
    val freeProductParent: String?,
    val menuFinalPrice: Int,
    val originalFinalPrice: Int,
    val processedFinalPrice: Int,
    val spuId: String,
    val materialClassIdLarge: String?,
    val detailPicture: List<String>?,
    val status: Int,
    val productTagList: List<ProductTag>? = null,
    val productTagListV2: List<ProductTagV2>? = null,
    val sdgTag: SdgTag? = null,
    val useSdg: Boolean? = false,
    val useCoupon: Boolean? = false,
    val couponNo: String?,
    val couponNum: Int,
    val couponChannel: String?,
    val couponCanNum: Int
) : MultiItemEntity, Serializable {
    /**
     * Reports status as the view type, so each distinct status value (for example 0 versus 1)
     * reaches the adapter as a separate item type.
     */
    override val itemType: Int
        get() {
            return status
        }
}
