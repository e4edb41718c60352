package com.zalmevo.common.config

/**
 * 网络请求 error code
 */
object ErrCode {
    /**
     * 网络请求成功
     */
    const val SUCCESS = 200

    /**
     * 网络错误
     */
    const val BAD_NET = -1

    /**
     * 数据格式错误
     */
    const val DATA_ERROR = -2

    /**
     * 当前被顶号
     */
    const val REMOTE_LOGIN = 102002

    /**
     * 当前被顶号
     */
    const val REMOTE_DISCONNECT = 101999

    /**
     * 无有效token
     */
    const val NO_TOKEN = 101001

    /**
     * 手机号不支持
     */
    const val PHONE_NOT_SUP = 302040

    /**
     * 验证码接口繁忙
     */
    const val AUTH_CODE_BUSY = 302030

    /**
     * 验证码错误
     */
    const val AUTH_CODE_ERROR = 100017

    /**
     * 超过限制
     */
    const val AUTH_CODE_LIMIT = 100019

    /**
     * 当前无可用活动
     */
    const val NO_ACTIVITY = 303104

    /**
     *账号异常
     */
    const val ACCOUNT_RISK = 418000

    /**
     *账号异常，重新登陆
     */
    const val LOGIN_RISK = 418001

    /**
     *签名异常,无法识别来客
     */
    const val SIGN_RISK = 418002

    /**
     *商品数量达到限制
     */
    const val CART_MAX_LIMIT = 222

    /**
     *商品数量达到限制
     */
    const val CART_SUB_LIMIT = 257

    /**
     *外卖领卡码
     */
    const val NO_CARD_CODE = 1101

    /**
     * 错误弹窗提示
     */
    const val ERROR_POPUP_SHOW = 112

}
