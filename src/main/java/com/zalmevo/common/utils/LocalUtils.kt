/*
 * Turns cart, goods and store data into display strings and request parameters. Price helpers take
 * amounts in cents, divide by 100 and format them with a default-locale NumberFormat capped at two
 * decimals with HALF_DOWN rounding. The variants differ in sign handling, currency sign, grouping
 * and what zero shows. The spec helpers walk nested attribute and feed-option lists, and the
 * parameter builders turn a goods or cart entry into GoodsParams holding one SkuParam per chosen
 * SKU. Only isStoreOffLine reads stored values, through SpHelper and LocalDataSource.
 */
package com.zalmevo.common.utils

import com.zalmevo.common.data.bean.app.CartGoodsBean
import com.zalmevo.common.data.bean.app.CartGoodsSubBean
import com.zalmevo.common.data.bean.app.GoodsBean
import com.zalmevo.common.data.bean.app.GoodsParams
import com.zalmevo.common.data.bean.app.SkuBean
import com.zalmevo.common.data.bean.app.SkuParam
import com.zalmevo.common.data.source.LocalDataSource
import java.math.RoundingMode
import java.text.NumberFormat

object LocalUtils {
    //将格式化成字符串  用于显示
    fun distanceFormat(distanceStr: String): String {
        // Throws NumberFormatException when the text isn't a number; empty text is treated as 0
        // metres and gives "0m".
        return distanceFormat(if (!distanceStr.isNullOrEmpty()) distanceStr.toFloat() else 0f)
    }
    fun getCartSpec(item: CartGoodsBean): String {
        val builder = StringBuilder()
        // A null child list yields an empty string. Otherwise each child adds its attribute text,
        // with its onlineName first for types 2 and 3, and trim strips the trailing separator.
        val list = item.childCartProductList ?: return ""
        list.forEach { sub ->
            if (item.type == 3 || item.type == 2)
                builder.append(sub.onlineName).append(" ")
            val attr = formatGoodsAttr(sub)
            builder.append(attr)
            if (!list.last().equals(attr)) {
                builder.append("\n")
            }
        }
        return builder.toString().trim()
    }
    private fun formatGoodsAttr(bean: CartGoodsSubBean): String {
        val feedWayInfoList = bean.feedWayInfoList.orEmpty()
        val attrList = bean.attrList.orEmpty()
        val builder = StringBuilder()
        for (attr in attrList) {
            builder.append(attr.attrValueName).append(" ")
        }
        for (item in feedWayInfoList) {
            builder.append(item.propertyName).append(" ")
        }
        // Attribute value names come first, then feed-option names, so "Large" and "Less ice" give
        // "Large | Less ice".
        return builder.toString().trim().replace(" ", " | ")
    }

    fun getCommodityType(type: Int?): String {
        // Null and unknown codes fall back to the same label as code 1.
        return when(type){
            0 -> "SPU商品"
            1-> "单品"
            2-> "固定套餐"
            3-> "随心选"
            else -> "单品"
        }
    }
    private fun toSkuParam(skuBean: SkuBean): SkuParam {
        val skuParam = SkuParam(skuBean.skuId)
        // For each feed group, the first property flagged defaultFlag == 1 goes to feed; a group
        // with no such flag adds nothing.
        skuBean.skuFeedWayGroups?.forEach { group ->
            group.propertyList?.firstOrNull { it.defaultFlag == 1 }?.let{
                skuParam.feed(it.groupId, it.propertyId)
            }
        }
        return skuParam
    }
    fun getGoodsDefaultSku(bean: GoodsBean): GoodsParams {
        val goodsParams = GoodsParams(bean.customerCode, bean.type)
        val skuArr = arrayListOf<SkuParam>()
        // Type 1 takes the first SKU with its default feed options, and type 2 takes every SKU.
        // Type 3 takes the first SKU of each product group, skipping groups without one. Any other
        // type takes only the first SKU id, with no options. Null lists leave skuInfoList empty.
        when(bean.type){
            1-> bean.skuInfoDTOList?.firstOrNull()?.let {
                skuArr.add(toSkuParam(it))
            }
            2-> bean.skuInfoDTOList?.forEach {
                skuArr.add(toSkuParam(it))
            }
            3-> bean.productGroupDTOList?.mapNotNull { group ->
                group.skuInfoDTOList?.firstOrNull()
            }?.forEach {
                skuArr.add(toSkuParam(it))
            }
            else -> bean.skuInfoDTOList?.firstOrNull()?.let {
                skuArr.add(SkuParam(it.skuId))
            }
        }
        goodsParams.skuInfoList = skuArr
        return goodsParams
    }
    fun getMenuSpec(bean: GoodsBean): String {

        val builder = StringBuilder()
        // Each attribute group contributes its value with defaultAttrValue == 1, or else its first
        // value; the run branch is reached only when no default exists, since append never returns
        // null. Groups with default "Hot" and no default (first "Regular") give "Hot/Regular".
        bean.productAttributeGroupList?.forEach { attr->
            attr.attrValueDTOList?.firstOrNull { it.defaultAttrValue==1 } ?.let {
                builder.append(it.attrValueName).append(" ")
            }?:kotlin.run {
                attr.attrValueDTOList?.firstOrNull()?.let {
                    builder.append(it.attrValueName).append(" ")
                }
            }
        }
        return builder.toString().trim().replace(" ", "/")
    }
    fun getModuleName(type:Int? = 0): String {
        // Null, 0 (the default argument) and codes outside 1–10 give an empty string.
        return when(type) {
            1-> "启动页"
            2-> "闪屏"
            3-> "首页轮播"
            4-> "首页新鲜事"
            5-> "商品菜单"
            6-> "个人中心"
            7-> "首页浮标"
            8 -> "首页弹窗"
            9 -> "首页会员区"
            10 -> "菜单轮播消息"
            else -> ""
        }
    }
    fun getParamsFromCart(bean: CartGoodsBean): GoodsParams {
        val goodsParams = GoodsParams(bean.customerCode, bean.type, couponNo = bean.couponNo, couponChannel = bean.couponChannel)

        val skuArr = arrayListOf<SkuParam>()
        bean.childCartProductList.orEmpty().forEach { product ->
            val skuParam = SkuParam(product.customerCode)
            product.feedWayInfoList?.forEach {
                skuParam.feed(it.groupId, it.propertyId)
            }
            product.attrList?.forEach {
                skuParam.attr(it.attrValueId)
            }
            skuArr.add(skuParam)
        }
        goodsParams.skuInfoList = skuArr

        return goodsParams
    }

    fun GoodsBean.isStaticCombo(): Boolean {
        // A null group list gives false; an empty list gives true, because all holds on no
        // elements.
        return productGroupDTOList?.all {
            it.groupItemNum == 1
        } == true
    }
    /**
     * 判断门店是否营业
     */
    fun isStoreOffLine(): Boolean {
        //先取本地保存的menu_model
        val menuModel = SpHelper.menuModel
        // Menu model 2 counts as open whatever the store hours are.
        if (menuModel == 2) return false
        val myStore = LocalDataSource.getMyStore()
        val isBusinessTime = myStore?.isBusinessTime
        // The store is open only when the saved store's isBusinessTime is 1 or 2; with no saved
        // store, or any other value, it counts as offline.
        return !(isBusinessTime == 1 || isBusinessTime == 2)
    }
    fun orderModeToStr(mode: Int?): String {
        return when(mode) {
            1-> "自取"
            2-> "外送"
            else -> "自取"
        }
    }
    fun price2Str(cents: Int): String {
        var cents: Int = cents

        // Negatives are shown by magnitude, so -250 and 250 both give "￥2.5"; zero gives an empty
        // string.
        if (cents < 0) {
            cents = 0 - cents
        }
        return (if (cents > 0) {
            val yuan = cents / 100.0f
            val instance = NumberFormat.getNumberInstance()
            instance.maximumFractionDigits = 2
            instance.roundingMode = RoundingMode.HALF_DOWN
            "￥" + instance.format(yuan.toDouble())
        } else {""})

    }
    fun price2Str(cents: Int,count:Int): String {
        // Multiplies before formatting, so 1250 × 3 = 3750 gives "￥37.5".
        return price2Str(cents*count)
    }
    fun price2Str0(cents: Int): String {
        var cents: Int = cents

        if (cents < 0) {
            cents = 0 - cents
        }
        val yuan = cents / 100.0f
        val instance = NumberFormat.getNumberInstance()
        instance.maximumFractionDigits = 2
        instance.roundingMode = RoundingMode.HALF_DOWN
        // Unlike price2Str, zero gives "￥0" instead of an empty string.
        return if (cents > 0) {
            "￥" + instance.format(yuan.toDouble())
        } else {
            "￥0"
        }
    }
    fun businessTime(startTime: String?, endTime: String?): String{
        val s: String =  "营业时间："
        val firstIndex : Int = startTime?.indexOf(":") ?: 0
        val lastIndex : Int = endTime?.indexOf(":")?: 0
        // Keeps the text before the first colon of each time, so "09:00" and "22:30" give "09-22"
        // after the prefix; a null time contributes nothing.
        return s+(startTime?.substring(0, firstIndex) ?: "")+"-"+(endTime?.substring(0, lastIndex) ?: "")
    }
    fun bankCardFormat(cardNo: String): String {
        var cardNo = cardNo
        // Numbers longer than 18 characters keep indexes 0–7 and everything from index 12, with
        // ****  in place of indexes 8–11, so "1234567890123456789" becomes "1234 5678 **** 3456
        // 789"; shorter numbers come back unchanged.
        if (cardNo.length > 18) {
            val BankCardNO1 = cardNo.substring(0, 4)
            val BankCardNO2 = cardNo.substring(4, 8)
            val BankCardNO3 = cardNo.substring(12, 16)
            val BankCardNO4 = cardNo.substring(16)
            cardNo = "$BankCardNO1 $BankCardNO2 ****"+" $BankCardNO3 $BankCardNO4"
        }
        return cardNo
    }
    //将分转化成元 格式化
    fun toPrice(cents: Int, count: Int = 1): String {
        val instance = NumberFormat.getNumberInstance()
        instance.maximumFractionDigits = 2 //保留两位小数
        instance.roundingMode = RoundingMode.HALF_DOWN
        // Keeps the sign, so -150 gives "-1.5"; default-locale grouping may insert separators, so
        // 12345600 gives "123,456" in an English locale.
        val yuan = cents * count / 100.0f
        return instance.format(yuan.toDouble())
    }

    fun price2StrNoUnit(cents: Int): String {
        var cents: Int = cents
        if (cents < 0) {
            cents = 0 - cents
        }
        val yuan = cents / 100.0f
        val instance = NumberFormat.getNumberInstance()
        instance.maximumFractionDigits = 2
        instance.roundingMode = RoundingMode.HALF_DOWN

        return if (cents > 0) {
            // Same magnitude and zero rules as price2Str0, but without the currency sign.
            instance.format(yuan.toDouble())
        }else {
            "0"
        }
    }
    fun price2StrNoUnit(cents: Int,count:Int = 1): String {
        return price2StrNoUnit(cents*count)
    }
    fun toPrice2(cents: Int, count: Int = 1): String {
        var instance = NumberFormat.getNumberInstance()
        instance.setMaximumFractionDigits(2) //保留两位小数
        instance.roundingMode = RoundingMode.HALF_DOWN
        // With grouping off, 12345600 gives "123456" rather than a grouped number.
        instance.isGroupingUsed = false
        val yuan = cents * count / 100.0f
        return instance.format(yuan.toDouble())
    }
    //将分转化成元
    fun toPriceRMB(cents: Int, count: Int = 1): String {
        // Zero gives an empty string; other amounts, negatives included, go through toPrice and
        // get a "￥" prefix.
        if (cents == 0) {
            return ""
        }
        val format = toPrice(cents, count)
        return "￥$format"
    }
    fun distanceFormat(meters: Float): String {
        val instance2D = NumberFormat.getNumberInstance()
        instance2D.maximumFractionDigits = 2 //保留两位小数
        instance2D.roundingMode = RoundingMode.HALF_DOWN
        val instance0D = NumberFormat.getNumberInstance()
        instance0D.maximumFractionDigits = 0 //保留0位小数
        instance0D.roundingMode = RoundingMode.HALF_DOWN
        // Below 1000 the value is rounded to whole metres, so 850.4 gives "850m"; from 1000 on it
        // is shown in kilometres with up to two decimals, so 1500 gives "1.5km". Only NaN fails
        // both tests and gives "".
        return if (meters < 1000)
            instance0D.format(meters.toDouble()) + "m"
        else if (meters >= 1000)
            instance2D.format((meters / 1000f).toDouble()) + "km"
        else ""
    }
}
