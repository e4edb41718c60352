/*
 * Drives the splash screen. It requests the opening advert and falls back to the cached advert
 * after three seconds, and it loads the app and comment configuration in the background. It also
 * runs a countdown from 3 to 0 and parses a JPush notification from the launch intent, reporting
 * the open to JPush and to SensorRecord analytics. loadAdvert starts the advert request, the
 * timeout and the config load together, and none of them waits on the others.
 */
package com.zalmevo.coffee.viewmodel

import android.content.Intent
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.jpush.android.api.JPushInterface
import com.zalmevo.common.BaseApp
import com.zalmevo.common.base.BaseViewModel
import com.zalmevo.common.context
import com.zalmevo.common.data.DataRepository
import com.zalmevo.common.data.bean.app.AdvertBean
import com.zalmevo.common.data.bean.app.AdvertList
import com.zalmevo.common.data.bean.app.PushBean
import com.zalmevo.common.data.bean.app.SystemPushBean
import com.zalmevo.common.data.bean.mine.ProjectConfigBean
import com.zalmevo.common.data.bean.order.CommentConfigBean
import com.zalmevo.common.data.source.CommentManager
import com.zalmevo.common.data.source.LocalDataSource
import com.zalmevo.common.utils.third.SensorRecord
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashViewModel(val app: BaseApp, private val model: DataRepository) :
    BaseViewModel(app) {
    /**
     * -1 means the countdown has not started yet; coldDown then posts 3, 2, 1, 0.
     */
    val timeCount = MutableLiveData(-1)

    /**
     * 加载配置
     */
    private fun loadConfig() {
        // A null config result is ignored, so the previously stored project config is kept.
        request<ProjectConfigBean>({
            model.getAPPConfig()
        }, success = {
            it?.run { LocalDataSource.updateProjectConfig(it) }
        })
        request<CommentConfigBean>({ model.getCommentConfig() }, success = {
            CommentManager.updateCommentConfig(it)
        })
    }

    val advertData = MutableLiveData<AdvertBean>()

    /**
     * 开屏广告
     */
    fun loadAdvert() {
        // The first advert in the list is cached and posted. An empty or null list posts the
        // cached advert instead, which may itself be null.
        val job = request<AdvertList>({
            model.getBanner("2")
        }, success = {
            val original = it?.list?.firstOrNull()?.run {
                LocalDataSource.updateAdvert(this)
                this
            } ?: run {
                LocalDataSource.getAdvert()
            }
            advertData.postValue(original)
        }, fail = { _, msg ->
            Log.i(TAG, "loadAdvert: $msg")
            val local = LocalDataSource.getAdvert()
            advertData.postValue(local)
        })
        // Timeout: if the request is still running after 3000 ms, it is cancelled and the cached
        // advert is posted in its place.
        viewModelScope.launch {
            delay(3000)
            if (!job.isCompleted) {
                job.cancel()
                val local = LocalDataSource.getAdvert()
                advertData.postValue(local)
            }
        }
        // Config loading starts right after the advert request and does not wait for it.
        loadConfig()
    }

    fun parseFromPush(intent: Intent): PushBean? {
        var nExtras: PushBean? = null
        try {
            // A missing bundle or a missing "JMessageExtra" string returns null with nothing
            // reported.
            val extras = intent.extras ?: return null
            val jPushBundle = extras.getString("JMessageExtra") ?: return null
            val systemPushBean = Gson().fromJson(jPushBundle, SystemPushBean::class.java)
            val msgId = systemPushBean.msg_id
            val type = systemPushBean.n_title
            // reportNotificationOpened takes the ROM type as a byte, so the parsed value is
            // narrowed here.
            val romType = systemPushBean.rom_type.toByte()
            JPushInterface.reportNotificationOpened(context(), msgId, romType)
            nExtras = systemPushBean.n_extras
            SensorRecord.onPushClick(
                nExtras?.messageId,
                type,
                "通知栏",
                nExtras?.link
            )
        } catch (e: Exception) {
            // Any failure, such as malformed JSON or a null field, is only logged. nExtras keeps
            // whatever was assigned before the failure, so it can still be returned.
            Log.i(TAG, "parseFromPush: ${e.message}")
        }
        return nExtras
    }

    /**
     * 指定广告点击
     */
    fun sensorBannerClick(
        advert: AdvertBean
    ) {
        SensorRecord.onBannerClick(
            "广告页", "广告页", advert.id, advert.name, advert.sort,
            advert.link,
            advert.shareTitle
        )
    }

    /**
     * 倒计时
     */
    fun coldDown() {
        viewModelScope.launch(Dispatchers.Main) {
            // Posts one value per second on the main dispatcher. For example, 3 at 0 s, 2 at 1 s,
            // 1 at 2 s and 0 at 3 s; the coroutine then ends after one last delay.
            for (i in 3 downTo 0) {
                timeCount.postValue(i)
                delay(1000)
            }
        }
    }

}
