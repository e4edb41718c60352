/*
 * A view model for a delivery-address list screen that loads the user's addresses near a location,
 * fetches stores for a chosen address, deletes addresses and sends analytics events. Both the load
 * and delete results are written to addressListData, and showState is set to 2 when that list is
 * empty and 1 when it is not. deleteAddress edits whatever list the load has already posted.
 */
package com.zalmevo.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zalmevo.common.BaseApp
import com.zalmevo.common.base.BaseViewModel
import com.zalmevo.common.data.DataRepository
import com.zalmevo.common.data.bean.app.CartParams
import com.zalmevo.common.data.bean.app.StoreBean
import com.zalmevo.common.data.bean.mine.AddressBean
import com.zalmevo.common.data.bean.req.AddressDel
import com.zalmevo.common.data.bean.req.AddressListReq
import com.zalmevo.common.data.source.LocalDataSource
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.common.utils.third.SensorRecord
import com.zalmevo.common.widget.toast.ToastHelper
import kotlinx.coroutines.Job

class SelectedAddressViewModel(
    app: BaseApp, val data: DataRepository
) : BaseViewModel(app) {
    /**
     * Read once at construction; getStoreList takes its own model argument and ignores this value.
     */
    var model = SpHelper.menuModel
    var addressListData = MutableLiveData<MutableList<AddressBean>>()
    var mode: Int = 0
    var param: CartParams? = null
    var from: Int = 0

    fun addressList(lat: String, lon: String) {
        val loginResp = SpHelper.login
        // The channel code comes from the saved login and is null when no login is stored.
        val params = AddressListReq(
            lat,
            lon,
            loginResp?.lastChannelCd,
            1,
            20
        )
        showLoad(true)
        request({ data.addressList(params) }, {
            // A null response or null list becomes an empty list, which selects state 2.
            val list = it?.list?.toMutableList() ?: mutableListOf()
            addressListData.postValue(list)
            showState(if (list.isEmpty()) 2 else 1)
        }, fail = { code, _ ->
            if (code == -1) {
                showState(4)
            } else {
                showState(3)
            }
        }) {
            showLoad(false)
        }
    }

    /**
     * 获取门店
     */
    fun getStoreList(bean: AddressBean, model: Int, onSuccess: (MutableList<StoreBean>) -> Unit) {
        // Missing coordinates are sent as empty strings rather than skipping the request.
        val lat = bean.latitude ?: ""
        val lon = bean.longitude ?: ""
        request({
            data.getStoreList(
                lat,
                lon,
                model = model
            )
        }, { storeVos ->
            val list = storeVos?.storeVos?.toMutableList() ?: mutableListOf()
            onSuccess.invoke(list)
        })
    }

    override fun onCreate() {
        super.onCreate()
        SensorRecord.onDeliveryAddressView(SpHelper.preview)
    }

    fun deleteAddress(bean: AddressBean): Job = request({
        val loginResp = SpHelper.login
        val addressDel = AddressDel(bean.id, loginResp?.lastChannelCd)
        data.addressDel(addressDel)
    }, {
        // Without a loaded list, removal starts from an empty list, so state 2 is shown.
        val list = addressListData.value ?: mutableListOf()
        list.remove(bean)
        addressListData.postValue(list)
        showState(if (list.isNotEmpty()) 1 else 2)
        // Clears the locally stored address when its id matches the deleted one.
        if (bean.id == LocalDataSource.getMyAddress()?.id) {
            LocalDataSource.updateMyAddress(null)
        }
    }, fail = { _, msg ->
        ToastHelper.showMessage(msg)
    })

    /**
     * 地址页
     */
    fun sensorAddressClick(name: String) {
        SensorRecord.onDeliveryAddressOperate(name)
    }

    /**
     * 取消删除
     */
    fun sensorDeleteCancel() {
        SensorRecord.onPopupShow(
            "地址列表-删除门店",
            "菜单页-收货地址列表页",
            "取消"
        )
    }

    fun sensorDeleteEnsure() {
        SensorRecord.onPopupShow(
            "地址列表-删除门店",
            "菜单页-收货地址列表页",
            "删除"
        )
    }

    fun sensorToastNoStore() {
        SensorRecord.onPopupShow(
            "地址列表-附近无营业门店",
            "菜单页-收货地址列表页",
            "知道了"
        )
    }
}
