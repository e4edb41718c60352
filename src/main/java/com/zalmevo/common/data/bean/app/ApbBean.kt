/*
 * Serializable entry with code, picture, material id, nullable goods list and an add-buy flag
 * defaulting to true.
 */
package com.zalmevo.common.data.bean.app

import java.io.Serializable

data class ApbBean (
    val apbCode: String,
    val subProduct: List<GoodsBean>?,
    val isCanAddBuy: Boolean = true,
    val pic: String,
    val materialId: String
): Serializable
