/*
 * Immutable data class pairing a name string with an ExtDic value.
 */
package com.zalmevo.common.jsbridge.bean

import com.zalmevo.common.data.bean.work.ExtDic

data class OpenNativeWebBean(val name: String, val extDic: ExtDic)
