package com.zalmevo.common.base

import java.io.Serializable

/**
 * 接口数据实体类
 */
open class BaseDto : Serializable
