/*
 * Carries mutable qty, couponPrice and CouponRespVo bean, defaulting to 0, 0 and null.
 */
package com.zalmevo.common.utils.bus

import com.zalmevo.common.data.bean.order.CouponRespVo

data class SelectCouponEvent(var qty: Int = 0, var couponPrice: Int = 0, var bean: CouponRespVo? = null)
