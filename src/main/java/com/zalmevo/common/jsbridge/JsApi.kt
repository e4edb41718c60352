/*
 * AndroidInterface forwards page requests for going back, closing, links, sharing, logout,
 * location and tab entry to these methods, and getLocation's string becomes the script's reply.
 */
package com.zalmevo.common.jsbridge

interface JsApi {

    fun back()

    fun closeWeb()

    fun universalLinks(url: String)

    /**
     * 分享小程序
     */
    fun shareminiProgram(json: String)

    /**
     * 分享
     */
    fun share(json: String)

    /**
     * 退出登录
     */
    fun loginOut()

    /**
     * 获取本地定位
     */
    fun getLocation(isReLocation: Boolean): String

    /**
     * 进入优惠卷
     */
    fun enterCouponAction()

    /**
     * 进入点单Tab
     */
    fun enterMenuAction()
}
