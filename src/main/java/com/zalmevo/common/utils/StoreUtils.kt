/*
 * Opens the store selection route through ARouter, passing the caller's "from" value and a
 * LoginAction callback.
 */
package com.zalmevo.common.utils

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.zalmevo.common.utils.route.LoginAction

object StoreUtils {
    fun goChooseStore(act: Activity,from:Int) {
        ARouter.getInstance().build("/mart/store_select").withInt("from", from).navigation(act,LoginAction())
    }
}
