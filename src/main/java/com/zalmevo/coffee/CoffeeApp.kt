package com.zalmevo.coffee

import com.zalmevo.common.ApiConstant
import com.zalmevo.common.BaseApp

/**
 * The manifest's Application: picks the server environment of this build, then starts the
 * shared base (Koin, MMKV, ARouter).
 */
open class CoffeeApp : BaseApp() {

    override fun onCreate() {
        ApiConstant.environment = BuildConfig.ENV_TYPE
        super.onCreate()
    }
}
