/*
 * Screen contract: read the incoming Bundle arguments, then set up the ViewModel observers.
 */
package com.zalmevo.common.base

import android.os.Bundle

interface IBaseView {

    /**
     * 初始化界面传递参数
     */
    fun initParam(bundle: Bundle?)


    /**
     * 初始化ViewModel的监听
     */
    fun initViewObservable()
}
