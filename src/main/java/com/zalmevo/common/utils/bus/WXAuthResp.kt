package com.zalmevo.common.utils.bus

/**
 * 微信授权结果
 */
data class WXAuthResp(val code: String,val app_id:String)
