/*
 * Turns a parsed PushBean into the stack of screens to open. fromSystemPush chooses the target
 * from replayTypeCd and, for type 2, from a keyword in link. It usually launches MainActivity
 * beneath the target with startActivities, so leaving the target returns to the main screen. Type
 * 1 without a link, an unknown type-2 keyword, and type 5 without the activity flag open nothing.
 * mainActivity adds FLAG_ACTIVITY_NEW_TASK so the stack can be started from a context that is not
 * an activity.
 */
package com.zalmevo.coffee.push

import android.content.Context
import android.content.Intent

import com.zalmevo.coffee.MainActivity
import com.zalmevo.common.ApiConstant
import com.zalmevo.common.data.bean.app.PushBean
import com.zalmevo.mart.GoodsItemActivity
import com.zalmevo.mart.MenuActivity
import com.zalmevo.mine.activity.CouponActivity
import com.zalmevo.mine.activity.MessageCenterActivity
import com.zalmevo.order.OrderDetailActivity
import com.zalmevo.work.CouponBuyActivity
import com.zalmevo.work.CouponsWrapActivity
import com.zalmevo.work.WebActivity

public object PushUtils {
    /**
     * tab defaults to 1, which is the value every call in this object uses.
     */
    private fun mainActivity(context: Context, tab: Int = 1): Intent {
        val intent = MainActivity.getIntent(context, tab)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return intent
    }

    fun fromSystemPush(context: Context, bean: PushBean) {
        // Codes with no branch fall through to else and open MainActivity alone.
        when (bean.replayTypeCd) {
            1 -> {
                //打开H5页
                val link = bean.link
                    ?: return
                // startActivities places MainActivity first and the web page on top of it.
                context.startActivities(
                    arrayOf(
                        mainActivity(context),
                        WebActivity.getIntent(context, link)
                    )
                )

            }
            2 -> {
                // Keywords are matched exactly. A null or unknown keyword for type 2 matches no
                // branch and launches nothing.
                when (bean.link) {
                    "message" -> {//消息
                        context.startActivities(
                            arrayOf(
                                mainActivity(context), MessageCenterActivity.getIntent(context)
                            )
                        )
                    }
                    "order" -> {//订单
                        // OrderDetailActivity is built directly, and the order is passed under the
                        // extra keys orderCode and orderMode.
                        val intent = Intent(context, OrderDetailActivity::class.java)
                        intent.putExtra("orderCode", bean.orderCode)
                        intent.putExtra("orderMode", bean.orderMode)
                        context.startActivities(
                            arrayOf(
                                mainActivity(context), intent
                            )
                        )
                    }
                    "wasai" -> {//券包页
                        context.startActivities(
                            arrayOf(
                                mainActivity(context), CouponsWrapActivity.getIntent(context)
                            )
                        )
                    }
                    "menu" -> {//菜单页
                        context.startActivities(
                            arrayOf(
                                mainActivity(context), MenuActivity.getIntent(context)
                            )
                        )
                    }
                    "menu2" -> {//菜单页第2栏
                        // menu2 opens the same menu screen as menu, with 2 passed as the extra
                        // argument.
                        context.startActivities(
                            arrayOf(
                                mainActivity(context), MenuActivity.getIntent(context,2)
                            )
                        )
                    }
                    "home" -> {//首页
                        // home starts MainActivity alone, the same result as the fallback branch.
                        context.startActivity(mainActivity(context))
                    }
                    "zxshop" -> {//会员卡页
                        // The member card is shown as a web page at ApiConstant.vipCardUrl, with
                        // the toolbar hidden.
                        context.startActivities(
                            arrayOf(
                                mainActivity(context), WebActivity.getIntent(context, ApiConstant.vipCardUrl, isShowToolBar = false)
                            )
                        )
                    }
                    "coupon" -> {//我的优惠券列表页
                        context.startActivities(
                            arrayOf(
                                mainActivity(context), CouponActivity.getIntent(context)
                            )
                        )
                    }
                }

            }
            // Type 5 navigates only when relevanceActivity is exactly the string "1", and then
            // passes relevanceActivityId to CouponBuyActivity.
            5 -> {
                //活动
                if(bean.relevanceActivity=="1"){
                    context.startActivities(
                        arrayOf(
                            mainActivity(context),
                            CouponBuyActivity.getIntent(context, bean.relevanceActivityId)
                        )
                    )
                }
            }
            // The product screen gets commoditId and the order mode converted with toInt().
            6 -> {
                //商品
                context.startActivities(
                    arrayOf(
                        mainActivity(context),
                        GoodsItemActivity.getIntent(
                            context,
                            bean.commoditId,
                            bean.orderMode.toInt()
                        )
                    )
                )
            }
            else -> {
                // This is the fallback for any other replayTypeCd: MainActivity alone, with no
                // screen on top.
                context.startActivity(mainActivity(context))
            }
        }
    }
}
