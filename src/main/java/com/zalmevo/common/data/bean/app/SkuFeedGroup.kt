/*
 * Describes one group of feed properties attached to an SKU.
 */
package com.zalmevo.common.data.bean.app

import java.io.Serializable

/**
 * Only required can change after construction; the other fields are fixed.
 */
data class SkuFeedGroup(
    val groupName: String,  // 分组名
    val propertyList: List<SkuFeedItem>?,  // 分组下属性
    val groupId: String, // 分组id
    val choices: Int,
    val skuId: String,  // skuId
    var required: Int,
): Serializable
