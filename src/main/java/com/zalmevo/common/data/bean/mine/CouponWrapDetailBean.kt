/*
 * Holds everything shown for one coupon bundle's detail: its goods, hot goods list, buy button,
 * purchase record, default store, Wow card, share settings and page flags, passed around as one
 * Serializable object.
 */
package com.zalmevo.common.data.bean.mine

import android.graphics.Bitmap

import com.zalmevo.common.data.bean.app.StoreBean

import java.io.Serializable

/**
 * Java serialization writes every field except bitmap, which is marked transient, so any nested
 * bean that is set must itself be Serializable.
 */
data class CouponWrapDetailBean(
    var cardStatus:Int?,
    val goods: CouponWrapGoodsBean?,
    val goodsHotDetail: MutableList<GoodsAreaBean>?,
    val buyButton: CouponWrapButton?,// 购买按钮
    val order: OrderCouponWrapBean,//购买记录
    val defaultStore: StoreBean,//默认门店
    val product: WowCardBean,//Wow卡详情
    val shareConf: ShareBean?,//分享参数
    val hasShowList:Boolean=false,
    var h5Url: String,
    val canRenew:Boolean,
    var HWRate:Float,
    @Transient var bitmap: Bitmap
):Serializable
