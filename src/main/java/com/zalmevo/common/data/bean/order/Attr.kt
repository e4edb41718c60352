/*
 * Holds an immutable BaseDto attribute record; only attrValueName has a default, so every other
 * field must be supplied.
 */
package com.zalmevo.common.data.bean.order

import com.zalmevo.common.base.BaseDto

data class Attr(
    val attrId: Int,
    val attrPicUrl: Any,
    val attrRemark: Any,
    val attrUncheckedPicUrl: Any,
    val attrValueId: Int,
    val attrValueName: String? = "",
    val defaultAttrValue: Any
): BaseDto()
