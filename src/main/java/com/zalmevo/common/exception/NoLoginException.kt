package com.zalmevo.common.exception

//未登录异常
class NoLoginException(msg: String?) : Throwable(msg) {

}
