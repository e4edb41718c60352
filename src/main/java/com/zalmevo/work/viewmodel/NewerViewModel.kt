/*
 * Fetches the newer-gift images once the view model is created and publishes them through
 * newerData. A null body posts an empty string to offLineData, and a failed request posts its
 * error message there instead.
 */
package com.zalmevo.work.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zalmevo.common.BaseApp
import com.zalmevo.common.base.BaseViewModel
import com.zalmevo.common.data.DataRepository
import com.zalmevo.common.data.bean.work.NewerGiftBean

class NewerViewModel(app:BaseApp,val model:DataRepository): BaseViewModel(app) {
    val newerData = MutableLiveData<NewerGiftBean>()
    val offLineData = MutableLiveData<String>()
    override fun onCreate() {
        super.onCreate()
        onResult(true)
    }

    fun onResult(isSuccess:Boolean){
        request({
            model.getNewerImages()
        },{
            if (it != null){
                newerData.postValue(it)
            }else{
                offLineData.postValue("")
            }
        },{
                i, s ->
            offLineData.postValue(s)
        })

    }

}
