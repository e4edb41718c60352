package com.zalmevo.common.utils.bus

/**
 * 上传头像事件
 */
data class UploadAvatarEvent(val picUrl: String?)
