package com.zalmevo.common.data.bean.mine

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 首页金刚位
 */
data class HomeKingBean(

	val sign: ConfigBean,
	val takeout: ConfigBean,
	val invite: ConfigBean,
	@SerializedName("teambuying")
	val teamBuying: ConfigBean,
	val order: ConfigBean,
	val couponCenter: ConfigBean,

	): Serializable
