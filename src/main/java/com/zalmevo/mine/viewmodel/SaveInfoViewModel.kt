/*
 * Loads and saves a member's basic profile through the repository, each call wrapped in the base
 * request helper. Both calls show the loading indicator inside the request block and hide it in
 * success and fail. On failure they toast the server message, and results go to LiveData for the
 * screen to observe.
 */
package com.zalmevo.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zalmevo.common.BaseApp
import com.zalmevo.common.base.BaseViewModel
import com.zalmevo.common.data.DataRepository
import com.zalmevo.common.data.bean.mine.MemberBaseInfoResp
import com.zalmevo.common.data.bean.req.MemberUpdateBaseInfoReq
import com.zalmevo.common.utils.third.SensorRecord
import com.zalmevo.common.widget.toast.ToastHelper

class SaveInfoViewModel(
    app: BaseApp,
    var data: DataRepository
) : BaseViewModel(app) {

    /**
     * Defaults to false and nothing in this class changes it; isNewer only reports it.
     */
    var isFirst = false;

    var memberBaseInfoLiveData = MutableLiveData<MemberBaseInfoResp>()
    var memberUpdateBaseInfoLiveData = MutableLiveData<Boolean>()

    fun isNewer() : Boolean{
        return isFirst
    }

    fun memberBaseInfo(){
        // Unlike memberUpdateBaseInfo, this call also hides the loader in complete.
        request(block = {
            showLoad(true)
            data.memberBaseInfo()
        }, success = {
            showLoad(false)
            memberBaseInfoLiveData.postValue(it)
        }, fail = { code, msg ->
            showLoad(false)
            ToastHelper.showFail(msg)
        },complete = {
            showLoad(false)
        })

    }

    fun memberUpdateBaseInfo(req: MemberUpdateBaseInfoReq){
        // A failed update is also sent to SensorRecord with the server message as the reason;
        // success records nothing there.
        request(block = {
            showLoad(true)
          data.memberUpdateBaseInfo(req)
        }, success = {
            showLoad(false)
            memberUpdateBaseInfoLiveData.postValue(true)
        }, fail = { code, msg ->
            showLoad(false)
            ToastHelper.showFail(msg)
            SensorRecord.onMemberInformationResult(isMemberInformation = false, defaultInformationReason = msg)
        })

    }

}
