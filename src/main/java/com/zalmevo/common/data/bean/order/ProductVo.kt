/*
 * Serializable product record with prices, stock, tags and coupon fields; defaults turn absent
 * values into empty strings, zero or null.
 */
package com.zalmevo.common.data.bean.order

import com.zalmevo.common.data.bean.app.ProductTag
import com.zalmevo.common.data.bean.app.ProductTagV2
import com.zalmevo.common.data.bean.app.SdgTag
import java.io.Serializable

data class ProductVo(

    val addPriceBuyPic: String = "",
    val tagType: Int = 0,
    var amount: Int = 0,
    val attributeValues: String = "",
    val childCartProductVos: List<ChildCartProductVo>? = null,
    val erpCode: String = "",
    val finalPrice: Int = 0,
    val isFree: Int? = null,
    val name: String = "",
    val originalPrice: Int = 0,
    val picture: String = "",
    val productCode: String = "",
    val productType: Int? = null,
    val productTag3: String? = null,
    val remark: String = "",
    val specification: String = "",
    val status: Int? = null,
    val stock: Int? = null,
    val stockLimit: Int? = null,
    val title: String = "",
    val productTagList: List<ProductTag>? = null,
    val productTagListV2: List<ProductTagV2>? = null,
    val sdgTag: SdgTag? = null,
    /*优惠券相关*/
    val useSdg: Boolean? = null,
    val useCoupon: Boolean? = null,//是否可以使用通用券
    val couponNo: String = "",//优惠券code
    val couponNum: Int? = null,   //优惠券数量
) : Serializable
