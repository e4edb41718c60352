/*
 * Holds one feed option with its group, property, prices and material class ids, as a Serializable
 * data class whose equals, hashCode and copy use every constructor field.
 */
package com.zalmevo.common.data.bean.app

import java.io.Serializable

data class SkuFeedItem(val feedFlag: Int,
                       var defaultFlag: Int,
                       val propertyName:String,
                       val feedId: String,
                       val feedName: String,
                       val salePrice: Int,
                       val groupId: String,
                       val groupName: String?,
                       val materialClassIdSmall: String,
                       val addPrice: Int,
                       val feedNum: Int,
                       val materialClassIdLarge: String?,
                       val materialClassIdMid: String?,
                       val propertyId:String) : Serializable
