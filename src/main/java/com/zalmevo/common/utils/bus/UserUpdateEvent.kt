package com.zalmevo.common.utils.bus

/**
 * 用户数据更新
 */
class UserUpdateEvent
