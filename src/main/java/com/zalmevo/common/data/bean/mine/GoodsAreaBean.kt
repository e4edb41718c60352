/*
 * Mutable, Java-serializable record of a button's left, top, width and height, all stored as
 * strings.
 */
package com.zalmevo.common.data.bean.mine

import java.io.Serializable

data class GoodsAreaBean(
    var buttonLeft: String,
    var buttonTop: String,
    var buttonWidth: String,
    var buttonHeight: String,
    var detailInfo: String? = ""
) : Serializable
