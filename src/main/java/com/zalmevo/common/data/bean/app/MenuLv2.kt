/*
 * Holds one category record with three separate nullable GoodsBean lists; being Serializable, any
 * nested GoodsBean objects must also be serializable.
 */
package com.zalmevo.common.data.bean.app

import java.io.Serializable

data class MenuLv2(
    val categoryId: Int,
    val categoryName: String,
    val categoryDesc: String,
    val parentCategoryId: Int,
    val categorySort: Int,
    val proNum: Int,
    val saleProductVoList: List<GoodsBean>?,
    val unSaleProductVoList: List<GoodsBean>?,
    val sellOutProductVoList: List<GoodsBean>?,
) : Serializable
