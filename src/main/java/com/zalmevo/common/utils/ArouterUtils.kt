/*
 * Navigates from a Bonus to the cash coupon route through ARouter, passing its id, card number and
 * description as string extras, with a LoginAction as the navigation callback.
 */
package com.zalmevo.common.utils

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.zalmevo.common.data.bean.mine.Bonus
import com.zalmevo.common.utils.route.LoginAction
import com.blankj.utilcode.util.StringUtils

object ArouterUtils {
    fun toCashCouponActivity(bonus: Bonus, context: Context){
        // Nothing happens when bonusId or cardNo is null or empty, or when bonusType is exactly
        // "FR".
        if (StringUtils.isEmpty(bonus.bonusId)||StringUtils.isEmpty(bonus.cardNo)||bonus.bonusType == "FR"){
            return
        }

        ARouter.getInstance().build("/mine/cash_coupon_activity_need_login")
            .withString("bonusId", bonus.bonusId)
            .withString("cardNo", bonus.cardNo)
            .withString("couponDesc", bonus.bonusDesc)
            .navigation(context, LoginAction())
    }
}
