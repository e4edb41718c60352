/*
 * Wraps one non-null string key, the same shape as GetDataBean.
 */
package com.zalmevo.common.data.bean.work

data class GetDataFromH5Bean(
    val key:String
)
