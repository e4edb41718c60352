/*
 * Trade entry with nullable text, image, link and type fields.
 */
package com.zalmevo.common.data.bean.app

data class TradeObj1(
    val iconImg: String?,
    val iconTagImg: String?,
    val link: String?,
    val subTitle: String?,
    val title: String?,
    val type: String?
)
