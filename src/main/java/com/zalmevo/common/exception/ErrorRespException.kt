package com.zalmevo.common.exception

//接口返回错误提示信息
class ErrorRespException(val code: Int, msg: String) : RuntimeException(msg) {

}
