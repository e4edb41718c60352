/*
 * Integer codes 0 to 5 for page display states: loading, success, empty, failure, poor network and
 * no usable coupon.
 */
package com.zalmevo.common.widget

object PageState {

    /**
     * 加载中
     */
    const val STATE_LOADING = 0
    /**
     * 成功
     */
    const val STATE_SUCCESS = 1
    /**
     * 空数据
     */
    const val STATE_EMPTY = 2

    /**
     * 失败
     */
    const val STATE_FAIL = 3

    /**
     * 网络差
     */
    const val STATE_BAD_NETWORK = 4

    /**
     * 无需要的卡券
     */
    const val STATE_NO_CARD = 5

}
