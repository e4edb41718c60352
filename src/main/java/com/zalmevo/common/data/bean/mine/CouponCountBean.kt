/*
 * Holds serializable expired and unused counts, both defaulting to zero when not given.
 */
package com.zalmevo.common.data.bean.mine

import java.io.Serializable

data class CouponCountBean(
    val expireCount: Int = 0,
    val unusedCount: Int = 0
): Serializable
