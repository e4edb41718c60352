/*
 * Carries a nullable LoginBean together with a state code that defaults to 0.
 */
package com.zalmevo.common.utils.bus

import com.zalmevo.common.data.bean.mine.LoginBean

data class LoginEvent(
    val userInfo: LoginBean?, val state: Int = 0
)
