/*
 * A base ViewModel for running a suspend network call in viewModelScope and routing its result.
 * The response code decides the path: the data goes to success, a settlement-limit popup is shown,
 * a login prompt is shown for an expired token, or the call ends in fail. Thrown errors become
 * user-facing messages with code -1. Page and loading state are held in LiveData set through
 * postValue, so the flow's IO thread can update them. The lifecycle hooks are empty, so subclasses
 * can override them.
 */
package com.zalmevo.common.base

import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalmevo.common.BaseApp
import com.zalmevo.common.R
import com.zalmevo.common.data.bean.Resp
import com.zalmevo.common.exception.ErrorRespException
import com.zalmevo.common.utils.third.SensorRecord
import com.zalmevo.common.widget.LoginInvalidPopup
import com.zalmevo.common.widget.SimplePopup
import com.zalmevo.common.widget.toast.ToastHelper
import com.blankj.utilcode.util.ActivityUtils
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.security.cert.CertPathValidatorException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import com.blankj.utilcode.util.StringUtils.getString

open class BaseViewModel(app: BaseApp) : AndroidViewModel(app), IBaseViewModel {
    val TAG = "x-era"
    /**
     * Starts at 1 and changes only through showState or direct assignment by subclasses.
     */
    var pageState: MutableLiveData<Int> = MutableLiveData(1)
    /**
     * Starts false. showLoad posts new values, and the 102002 token branch in request posts false.
     */
    var loadState: MutableLiveData<Boolean> = MutableLiveData(false)
    @Throws(JSONException::class)
    override fun onCreate() {}
    override fun onStart() {}
    override fun onResume() {}
    override fun onPause() {}
    override fun onStop() {}
    override fun onDestroy() {}
    override fun onCleared() {
        super.onCleared()
    }

    override fun onAny(owner: LifecycleOwner?, event: Lifecycle.Event?) {

    }

    /***
     * 处理基线请求异常
     * */
    fun <T> request(
        block: suspend CoroutineScope.() -> Resp<T>,
        success: (T?) -> Unit,
        fail: (Int, String) -> Unit = { _, m ->
            Log.i(TAG,"$block : $m")
        },
        complete: () -> Unit = {}
    ): Job = viewModelScope.launch {
        // Only code 200 emits, so success runs only for it. Codes 222 and 102002 call neither
        // success nor fail, and complete still runs; 102002 takes down the loader itself.
        flow {
            // block runs with the launch scope as its receiver, not the flow collector. Because of
            // flowOn, it runs on Dispatchers.IO.
            val resp = block(this@launch)
            when (resp.code) {
                200 -> emit(resp.data)//如果返回状态码正常
                222 -> onGoodsMaxLimit(resp.message) //达到结算上限
                102002 -> { showLoad(false); onTokenInvalid() } //也是返回状态吗正常,但是token失效
                // The thrown exception reaches catch below, which falls into its else branch. So
                // fail gets code -1, not 101999, together with the message the exception reports.
                101999 -> {//也是返回状态吗正常,但是网络异常
                    //错误码定义：error_code_网络异常_ = 101'999,
                    throw ErrorRespException(resp.code, "网络异常,请稍后再试")
                }
                else -> {
                    // This runs inside the flow, which flowOn moves to Dispatchers.IO, so fail is
                    // switched to the main thread here. Errors go through catch and run on the
                    // launch context instead.
                    withContext(Dispatchers.Main) { fail(resp.code, resp.message) }
                }
            }
        }.flowOn(Dispatchers.IO)
            .catch {
                // Every upstream exception maps to a fixed message except the else branch. For
                // example, a SocketTimeoutException ends as fail(-1, timeout text), and a
                // CertPathValidatorException shares the Socket message.
                val errMsg = when (it) {
                    is UnknownHostException -> {
                        // 处理网络不可用异常
                        "网络不可用，请检查下您的网络"
                    }
                    is SocketTimeoutException -> {
                        // 处理网络超时异常
                        "网络请求超时"
                    }
                    is SocketException, is CertPathValidatorException -> {
                        // 处理Socket异常
                        "网络不可用，请检查下您的网络"
                    }
                    is NumberFormatException -> {
                        "type conversion exception"
                    }
                    is IllegalStateException -> {
                        "IllegalStateException"
                    }
                    else -> {
                        //未知错误
                        it.message
                    }
                }
                // When the else branch yields a null message, the default unknown-error text is
                // passed instead.
                fail.invoke(-1, errMsg ?: "未知错误")
            }
            .onCompletion {
                // onCompletion fires on normal end, after an upstream error, and on cancellation.
                // This covers 222, 102002 and fail paths alike.
                complete.invoke()
            }.collect {
                // catch above only sees upstream errors, so an exception thrown inside success is
                // handled here and reported with code -2.
                try {
                    success.invoke(it)
                } catch (e: Exception) {
                    fail.invoke(-2, e.message ?: "")
                }
            }
    }

    /**
     * package-private
     * 获取token失效
     * */
    internal fun onTokenInvalid() {
        Log.i(TAG,"onTokenInvalid: token失效")
        val loginInvalidToast = getString(R.string.text_login_invalid)
        // The toast appears only when LoginInvalidPopup.toLogin() returns true.
        if (LoginInvalidPopup.toLogin()){
            ToastHelper.showMessage(loginInvalidToast)
        }
    }

    /**
     * package-private
     * 结算上限时
     * */
    internal fun onGoodsMaxLimit(msg: String) {
        // This is called from the flow body on IO, so the popup is built on Main from the topmost
        // activity.
        viewModelScope.launch(Dispatchers.Main) {
            val topActivity = ActivityUtils.getTopActivity()
            SimplePopup.Builder(topActivity)
                .setContent(msg)
                .setPositive(R.string.text_i_know) { popup -> popup.dismiss() }
                .show()
            // The popup event is recorded with that activity's localClassName.
            val className = topActivity.localClassName
            SensorRecord.onPopupShow("达到结算上限",className,"知道了")
        }
    }

    /**
     * 重新调置loading后,调用
     */
    open fun onReLoad() {

    }

    /**
     * postValue lets this run from any thread. Several posts made before the main thread runs may
     * deliver only the last one.
     */
    fun showLoad(boolean: Boolean) {
        loadState.postValue(boolean)
    }

    /**
     * The parameter shadows the property, so this.pageState is needed to reach the LiveData.
     */
    fun showState(pageState: Int) {
        this.pageState.postValue(pageState)
    }
}
