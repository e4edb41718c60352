/*
 * Backs the shopping cart screen by loading the cart from DataRepository, splitting it into main
 * goods, sub goods and totals, and publishing each through its own LiveData for the view to
 * observe. Selection changes never mutate goodsData in place. They toggle a deep copy, send the
 * resulting product uuids with the current useSdg value to getCartInfo, and replace the list with
 * the server's answer. Main-goods quantity changes and clearing go through updateCart or the clear
 * calls and report success by posting a CartUpdateEvent on LiveBus rather than reloading the lists
 * here. A 257 failure is forwarded to subGoodsDropData, tagged with the operation that caused it.
 */
package com.zalmevo.mart.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.zalmevo.common.BaseApp
import com.zalmevo.common.base.BaseViewModel
import com.zalmevo.common.data.DataRepository
import com.zalmevo.common.data.bean.app.CartApbBean
import com.zalmevo.common.data.bean.app.CartBean
import com.zalmevo.common.data.bean.app.CartGoodsBean
import com.zalmevo.common.data.bean.app.CartUpdateEvent
import com.zalmevo.common.data.bean.app.GoodsBean
import com.zalmevo.common.data.bean.app.SdgObj
import com.zalmevo.common.data.bean.app.SkuParam
import com.zalmevo.common.utils.LocalUtils
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.common.utils.bus.LiveBus
import com.zalmevo.common.utils.third.SensorRecord
import com.zalmevo.common.widget.toast.ToastHelper
import com.zalmevo.mart.R
import com.blankj.utilcode.util.CloneUtils.deepClone
import com.blankj.utilcode.util.StringUtils.getString
import kotlinx.coroutines.Job

class CartViewModel(app: BaseApp, private val model: DataRepository) : BaseViewModel(app) {
    private val cartData = MutableLiveData<CartBean>()
    private val sdgObjData = MutableLiveData<SdgObj>()
    /**
     * Main goods only (tagType below 2), valid ones first. Sub goods are kept apart in
     * subGoodsData.
     */
    private val goodsData = MutableLiveData<MutableList<CartGoodsBean>>()
    /**
     * Starts as an empty list, so sensorCartClick reads a non-null value even before anything is
     * posted.
     */
    private val invalidData = MutableLiveData<MutableList<CartGoodsBean>>(mutableListOf())
    private val cartApbData = MutableLiveData<CartApbBean>()
    /**
     * Goods with tagType 2, replaced on every refreshCartData. Every selection request adds all of
     * them regardless of their own selected flag.
     */
    private val subGoodsData = MutableLiveData<MutableList<CartGoodsBean>>()
    /**
     * The goods bean plus an operation code: 0 for select, 1 for quantity change, 2 for delete.
     */
    private val subGoodsDropData = MutableLiveData<Pair<CartGoodsBean, Int>>()

    /**
     * Passed unchanged to every getCartInfo call. Setting it does not reload anything until
     * selectSdgOption or refreshCartData runs.
     */
    private var useSdg: Int? = null

    /**
     * Counts only main goods that are both selected and have status 1, unlike the selection
     * requests below, which skip the status check.
     */
    fun getSelectUuid(): MutableList<String> {
        val out = mutableListOf<String>()
        goodsData.value?.let { list ->
            list.filter { it.selected && it.status == 1 }.forEach {
                out.add(it.productUuid)
            }
        }
        subGoodsData.value?.forEach {
            out.add(it.productUuid)
        }
        return out
    }

    /**
     * A menuModel of 2 gives the text_wai_mai_order string. A value of 1, or any other value,
     * falls back to text_tang_shi_order.
     */
    fun getOrderType(): String = when (SpHelper.menuModel) {
        1 -> getString(R.string.text_tang_shi_order)
        2 -> getString(R.string.text_wai_mai_order)
        else -> getString(R.string.text_tang_shi_order)
    }

    fun setUseSdg(useSdg: Int?) {
        this.useSdg = useSdg
    }

    fun getUseSdg(): Int? {
        return useSdg
    }

    fun deleteGoodsFromCart(bean: CartGoodsBean): Job {
        val p = LocalUtils.getParamsFromCart(bean)
        // updateCart takes a signed change, so deleting sends the negative of the current count.
        // For example, selectQty 3 becomes qty -3.
        p.qty = 0 - bean.selectQty
        return request({
            model.updateCart(p)
        }, {
            updateCartEvent(it)
        }, { s, i ->
            if (s == 257) {
                postSubGoodsLimit(bean, 2)
            }
            ToastHelper.showFail(s, i)
        })
    }

    /**
     * The copies let selection be toggled without touching the objects currently shown. If the
     * request fails, goodsData keeps its old state.
     */
    private fun getGoodsClone(): MutableList<CartGoodsBean> {
        val out = mutableListOf<CartGoodsBean>()
        goodsData.value?.forEach {
            out.add(deepClone(it, CartGoodsBean::class.java))
        }
        return out
    }

    /**
     * The main goods as refreshCartData lists them: sub goods left out, valid goods before invalid
     * ones, server order kept within each group.
     */
    private fun mainGoodsOf(cart: CartBean?): MutableList<CartGoodsBean>? =
        cart?.cartProductList?.filter { it.tagType < 2 }?.sortedBy { it.status != 1 }?.toMutableList()

    /**
     * Resends the current selection unchanged so that a new useSdg value is applied to the totals.
     */
    fun selectSdgOption() {
        val goodsClone = getGoodsClone()
        val selectUuid = mutableListOf<String>()
        goodsClone.filter { it.selected }.forEach {
            selectUuid.add(it.productUuid)
        }
        subGoodsData.value?.forEach {
            selectUuid.add(it.productUuid)
        }
        showLoad(true)
        request({
            model.getCartInfo(selectUuid, useSdg)
        }, {
            if (it != null) {
                // With nothing selected, a blank CartBean is posted instead of the server result,
                // while sdgObj is still taken from the response.
                if (selectUuid.isNotEmpty()) {
                    cartData.postValue(it)
                } else {
                    cartData.postValue(CartBean())
                }
                sdgObjData.postValue(it.sdgObj)
            }
            // With nothing selected, the local copy is shown so the unchecked state persists.
            // Otherwise the server's list replaces it.
            if (selectUuid.size > 0) {
                goodsData.postValue(mainGoodsOf(it))
            } else {
                goodsData.postValue(goodsClone)
            }
            showLoad(false)
        }, { s, msg ->
            showLoad(false)
            ToastHelper.showFail(s, msg)
        })
    }

    fun selectGoodsOption(bean: CartGoodsBean) {
        val goodsClone = getGoodsClone()
        // Only the copy is toggled. For example, a selected item flips to false here, its uuid
        // drops out of selectUuid, and the server's reply decides what is shown.
        goodsClone.firstOrNull { it.productUuid == bean.productUuid }?.selected = !bean.selected
        val selectUuid = mutableListOf<String>()
        goodsClone.filter { it.selected }.forEach {
            selectUuid.add(it.productUuid)
        }
        subGoodsData.value?.forEach {
            selectUuid.add(it.productUuid)
        }
        showLoad(true)
        request({
            model.getCartInfo(selectUuid, useSdg)
        }, {
            if (it != null) {
                if (selectUuid.isNotEmpty()) {
                    cartData.postValue(it)
                } else {
                    cartData.postValue(CartBean())
                }
                sdgObjData.postValue(it.sdgObj)
            }
            if (selectUuid.size > 0) {
                goodsData.postValue(mainGoodsOf(it))
            } else {
                goodsData.postValue(goodsClone)
            }
            showLoad(false)
        }, { s, msg ->
            showLoad(false)
            ToastHelper.showFail(s, msg)
            if (s == 257) {
                postSubGoodsLimit(bean, 0)
            }
        })
    }

    /**
     * Sends a single SkuParam built from the goods' customerCode in place of the default SKU list,
     * plus the add-price activity id. Success is reported only through onSuccess, with no
     * CartUpdateEvent.
     */
    fun updateSubGoodsNum(bean: GoodsBean, qty: Int, onSuccess: () -> Unit = {}): Job {
        val param = SkuParam(bean.customerCode)
        val skuInfoData = LocalUtils.getGoodsDefaultSku(bean)
        skuInfoData.skuInfoList = mutableListOf(param)
        skuInfoData.qty = qty
        skuInfoData.addPriceBuyActiveId = bean.apbId
        // A positive qty is recorded as an add and anything else as a removal, the same rule
        // updateGoodsNum uses.
        sensorSubGoodsOption(if (qty > 0) "加商品" else "减商品", bean)
        return request({
            model.updateCart(skuInfoData)
        }, {
            onSuccess.invoke()
        }, { s, i ->
            ToastHelper.showFail(s, i)
        })
    }

    /**
     * qty is a signed change, not a new total, as deleteGoodsFromCart's negative value shows.
     */
    fun updateGoodsNum(bean: CartGoodsBean, qty: Int): Job {
        val product = LocalUtils.getParamsFromCart(bean)
        product.qty = qty
        sensorGoodsOption(if (qty > 0) "加商品" else "减商品", bean)
        return request({
            model.updateCart(product)
        }, {
            updateCartEvent(it)
        }, { s, i ->
            if (s == 257) {
                postSubGoodsLimit(bean, 1)
            }
            ToastHelper.showFail(s, i)
        })
    }

    private fun updateCartEvent(it: CartUpdateEvent?) {
        // A null response posts nothing, so observers only see successful updates that carried an
        // event.
        it?.apply {
            LiveBus.with(CartUpdateEvent::class.java).postValue(it)
        }
    }

    fun refreshCartData() {
        // Without a store id, no request is made. goodsData is emptied, but cartData and
        // sdgObjData keep their previous values.
        if(SpHelper.myStoreId.isEmpty()){
            goodsData.postValue(mutableListOf())
            return
        }
        showLoad(true)
        request({
            model.getCartInfo(emptyList(), useSdg)
        }, {
            // Assigned with value rather than postValue, so the list is already current if
            // getOneMoreList reads it after this block.
            subGoodsData.value = (it?.cartProductList?.filter { it.tagType == 2 }
                ?: emptyList()).toMutableList()
            val validGoods = (it?.cartProductList?.filter { it.tagType < 2 && it.status == 1 }
                ?: emptyList()).toMutableList()
            val invalidGoods = (it?.cartProductList?.filter { it.tagType < 2 && it.status != 1 }
                ?: emptyList()).toMutableList()
            // Valid goods come before invalid ones, with server order kept inside each group.
            val goods = listOf(validGoods, invalidGoods).flatten().toMutableList()
            goodsData.value = goods
            cartData.postValue(it)
            sdgObjData.postValue(it?.sdgObj)
            showLoad(false)
        }, { i: Int, s: String ->
            showLoad(false)
            ToastHelper.showFail(i, s)
            Log.i(TAG, "getCartData: $s")
        }, { getOneMoreList() })
    }

    fun clearCartInvalid() = request({
        model.clearCartInvalid()
    }, {
        // A successful clear reloads the whole cart. Failures are only logged.
        refreshCartData()
    }, { s, msg ->
        Log.i(TAG, "clearCartInvalid: $msg")
    })

    fun clearCart(): Job {
        sensorGoodsOption("清空购物袋", null)
        return request({
            model.clearCart()
        }, {
            // The server returns no event for a clear, so a CartUpdateEvent with 0 and null is
            // built locally.
            updateCartEvent(CartUpdateEvent(0, null))
        }, { s, msg ->
            Log.i(TAG, "clearCart: $msg")
        })
    }

    private fun getOneMoreList() {
        request({
            model.getOneMoreList(SpHelper.myStoreId, SpHelper.menuModel)
        }, {
            // Each add-price sub product's cartNum is copied from the sub good in the cart with
            // the same customerCode. For example, a match with selectQty 2 gives cartNum 2, and no
            // match gives 0.
            it?.addPriceBuyProductList?.forEach { goods ->
                goods.subProduct?.forEach { sub ->
                    sub.cartNum = subGoodsData.value?.firstOrNull {
                        it.customerCode == sub.customerCode
                    }?.selectQty ?: 0
                }
            }
            cartApbData.postValue(it)
        }, { s, msg ->
            Log.i(TAG, "getOneMoreList: $msg")
        })
    }


    private fun postSubGoodsLimit(data: CartGoodsBean, type: Int) {
        subGoodsDropData.postValue(Pair(data, type))
    }

    /*----------神策区域----------*/

    fun sensorCartView() {
        SensorRecord.onCart()
    }

    fun sensorPopupShow(name: String, activity: String? = null) {
        SensorRecord.onPopupShow(name, "购物袋", activity) // 弹窗展示
    }

    fun sensorCartClick(name: String) {
        // Counts as empty only when both goodsData and invalidData are null or empty.
        val empty = goodsData.value.isNullOrEmpty() && invalidData.value.isNullOrEmpty()
        SensorRecord.onCartOption(name, !goodsData.value.isNullOrEmpty(), !empty)
    }

    private fun sensorGoodsOption(option: String, data: CartGoodsBean?) {
        SensorRecord.onGoodsOption(
            option, "购物袋",
            data?.customerCode, "", data?.productName, null,
            null, data?.type == 0 || data?.type == 3,
            data?.originalPrice, data?.finalPrice
        )
    }

    /**
     * Sub goods carry no original price here, so finalPrice is reported in both price slots.
     */
    private fun sensorSubGoodsOption(option: String, data: GoodsBean) {
        SensorRecord.onGoodsOption(
            option, "购物袋",
            data.customerCode, "", data.productName, null,
            null, data.type == 0 || data.type == 3,
            data.finalPrice, data.finalPrice
        )
    }

    /*----------神策区域----------*/

    fun getCartData(): MutableLiveData<CartBean> = cartData

    fun getInvalidData(): MutableLiveData<MutableList<CartGoodsBean>> = invalidData

    fun getModel(): DataRepository = model

    fun getSdgObjData(): MutableLiveData<SdgObj> = sdgObjData

    fun getSubGoodsData(): MutableLiveData<MutableList<CartGoodsBean>> = subGoodsData

    fun getSubGoodsDropData(): MutableLiveData<Pair<CartGoodsBean, Int>> = subGoodsDropData

    fun getCartApbData(): MutableLiveData<CartApbBean> = cartApbData

    /**
     * Observers receive the list in valid-then-invalid order, either from refreshCartData or as
     * returned by mainGoodsOf.
     */
    fun getGoodsData(): MutableLiveData<MutableList<CartGoodsBean>> = goodsData
}
