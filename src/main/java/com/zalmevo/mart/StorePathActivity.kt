/*
 * Declares an activity bound to the store-select layout and StorePathViewModel that reads no
 * parameters and observes nothing.
 */
package com.zalmevo.mart

import android.os.Bundle
import com.zalmevo.common.base.BaseActivity
import com.zalmevo.mart.databinding.ActivityStoreSelectBinding
import com.zalmevo.mart.viewmodel.StorePathViewModel

class StorePathActivity : BaseActivity<ActivityStoreSelectBinding, StorePathViewModel>() {

    override fun initParam(savedInstanceState: Bundle?) = Unit

    override fun initViewObservable() {
    }


}
