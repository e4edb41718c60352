package com.zalmevo.common.data.bean.order

import com.zalmevo.common.base.BaseDto

/**
 * originalPrice is stored in fen as an Int, so 1250 means 12.50 yuan.
 */
data class ChildCartProductVo(
        val amount: Int,//数量
        val attributeValues: String? = "",//属性（默认、选择）
        val erpCode: String,//erp码
        val finalPrice: Int,//单品价格
        val groupId: Any,//所属套餐id(单品为空)
        val name: String,//商品名称
        val originalPrice: Int,//原价（分）
        val picture: String,//图片
        val productCode: String,//商品唯一标识
        val specification: String //规格

) : BaseDto()
