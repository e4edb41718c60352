/*
 * Fetches protocol entries for the current type and publishes the first one through urlData. The
 * loading state is shown while the request runs, and a failure toast appears on error.
 */
package com.zalmevo.work.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zalmevo.common.BaseApp
import com.zalmevo.common.base.BaseViewModel
import com.zalmevo.common.data.DataRepository
import com.zalmevo.common.data.bean.app.ProtocolBean
import com.zalmevo.common.widget.toast.ToastHelper
import kotlinx.coroutines.Job

class ProtocolViewModel(app: BaseApp, val model: DataRepository) : BaseViewModel(app) {
    var urlData = MutableLiveData<ProtocolBean>()
    var type = 0
    var url = ""
    /**
     * Set type before calling this. An empty or null list posts nothing, though the loader is
     * still hidden.
     */
    fun loadData(): Job {
        return request({
            showLoad(true)
            model.getProtocol(type)
        }, {
            showLoad(false)
            if (it!=null){
                val bean = it.firstOrNull()
                if (bean != null){
                    urlData.postValue(bean)
                }

            }

        }, { _, err ->
            showLoad(false)
            ToastHelper.showFail(err)
        })
    }
}
