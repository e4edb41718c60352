/*
 * Holds one product record as returned by the server, covering prices, SKU and attribute lists,
 * tags, coupon data and card data, with defaults so that any missing field still builds an object.
 * A few fields are var rather than val (cartNum, superId, superName, categoryName, folder and
 * apbId), so callers can set the cart count and the category grouping on the object after it is
 * built. It implements MultiItemEntity, so a multi-type list adapter reads itemType to pick a
 * layout per row. It is Serializable, so every nested type it holds must be serializable too.
 */
package com.zalmevo.common.data.bean.app

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

//商品返回的数据
data class GoodsBean(
    val promotionPrice: Int = 0,//"促销价"
    val originalPrice: Int = 0,//"原价"
    val materialClassIdSmall: String? = null,
    val customerCode: String = "",
    val finalPrice: Int = 0,
    val pid: String? = null,
    val type: Int = 0,
    val skuInfoDTOList: List<SkuBean>? = null,
    var cartNum:Int = 0,
    val productName: String? = null,
    val subTitle: String? = null,
    val productTag: String? = "",
    val erpCode: String = "",
    val productAttributeGroupList: List<SkuAttrGroup>? = null,
    val stock: String? = null,
    val productSalesRange: String? = null,
    val productGroupDTOList: List<SkuGroupBean>? = null,
    val unitName: String? = null,
    val allowFeedWayFlag: Int = 1,
    val addPriceBuyLog: String? = null,
    val newAddPriceBuyLog: String? = null,
    val materialClassIdMid: String? = null,
    val picture: String? = null,
    val subProduct: Map<String, ApbBean>? = null,
    val productRow: List<SubGoodsGroup>? = null,
    val productSort: Int = 0,
    val materialClassIdLarge: String? = null,
    val detailPicture: List<String>? = null,
    val detailDescPicture: List<String>? = null,
    val defaultAttr: String? = null,
    // 售卖状态
    val status: Int  = 0,
    val productTagList: List<ProductTag>? = null,
    val productTagListV2: List<ProductTagV2>? = null,

    val sdgTag: SdgTag? = null,
    val ztImgTag: SdgTag? = null,
    val sdgObj: SdgObj? = null,
    val sdgDiscountPrice: String? = null,
    val sdgSalePrice: String? = null,
    val sdgDevelopDescription: String? = null,
    //商品父类Id
    var superId: Int = 0,
    //商品父类名称
    var superName: String = "",
    //分类名称
    var categoryName: String = "",
    //是否折叠或展开分类下的商品
    var folder: Boolean = true,
    var apbId: String? = null,
    val spuSpecsList: List<SpuSpec>? = null,//"商品规格列表"
    val defaultSpuSpecsKey: String? = null,//"默认选中规格"
    val couponCanNum: Int = 0,//"可用券数量"
    val couponNo: String? = null,//"券号"
    val secondBonusType: String? = null,
    val secondBonusName: String? = null,//"券名称"
    val couponChannel: String? = null,
    val activityId: Long? = null,//"券activityId"
    val cardType: Int? = null,
    val buyType: Int? = null,
    val canBuy: Boolean? = null,//"是否可买"
    val effective: Boolean? = null,
    val cardName: String? = null,//卡名称
    val cardImage: String? = null,//卡图片
    val cardTitle: String? = null,
    val cardTagImg: String? = null,
    val cardDescription: String? = null,
) : MultiItemEntity, Serializable{
    // type 为 2 或 3 时按 status 映射为 31 / 32，其余直接用 status
    override val itemType: Int
        get() = if(type == 2 || type == 3) {
            // Only status 1 gives 31, and every other status gives 32, including the default 0. So
            // type 2 with status 1 yields 31, and type 3 with status 0 yields 32. For any other
            // type, itemType is just the status, so type 0 with status 1 yields 1.
            if(status == 1) 31
            else 32
        }else status
}
