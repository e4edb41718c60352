/*
 * Holds a total alongside a mutable, nullable list; total is not derived from it.
 */
package com.zalmevo.common.data.bean.work

data class SignRewardList(
    val total: Int,
    val list: MutableList<SignRewardBean>?,
)
