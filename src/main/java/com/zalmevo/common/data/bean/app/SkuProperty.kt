/*
 * Pairs a group id with a property id, as SkuParam.feed builds.
 */
package com.zalmevo.common.data.bean.app

import java.io.Serializable

data class SkuProperty(val groupId: String,
                       val propertyId: String) : Serializable
