/*
 * Submits user feedback through DataRepository and exposes the result and a delayed finish signal
 * as LiveData. feedbackCreate shows the loader inside the request block and posts true to
 * feedbackCreateData on success. On failure it shows the server message as a toast.
 */
package com.zalmevo.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalmevo.common.BaseApp
import com.zalmevo.common.base.BaseViewModel
import com.zalmevo.common.data.DataRepository
import com.zalmevo.common.data.bean.req.FeedBackCreateReq
import com.zalmevo.common.widget.toast.ToastHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FeedbackViewModel(app: BaseApp, var data: DataRepository) : BaseViewModel(app) {

    var feedbackCreateData = MutableLiveData<Boolean>()
    var delayFinishData = MutableLiveData<Boolean>()

    fun delayFinish() {
        // Launched in viewModelScope, so the 500 ms wait and the post are cancelled if the
        // ViewModel is cleared first.
        viewModelScope.launch {
            delay(500)
            delayFinishData.postValue(true)
        }
    }

    fun feedbackCreate(req: FeedBackCreateReq) {
        request({
            showLoad(true)
            data.feedbackCreate(req)
        }, {
            feedbackCreateData.postValue(true)
        }, { code, msg ->
            showLoad(false)
            ToastHelper.showFail(msg)
        }, {
            // The success block never hides the loader itself; this last block and the failure
            // block both hide it.
            showLoad(false)
        })
    }


}
