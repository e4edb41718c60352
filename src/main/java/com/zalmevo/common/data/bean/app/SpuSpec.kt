/*
 * Bundles a key, attribute groups that default to null, and a nullable SKU.
 */
package com.zalmevo.common.data.bean.app

import java.io.Serializable

data class SpuSpec(val key: String?,
                   val productAttributeGroupList: List<SkuAttrGroup?>? = null,
                   val skuInfo: SkuBean?) : Serializable
