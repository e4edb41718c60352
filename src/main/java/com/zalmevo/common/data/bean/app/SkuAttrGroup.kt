/*
 * Groups SkuAttr values under one attrId, and the value list may be null.
 */
package com.zalmevo.common.data.bean.app

import java.io.Serializable

data class SkuAttrGroup(
    val attrId: Int,
    val attrValueDTOList: List<SkuAttr>?,
    val attrName: String,
    val attrType: Int
) : Serializable
