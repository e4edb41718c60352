/*
 * Builds any ViewModel that has a public (BaseApp, DataRepository) constructor by reflection,
 * passing in the shared app and repository.
 */
package com.zalmevo.common.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zalmevo.common.BaseApp
import com.zalmevo.common.data.DataRepository

class ViewModelFactory(val app: BaseApp,val mRepository: DataRepository) : ViewModelProvider.NewInstanceFactory(){



    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        try {

            // Any lookup or constructor failure prints its stack trace and ends in
            // IllegalArgumentException.
            return Class.forName(modelClass.canonicalName).getConstructor(BaseApp::class.java,DataRepository::class.java).newInstance(app,mRepository) as T
        } catch (e: Exception) {
            e.printStackTrace()
        }
        throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
    }

}
