/*
 * Runs map POI searches and publishes the results for the screen. Each query method builds a
 * first-page query of up to 10 items, attaches the shared listener, starts an asynchronous search
 * and sets state 0. When results arrive, the listener sets state 2 if there are none and 1
 * otherwise, then posts the list to poiList. myLocation supplies the default centre for nearby
 * searches.
 */
package com.zalmevo.mart.viewmodel

import android.content.Context
import android.location.Location
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.zalmevo.common.BaseApp
import com.zalmevo.common.base.BaseViewModel
import com.zalmevo.common.data.DataRepository
import com.zalmevo.common.data.source.LocalDataSource

class MapLocateViewModel(app: BaseApp, val model: DataRepository) :
    BaseViewModel(app) {

    val poiList = MutableLiveData<List<PoiItem>>()
    val myLocation = MutableLiveData<Location>()

    var isPoiItemTap = false

    private val onPoiSearchResult = object : PoiSearch.OnPoiSearchListener {
        override fun onPoiSearched(poiResult: PoiResult?, code: Int) {
            // A null result counts as empty, so observers still receive a list.
            val poiItems = poiResult?.pois ?: arrayListOf()//搜索poi的结果
            if (poiItems.isEmpty()) {
                showState(2)
            } else {
                showState(1)
            }
            poiList.postValue(poiItems)
        }

        override fun onPoiItemSearched(poiItem: PoiItem?, code: Int) {
            Log.i(TAG, "onPoiItemSearched: ")
        }
    }

    //关键字查询
    fun queryByWord(context: Context, key: String) {
        // Falls back to the city code "021" when no location is saved.
        val cityCode = LocalDataSource.getLocation()
        val query = PoiSearch.Query(key, "", cityCode?.cityCode ?: "021")//第一个参数表示搜索字符串，第二个参数表示poi搜索类型
        query.pageSize = 10//设置每页最多返回多少条poiitem
        query.pageNum = 1//设置分页
        val poiSearch = PoiSearch(context, query)
        poiSearch.setOnPoiSearchListener(onPoiSearchResult)

        poiSearch.searchPOIAsyn()//异步搜索
        showState(0)
    }

    //范围内查询
    fun queryRound(
        context: Context,
        lat: Double = myLocation.value?.latitude ?: 0.0,
        lon: Double = myLocation.value?.longitude ?: 0.0
    ) {
        val cityCode = LocalDataSource.getLocation()?.cityCode
        val query = PoiSearch.Query("", "", "")//第一个参数表示搜索字符串，第二个参数表示poi搜索类型
        query.pageSize = 10//设置每页最多返回多少条poiitem
        query.pageNum = 1//设置分页

        val poiSearch = PoiSearch(context, query)
        // The search uses a radius of 1000 around the point. With no value in myLocation, the
        // centre defaults to 0.0, 0.0.
        poiSearch.bound =
            PoiSearch.SearchBound(LatLonPoint(lat, lon), 1000)//设置周边搜索的中心点以及半径
        poiSearch.setOnPoiSearchListener(onPoiSearchResult)

        poiSearch.searchPOIAsyn()//异步搜索
        showState(0)
    }
}
