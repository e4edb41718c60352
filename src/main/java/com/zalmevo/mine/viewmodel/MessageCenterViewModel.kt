/*
 * Drives a message-center screen by handing repository calls to the base request helper and
 * routing each outcome into LiveData fields or page-state codes. msgList loads one page of
 * messages of a given business type. noticeRead and singleRead mark messages as read.
 */
package com.zalmevo.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zalmevo.common.BaseApp
import com.zalmevo.common.base.BaseViewModel
import com.zalmevo.common.data.DataRepository
import com.zalmevo.common.data.bean.mine.MsgListResp
import com.zalmevo.common.utils.bus.LiveBus
import com.zalmevo.common.utils.bus.UserUpdateEvent
import com.zalmevo.common.widget.toast.ToastHelper

class MessageCenterViewModel(
    var app: BaseApp,
    var model: DataRepository,
) : BaseViewModel(app) {

    var mstListLiveData = MutableLiveData<MsgListResp>()

    var singleReadLiveData = MutableLiveData<Boolean>()

    var noticeReadLiveData = MutableLiveData<Boolean>()


    var actiMessageCount = MutableLiveData<Int>()

    var myMessageCount = MutableLiveData<Int>()


    override fun onCreate() {
        super.onCreate()
        // Starts the page in state 0 before any list has loaded; msgList later replaces it with 1
        // on success, or 3 or 4 on failure.
        showState(0)
    }

    fun msgList(msgBizTypeCd: Int,pageNo: Int,pageSize: Int) {
        request(block = {
            model.msgList(msgBizTypeCd,pageNo,pageSize)
        }, success = {
            //成功
            showState(1)
            mstListLiveData.postValue(it)
        }, fail = { code, msg ->
            if (-1==code) {
                // Only a failure code of -1 gets state 4; every other code maps to 3, and msg is
                // not shown.
                showState(4)
            } else {
                showState(3)
            }
        })
    }

    fun noticeRead() {
        // Failures post nothing and show nothing. On success it also posts a fresh UserUpdateEvent
        // to LiveBus subscribers, besides the noticeReadLiveData flag.
        request(block = {
            model.noticeRead()
        }, success = {
            noticeReadLiveData.postValue(true)
            LiveBus.with(UserUpdateEvent::class.java).postValue(UserUpdateEvent())
        }, fail = { _, _ -> })
    }

    /**
     * success runs only when the request succeeds; on failure the server message is toasted
     * instead. singleReadLiveData gets the outcome either way.
     */
    fun singleRead(msgId: Int, success: () -> Unit) {
        // The caller's callback runs before singleReadLiveData receives true.
        request(block = {
            model.singleRead(msgId)
        }, success = {
            success.invoke()
            singleReadLiveData.postValue(true)
            //成功
        }, fail = { code, msg ->
            ToastHelper.showMessage(msg)
            singleReadLiveData.postValue(false)
        })
    }
}
