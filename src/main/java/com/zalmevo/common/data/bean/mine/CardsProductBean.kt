/*
 * Describes one card product for display, pairing each shown string with a colour string and an
 * Int font value.
 */
package com.zalmevo.common.data.bean.mine

import java.io.Serializable

/**
 * Every field is required and immutable, prices are kept as strings, and the class implements
 * java.io.Serializable.
 */
data class CardsProductBean(
    val productNo: String,
    val productName: String,
    val productDesc: String,
    val productUrl: String,
    val originalPrice: String,
    val productPrice: String,
    val productShowString: String,
    val productShowStringColor: String,
    val productShowStringFont: Int,
    val productShowHighLightString: String,
    val productShowHighLightColor: String,
    val productShowHighLightFont: Int,
):Serializable
