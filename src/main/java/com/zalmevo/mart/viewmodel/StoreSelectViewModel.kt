/*
 * Loads store lists for a latitude and longitude through the repository and publishes them on two
 * LiveData fields. loadData sets a page state before the request and another after it, and
 * onReLoad repeats that query using the saved location and the card field.
 */
package com.zalmevo.mart.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.zalmevo.common.BaseApp
import com.zalmevo.common.base.BaseViewModel
import com.zalmevo.common.data.DataRepository
import com.zalmevo.common.data.bean.app.StoreBean
import com.zalmevo.common.data.source.LocalDataSource

class StoreSelectViewModel(app: BaseApp, val model: DataRepository) : BaseViewModel(app) {
    val storeData = MutableLiveData<List<StoreBean>>()
    val usedStoreData = MutableLiveData<List<StoreBean>>()

    var form = 0
    /**
     * Passed as isCard when onReLoad repeats the store query; loadData never sets it.
     */
    var card = false
    fun loadData(lat: String, lon: String, isCard: Boolean = false) {

        showState(0)
        // A null response or null storeVos is posted as an empty list, so observers still get a
        // value. An empty list then selects state 2 instead of 1. Error code -1 selects state 4,
        // any other code state 3.
        request(block = {
            model.getStoreList(lat, lon, indexNo = 0, model = 1, isBusinessTime = 0, isZxStore = isCard)
        },
            success = {
                val data = it?.storeVos ?: arrayListOf()
                storeData.postValue(data)
                if (data.isNotEmpty()) {
                    showState(1)
                } else {
                    showState(2)
                }
            },
            fail = { errCode, _ ->
                if (errCode == -1) {
                    showState(4)
                } else {
                    showState(3)
                }
            })

    }

    override fun onReLoad() {
        super.onReLoad()
        // With no saved location, the reload does nothing.
        LocalDataSource.getLocation()?.let { location ->
            loadData(
                location.latitude.toString(),
                location.longitude.toString(),card)
        }

    }
    /**
     * A null result posts an empty list. Failures are only logged, and usedStoreData keeps its
     * previous value.
     */
    fun loadUsedStore(lat: String, lon: String) {
        request(block = {
            model.getUsedStores(lat, lon)
        },
            success = {
                val data = it ?: arrayListOf()
                usedStoreData.postValue(data)

            },
            fail = { errCode, msg ->
                Log.i(TAG, "loadUsedStore: $msg")
            })
    }
}
