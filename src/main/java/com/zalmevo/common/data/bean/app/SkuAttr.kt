/*
 * Serializable data for one selectable attribute value, identified by attrId together with
 * attrValueId.
 */
package com.zalmevo.common.data.bean.app

import java.io.Serializable

/**
 * Only defaultAttrValue is a var, so copies may diverge there.
 */
data class SkuAttr(
    val attrId: Int,
    val attrValueId: Int,
    val attrValueName: String?,
    val attrRedStr: String?,
    var defaultAttrValue: Int,//是否是默认值
    val attrRemark: String?,
    val attrPicUrl: String?,
    val attrUncheckedPicUrl: String?,
    val attrGifUrl: String?,
    val enable: Boolean?,
    val checked: Boolean?
) : Serializable
