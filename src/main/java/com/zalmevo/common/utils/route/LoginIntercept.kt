/*
 * ARouter interceptor that fails navigation with NoLoginException when the path contains
 * need_login and the stored token is empty, and lets all other navigation continue.
 */
package com.zalmevo.common.utils.route

import android.content.Context
import android.text.TextUtils
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.zalmevo.common.exception.NoLoginException
import com.zalmevo.common.utils.SpHelper

@Interceptor(name = "登录检测", priority = 8)
class LoginIntercept : IInterceptor {
    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        val token = SpHelper.token
        // This is a substring match, so any path with need_login anywhere, such as
        // /work/web_need_login, requires login; a null postcard or path does not.
        val need = postcard?.path?.contains("need_login") == true
        if (need && TextUtils.isEmpty(token)) {
            callback?.onInterrupt(NoLoginException("this activity need login"))
        } else {
            callback?.onContinue(postcard)
        }
    }

    override fun init(context: Context?) {

    }

}
