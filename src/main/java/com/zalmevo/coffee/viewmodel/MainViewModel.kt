/*
 * Handles start-up tasks: checking for a newer app version, clearing leftover APK downloads and
 * fetching the newcomer gift picture. checkVersion records in SpHelper whether a newer version
 * exists, passes a non-null VersionBean to the caller and, when none comes back, runs
 * resetDownload. getNewerResult picks the success or failure picture by the receive code, loads it
 * with Coil and posts the bitmap to newerResultData.
 */
package com.zalmevo.coffee.viewmodel

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import coil.request.ImageRequest
import com.zalmevo.common.BaseApp
import com.zalmevo.common.base.BaseViewModel
import com.zalmevo.common.context
import com.zalmevo.common.data.DataRepository
import com.zalmevo.common.data.bean.app.VersionBean
import com.zalmevo.common.data.bean.work.NewerGiftBean
import com.zalmevo.common.utils.SpHelper
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.PathUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.File

class MainViewModel(val app: BaseApp, val model: DataRepository) :
    BaseViewModel(app) {

    /**
     * First is true only when receive was 1; second is the decoded picture.
     */
    val newerResultData = MutableLiveData<Pair<Boolean, Bitmap>>()

    internal fun resetDownload() {
        // The stored task is cleared even when the path is empty, so the early return only skips
        // file deletion.
        SpHelper.clearDownloadTask()
        val path = PathUtils.getExternalAppDownloadPath()
        if (TextUtils.isEmpty(path)) {
            return
        }
        // list() gives null when the path is not a readable directory, in which case nothing is
        // deleted.
        val apks = File(path).list()
        if (apks != null) {
            val realApk = ArrayList<String>()
            for (apk in apks) {
                // For example, app.apk is deleted while notes.txt stays.
                if (apk.endsWith(".apk")) {
                    realApk.add(apk)
                }
            }
            for (apk in realApk) {
                FileUtils.delete(File(path + File.separator + apk))
            }
        }
    }

    @SuppressLint("CheckResult")
    fun checkVersion(onSuccess: (newerVersion: VersionBean) -> Unit): Job {
        val version = AppUtils.getAppVersionName()
        return request({ model.getNewVersion(version) }, {
            // Null means the installed version is current, so stale downloaded APKs are removed.
            if (it != null) {
                SpHelper.updateIsNewVersion(true);onSuccess(it)
            } else {
                SpHelper.updateIsNewVersion(false);resetDownload()
            }
        }, { _, _ ->
            SpHelper.updateIsNewVersion(false)
        })
    }

    @SuppressLint("CheckResult")
    fun getNewerResult(receive: Int) {
        request({ model.getNewerImages() }, { it: NewerGiftBean? ->
            viewModelScope.launch {
                it ?: return@launch
                val url = when (receive) {
                    1 -> it.susReceivePic
                    2 -> it.failReceivePic
                    else -> ""
                }
                val request = ImageRequest.Builder(context())
                    .data(url)
                    .build()

                // execute suspends until loading ends, which is why it runs inside the launched
                // coroutine.
                val result = coil.Coil.imageLoader(request.context).execute(request)

                val drawableImg = result.drawable

                // Nothing is posted when Coil yields no drawable.
                drawableImg?.let { ImageUtils.drawable2Bitmap(it) }?.let {
                    newerResultData.postValue((receive == 1) to it)
                }

            }

        }, { _, message ->
            Log.i(TAG, "getNewerResult: $message")
        })

    }
}
