/*
 * Keeps the daily sign-in screen's state: on creation it loads the sign record into recordData and
 * reports a page view, and signToday submits a sign-in and posts the result or an error message.
 * Both outcomes of signToday send counts taken from the last loaded record to SensorRecord.
 * Because of this, signToday relies on loadSignProcess having filled recordData first.
 */
package com.zalmevo.work.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.zalmevo.common.BaseApp
import com.zalmevo.common.base.BaseViewModel
import com.zalmevo.common.data.DataRepository
import com.zalmevo.common.data.bean.work.SignRecordBean
import com.zalmevo.common.data.bean.work.SignResultBean
import com.zalmevo.common.utils.third.SensorRecord
import com.zalmevo.common.widget.toast.ToastHelper
import kotlinx.coroutines.Job

class DailySignViewModel(app: BaseApp, val model: DataRepository) : BaseViewModel(app) {

    val resultData = MutableLiveData<SignResultBean>()
    val errorData = MutableLiveData<String>()

    var recordData = MutableLiveData<SignRecordBean>()

    /**
     * Sets state 0 while loading, then state 1 on a record or state 2 when the body is null; error
     * code -1 maps to 4, 303104 to 2 and any other code to 3.
     */
    private fun loadSignProcess() {
        showState(0)
        request(
            { model.getSignRecord() },
            {
                if (it != null) {
                    recordData.postValue(it!!)
                    showState(1)
                } else {
                    showState(2)
                }
            },
            { errorCode, _ ->

                when (errorCode) {
                    -1 -> showState(4)
                    // This error code shares state 2 with a null record.
                    303104 -> showState(2)
                    else -> showState(3)
                }
            })
    }

    /**
     * Loading runs here and again in onReLoad, but the view event is sent only once, on creation.
     */
    override fun onCreate() {
        super.onCreate()
        loadSignProcess()
        sensorSignView()
    }

    override fun onReLoad() {
        super.onReLoad()
        loadSignProcess()
    }

    private fun sensorSignResult(
        continuousSignNum: Int,
        userSignNum: Int,
        code: Boolean,
        msg: String?
    ) {
        SensorRecord.onSignResult(continuousSignNum, userSignNum, code, msg)
    }

    private fun sensorSignView() {
        SensorRecord.onSignView()
    }

    fun sensorPopupShow(name: String, button: String) {
        SensorRecord.onPopupShow(name, "签到", button)
    }

    fun sensorSignClick(name: String) {
        SensorRecord.onSignClick(name)
    }

    /**
     * Returns the Job so callers can cancel or join the request; recordData is not reloaded
     * afterwards.
     */
    fun signToday(): Job {
        return request({ model.signToday() },
            {
                it?.let {
                    resultData.postValue(it!!)
                    // The reported counts are the loaded ones plus one for this sign-in, so a
                    // record with 4 continuous days reports 5; with no record loaded, both become
                    // 0.
                    val continuousSignNum = recordData.value?.continuousUserSignNum?.plus(1) ?: 0
                    val userSignNum = recordData.value?.userSignNum?.plus(1) ?: 0
                    sensorSignResult(continuousSignNum, userSignNum, true, null)
                }
            },
            { code, msg ->
                when (code) {
                    -1 -> ToastHelper.showFail(code, msg)
                    // An empty string is posted for this code instead of the server message; for
                    // -1 only a toast is shown and errorData stays unchanged.
                    418002 -> errorData.postValue("")
                    else -> errorData.postValue(msg)
                }
                Log.i(TAG, "signToday: $msg")
                // On failure the loaded counts are reported unchanged.
                val continuousSignNum = recordData.value?.continuousUserSignNum ?: 0
                val userSignNum = recordData.value?.userSignNum ?: 0
                sensorSignResult(continuousSignNum, userSignNum, false, msg)
            }
        )
    }

}
