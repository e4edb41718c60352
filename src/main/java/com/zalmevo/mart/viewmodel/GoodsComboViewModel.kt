/*
 * Holds the product shown on a combo goods screen and turns user actions into cart and purchase
 * requests and analytics events. The screen must assign data, and should set the prices and the
 * two section names, before calling anything here, since every event reads them. onAddCart records
 * its events first, then sends the cart update and posts the returned cart on LiveBus before
 * calling onSuccess.
 */
package com.zalmevo.mart.viewmodel

import com.zalmevo.common.BaseApp
import com.zalmevo.common.base.BaseViewModel
import com.zalmevo.common.data.DataRepository
import com.zalmevo.common.data.bean.app.CartUpdateEvent
import com.zalmevo.common.data.bean.app.GoodsBean
import com.zalmevo.common.data.bean.app.GoodsParams
import com.zalmevo.common.data.bean.app.SkuParam
import com.zalmevo.common.data.source.LocalDataSource
import com.zalmevo.common.utils.LocalUtils
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.common.utils.bus.LiveBus
import com.zalmevo.common.utils.third.NewSensorRecord
import com.zalmevo.common.utils.third.SensorRecord
import com.zalmevo.common.utils.toStringByComma
import com.zalmevo.common.widget.toast.ToastHelper
import kotlinx.coroutines.Job

class GoodsComboViewModel(app: BaseApp, val model: DataRepository) :
    BaseViewModel(app) {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var data: GoodsBean
    /**
     * Sent as the current price in add-to-cart events; priceTotal is sent there as the original
     * price and is also passed to buy_now.
     */
    var price = 0
    var priceTotal = 0
    var firstSecName = ""
    var secondSecName = ""

    fun commodity_detail_operate(sku: String? = null) {
        // The customer code fills the first code slot when type is 1 and the second one otherwise.
        // Store fields are null and distance is 0 when no store is saved.
        NewSensorRecord.commodity_detail_operate(
            LocalUtils.orderModeToStr(SpHelper.orderMode),
            LocalDataSource.getMyStore()?.storeId,
            LocalDataSource.getMyStore()?.storeName,
            LocalDataSource.getMyStore()?.distance ?: 0F,
            if (data.type == 1) data.customerCode else "",
            if (data.type != 1) data.customerCode else "",
            LocalUtils.getCommodityType(data.type),
            firstSecName,
            secondSecName,
            data.productName,
            data.productTag,
            data.newAddPriceBuyLog,
            data.promotionPrice,
            data.finalPrice, sku
        )
    }

    // Selected SKU codes joined by commas
    fun getSelectSku(list: List<SkuParam>): String {
        // Codes are joined with spaces, trimmed, then each space becomes a comma: codes A1 and B2
        // give "A1,B2", and an empty list gives an empty string.
        val skuText = StringBuilder()
        list.forEach {
            skuText.append(it.customerCode).append(" ")
        }
        return skuText.trim().toString().replace(" ", ",")
    }

    fun new_sensor_buy_now(quantity: Int) {
        // Collects the default attribute value names of each group, then the online name of only
        // the first SKU in each product group. Null lists are skipped, and a null name is added as
        // an empty string.
        val list = arrayListOf<String>()
        data.productAttributeGroupList?.run {
            forEach {
                it.attrValueDTOList?.run {
                    forEach {
                        if (it.defaultAttrValue == 1) {
                            list.add(it.attrValueName ?: "")
                        }
                    }
                }
            }
        }
        data.productGroupDTOList?.forEach {
            it.skuInfoDTOList?.forEachIndexed { index, SkuBean ->
                if (index == 0) {
                    list.add(SkuBean.onlineName)
                }
            }
        }

        // Sends an empty order id and null amounts, and passes quantity twice.
        NewSensorRecord.buy_now(
            LocalUtils.orderModeToStr(SpHelper.orderMode),
            LocalDataSource.getMyStore()?.storeId,
            LocalDataSource.getMyStore()?.storeName,
            LocalDataSource.getMyStore()?.distance ?: 0F,
            order_id = "",
            current_amount = null,
            pay_amount = null,
            order_commodity_quantity = quantity,
            SKU = if (data.type == 1) data.customerCode else "",
            SPU = if (data.type != 1) data.customerCode else "",
            LocalUtils.getCommodityType(data.type),
            firstSecName,
            secondSecName,
            data.productName,
            data.productTag,
            data.newAddPriceBuyLog,
            list,
            priceTotal,
            data.finalPrice,
            quantity
        )
    }

    fun new_sensor_shoppingcart_submit_detail(quantity: Int) {
        val list = arrayListOf<String>()
        data.skuInfoDTOList?.forEach {
            list.add(it.onlineName)
        }
    }

    /**
     * The events are recorded before the request, so they are logged even if it fails.
     */
    fun onAddCart(params: GoodsParams, onSuccess: () -> Unit): Job {
        sensorAddCart(params)
        return request({
            model.updateCart(params)
        }, {
            // A null response skips the broadcast, but onSuccess still runs.
            it?.let {
                LiveBus.with(CartUpdateEvent::class.java).postValue(it)
            }
            onSuccess()
        }, { code, msg ->
            ToastHelper.showFail(code, msg)
        })
    }

    /**
     * isAttribute is true only for type 0.
     */
    fun sensorGoodsDetailClick(name: String, list: List<SkuParam>) {
        SensorRecord.onGoodsDetailClick(
            button = name,
            referButtonType = SpHelper.refer?.referModuleName,
            isAttribute = data.type == 0,
            commodityFirstType = null,
            commoditySecType = null,
            spu = data.customerCode,
            sku = getSelectSku(list),//sku码，多个用“，“分割
            commodityName = data.productName,
            originalPrice = data.finalPrice,
            currentPrice = data.promotionPrice,
            isAddition = false
        )
    }


    private fun sensorAddCart(params: GoodsParams) {
        SensorRecord.onAddCart(
            spu = data.customerCode,
            sku = params.skuInfoList.map { it.customerCode }.toStringByComma(),
            commodityName = data.productName,
            originalPrice = priceTotal,
            currentPrice = price,
            quantity = params.qty
        )

        NewSensorRecord.addto_shoppingcart(
            LocalUtils.orderModeToStr(SpHelper.orderMode),
            LocalDataSource.getMyStore()?.storeId,
            LocalDataSource.getMyStore()?.storeName,
            LocalDataSource.getMyStore()?.distance ?: 0F,
            if (data.type == 1) data.customerCode else "",
            if (data.type != 1) data.customerCode else "",
            LocalUtils.getCommodityType(data.type),
            firstSecName,
            secondSecName,
            data.productName,
            data.productTag,
            data.newAddPriceBuyLog,
            priceTotal,
            price,
            params.qty
        )
    }

    /**
     * Unlike onAddCart, a failure shows only the message, and nothing is posted on success.
     */
    fun onPurchase(params: GoodsParams, onSuccess: () -> Unit) =
        request({ model.purchaseGoods(params) }, { onSuccess() }, { code, msg ->
            ToastHelper.showFail(msg)
        })

    fun sensorWowCardBannerClick() {
        SensorRecord.commodityDetailBuyWowCard(data.productName, data.customerCode)
    }
}
