package com.zalmevo.common.utils.bus

/**
 * appTab页面切换
 */
data class TabChangedEvent(val tab: Int)
