/*
 * Loads pages of sign-in rewards from the repository, posts each returned list to awardData, and
 * turns the result or error code into a showState value for the screen.
 */
package com.zalmevo.work.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zalmevo.common.BaseApp
import com.zalmevo.common.base.BaseViewModel
import com.zalmevo.common.data.DataRepository
import com.zalmevo.common.data.bean.work.SignRewardBean

class SignGiftViewModel(app:BaseApp, val model: DataRepository): BaseViewModel(app) {
    /**
     * This is the page passed to getSignAwards, and only refreshData resets it, to 1.
     */
    var page: Int =1
    var awardData =MutableLiveData<List<SignRewardBean>>()

    override fun onCreate() {
        super.onCreate()
        loadData()
        showState(0)
    }

    override fun onReLoad() {
        super.onReLoad()
        showState(0)
        refreshData()
    }

    fun refreshData(){
        page=1
        loadData()
    }

    fun loadData(){
        request({
            model.getSignAwards(page)
        },{
            // A null response or null list counts as empty but posts nothing; for example, page 1
            // with an empty list posts it and shows state 2, while an empty page 2 shows 1.
            val empty = it?.list ?: emptyList()
            it?.list?.let { it1 -> awardData.postValue(it1) }
            if (page==1&&empty.isEmpty()){
                showState(2)
            }else{
                showState(1)
            }
        },{code, _ ->
            when(code){
                -1->showState(4)
                // This error code is handled the same way as an empty first page.
                303104 -> {
                    showState(2)
                }
                else->{
                    showState(3)
                }
            }
        })
    }
}
