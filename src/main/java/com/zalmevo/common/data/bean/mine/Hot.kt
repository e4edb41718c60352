/*
 * Holds one hot area: left, top, width and height are strings, beside channel, event and goods
 * identifiers.
 */
package com.zalmevo.common.data.bean.mine

import com.zalmevo.common.base.BaseDto

data class Hot(
	val channelCd: Int,
	val eventType: Int,
	val goodsCode: String,
	val goodsLandId: Int,
	val hotHeight: String,
	val hotLeft: String,
	val hotTop: String,
	val hotWidth: String,
	val id: Int
):BaseDto()
