package com.zalmevo.common.data.bean.app

import java.io.Serializable

/**
 * 分组
 * **/
data class SubGoodsGroup(
    val type: Int = 1,
    val typeName: String = "",
    val childProduct: MutableList<SubGoodsBean>?
):Serializable
