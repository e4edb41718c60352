package com.zalmevo.common.utils.bus

/**
 * 刷新application应用升级
 */
data class UpGradeProcessEvent(val process: Int,val state:Int)
