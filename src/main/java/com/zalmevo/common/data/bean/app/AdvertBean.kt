/*
 * Describes one advert entry: where it is placed, what it opens, and how it is shared. Being
 * Serializable, instances can pass through Java serialization, and Gson annotations map JSON onto
 * it.
 */
package com.zalmevo.common.data.bean.app

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so an instance can be built with no arguments. The JSON key
 * commoditId is read into commodityId, and the var fields can change after creation.
 */
data class AdvertBean(
    val id: String = "",
    val areaId: String = "",
    val storeId: String = "",
    val channel: String? = null,
    val position: Int = 0,
    val name: String= "",
    val sort: Int = 0,
    val url: String = "",
    val state: Int = 1,
    var type: Int = 0,
    var link: String? = null,
    var locationId:String = "",
    var appletId: String? = null,
    @SerializedName("commoditId")
    var commodityId: String? = null,
    var orderMode: Int = 1,

    val shareIcon: String? = null,
    val shareTitle: String? = null,
    val shareContent: String? = null,
    val shareLink: String? = null,
    val relevanceActivity: String? = null,
    val relevanceActivityId: String? = null,
    val serialNum: Int = 1,
    val content: String? = null,
    val iconImage: String? = null,
    val buttonText: String? = null,
    ) : Serializable
