/*
 * Describes one SKU group of a product, with min and max counts, a must flag and a nullable
 * SkuBean list.
 */
package com.zalmevo.common.data.bean.app

import java.io.Serializable

data class SkuGroupBean(val sequence: String?,
                        val groupName: String,
                        val minNumber: Int,
                        val maxNumber: Int,
                        val productId: String,
                        val groupId: String,
                        val minGroupSalePrice: String?,
                        val groupItemNum: Int,
                        val must: Int,
                        val skuInfoDTOList: List<SkuBean>?) : Serializable
