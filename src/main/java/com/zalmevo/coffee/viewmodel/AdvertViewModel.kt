/*
 * Loads the splash advert when the view model is created and publishes it through advertData. The
 * cached advert from LocalDataSource is posted instead when the banner request returns nothing,
 * fails, or runs past three seconds. coldDown separately posts a countdown into timeCount, and
 * sensorBannerClick forwards the advert's fields to SensorRecord.
 */
package com.zalmevo.coffee.viewmodel

import android.annotation.SuppressLint
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalmevo.common.BaseApp
import com.zalmevo.common.base.BaseViewModel
import com.zalmevo.common.data.DataRepository
import com.zalmevo.common.data.bean.app.AdvertBean
import com.zalmevo.common.data.bean.app.AdvertList
import com.zalmevo.common.data.source.LocalDataSource
import com.zalmevo.common.utils.third.SensorRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AdvertViewModel(app: BaseApp, val model: DataRepository) :
    BaseViewModel(app) {
    /**
     * -1 means no countdown has started yet; coldDown later posts 3 down to 0.
     */
    val timeCount = MutableLiveData(-1)
    val advertData = MutableLiveData<AdvertBean>()

    @SuppressLint("CheckResult")
    private fun loadAdvert() {

        val job = request({ model.getBanner("2") }, { it: AdvertList? ->
            val advert: AdvertBean? = it?.list?.firstOrNull()?.apply {
                LocalDataSource.updateAdvert(this)
            }
            advertData.postValue(advert ?: LocalDataSource.getAdvert())
        }, { code, message ->
            Log.i(TAG, "loadAdvert: $message")
            advertData.postValue(LocalDataSource.getAdvert())
        })
        // Fall back to the cached advert if the request takes longer than 3 seconds
        viewModelScope.launch {
            delay(3 * 1000L)
            // A request that already finished has posted through its own callback, so the fallback
            // is skipped.
            if (!job.isCompleted) {
                job.cancel()
                advertData.postValue(LocalDataSource.getAdvert())
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        loadAdvert()
    }

    fun sensorBannerClick(advert: AdvertBean) {

        SensorRecord.onBannerClick(
            "广告页",
            "广告页",
            advert.id,
            advert.name,
            advert.sort,
            advert.link,
            advert.shareTitle
        )
    }

    fun coldDown() {
        viewModelScope.launch(Dispatchers.Main) {
            // Four values over about four seconds: 3 at once, 0 after three seconds, then one last
            // delay before the coroutine ends.
            for (i in 3 downTo 0) {
                timeCount.postValue(i)
                delay(1 * 1000)
            }
        }
    }
}
