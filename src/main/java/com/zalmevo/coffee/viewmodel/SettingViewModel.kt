/*
 * Looks up whether a newer app version exists as soon as the view model is created, and exposes
 * the result through LiveData. Log-out also goes through LiveData, and it reports the logged-out
 * state whether or not the server call succeeds.
 */
package com.zalmevo.coffee.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zalmevo.common.BaseApp
import com.zalmevo.common.base.BaseViewModel
import com.zalmevo.common.data.DataRepository
import com.zalmevo.common.data.bean.app.VersionBean
import com.blankj.utilcode.util.AppUtils
import kotlinx.coroutines.Job
import org.json.JSONException

class SettingViewModel(app: BaseApp, val model: DataRepository) : BaseViewModel(app) {
    /**
     * 退出登录
     */
    val loginStateData = MutableLiveData(false)
    val versionName = MutableLiveData<String>()
    val needUpgrade = MutableLiveData(false)
    /**
     * Stays null unless the repository returned a newer version.
     */
    var versionBean: VersionBean? = null

    private fun getVersion() {
        val version = AppUtils.getAppVersionName()
        // A non-null result counts as an available upgrade. Its version is shown and needUpgrade
        // is set. A null result or a failure shows the installed version instead.
        request({ model.getNewVersion(version) }, success = {
            it?.run {
                versionBean = it
                versionName.postValue(it.version)
                needUpgrade.postValue(true)
            } ?: versionName.postValue(version)
        }, fail = { i, s ->
            versionName.postValue(version)
        })
    }

    @Throws(JSONException::class)
    override fun onCreate() {
        super.onCreate()
        getVersion()
    }

    /**
     * 退出登录
     */
    fun loginOut(): Job? {
        // Both callbacks post true, so observers move to the logged-out state even when the server
        // logout fails.
        return request({ model.logout() }, success = {
            loginStateData.postValue(true)
        }, fail = { _, _ -> loginStateData.postValue(true) })
    }

}
