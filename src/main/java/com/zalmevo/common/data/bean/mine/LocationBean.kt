/*
 * Serializable value holder for a geographic point and its address parts, where every field has a
 * default, so it can be built empty.
 */
package com.zalmevo.common.data.bean.mine

import java.io.Serializable

/**
 * Coordinates default to 0.0, and cityCode defaults to an empty string rather than null, unlike
 * the other text fields.
 */
data class LocationBean(
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val country: String? = null,
    val province: String? = null,
    val city: String? = null,
    val cityCode: String = "",
    val address: String? = null,
    val district: String? = null,
    val road: String? = null,
    val street: String? = null,
    val streetNum: String? = null,
    val adCode:String? = null,
    val poiName:String? = null
) : Serializable
