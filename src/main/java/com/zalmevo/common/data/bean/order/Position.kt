/*
 * Holds latitude and longitude as nullable strings, an image number and changeable text.
 */
package com.zalmevo.common.data.bean.order

data class Position(
    val lat: String?,
    val lng: String?,
    val img: Int?,
    var text: String?
)
