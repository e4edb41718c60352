/*
 * Navigation callback that sends an interrupted navigation to the login route, forwarding its
 * extras and its path under router_path.
 */
package com.zalmevo.common.utils.route

import android.os.Bundle
import android.util.Log
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter

class LoginAction : NavCallback() {
    override fun onInterrupt(postcard: Postcard?) {
        super.onInterrupt(postcard)
        val path = postcard?.path
        val bundle: Bundle? = postcard?.extras
        Log.i("jdoe", "onInterrupt: $path   + $bundle")
        // A null postcard yields a null path and bundle, so login opens without a return path.
        ARouter.getInstance().build(Routes.MINE.A_LOGIN)
            .with(bundle)
            .withString("router_path", path)
            .navigation()
    }

    override fun onArrival(postcard: Postcard?) {

    }

}
