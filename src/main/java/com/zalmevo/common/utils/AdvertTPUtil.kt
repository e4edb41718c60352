/*
 * Turns a jump description from one of four sources (a home-page advert, a push payload, a
 * message-center entry or a coupon's Jump) into opening a screen. Each method switches on a
 * numeric code (type or replayTypeCd), and for code 2 it switches again on the link keyword naming
 * a native page. The other codes read link, appletId, a commodity id or an activity id. Targets
 * are reached through Navigation helpers, WeiXin.openMiniApp, or ARouter routes built with
 * context() and a LoginAction callback. Nothing is kept between calls. Unknown codes, unknown
 * keywords and null required fields all end with no navigation.
 */
package com.zalmevo.common.utils

import android.util.Log
import com.zalmevo.common.ApiConstant
import com.zalmevo.common.context
import com.zalmevo.common.data.bean.app.AdvertBean
import com.zalmevo.common.data.bean.app.PushBean
import com.zalmevo.common.data.bean.mine.MsgBean
import com.zalmevo.common.data.bean.order.Jump
import com.zalmevo.common.utils.route.LoginAction
import com.zalmevo.common.utils.third.Navigation
import com.zalmevo.common.utils.third.WeiXin
import com.alibaba.android.arouter.launcher.ARouter

//各种跳转
object AdvertTPUtil {
    /**
     * Only used to log the mini-program path in navigate and fromCoupon.
     */
    val TAG = "x-era"

    /**
     * 首页弹窗跳转
     */
    fun navigate(bean: AdvertBean) {
        // Codes 1 to 7 are handled, and any other value matches no branch and does nothing.
        when (bean.type) {
            1 -> {//网页
                bean.link?.let {
                    // The advert's name and the whole bean are passed along with the link.
                    Navigation.openWeb(it, bean.name, bean)
                }
            }
            2 -> {//原生页面
                // A null link skips navigation, and an unlisted keyword reaches the empty else
                // branch.
                bean.link?.let { it: String ->
                    when (it) {
                        "index" -> {//首页
                            // "index" and "home" make the same call with 1, so either keyword
                            // gives the same screen.
                            Navigation.toMainActivity(1)
                        }
                        "coupon" -> {//优惠券
                            Navigation.openCouponList()
                        }
                        "zxshop" -> {//黑钻下单
                            // The link only selects this case, and the URL comes from the fixed
                            // ApiConstant.vipCardUrl.
                            Navigation.openWeb(ApiConstant.vipCardUrl, b = false)
                        }
                        "wasai" -> {//挖财活动
                            Navigation.openCouponWrap()
                        }
                        "home" -> {//首页
                            Navigation.toMainActivity(1)
                        }
                        "menu" -> {//商品列表
                            // The advert's locationId is passed as the category and its name as
                            // referName, and "menu2" differs only by mode = 2.
                            Navigation.openMenu(category = bean.locationId, referName = bean.name)
                        }
                        "menu2" -> {//商品列表
                            Navigation.openMenu(mode = 2, category = bean.locationId, referName = bean.name)
                        }
                        "zxyear" -> {//年卡黑钻
                            Navigation.openYearZXcard()
                        }
                        "zxmonth" -> {//月卡黑钻
                            Navigation.openMonthZXcard()
                        }
                        "signIn" -> {//签到
                            // These routes carry no extras, only the path and the LoginAction
                            // callback.
                            ARouter.getInstance().build("/work/daily_sign_need_login").navigation(context(), LoginAction())
                        }
                        "inviteReward" -> {//邀请奖励
                            ARouter.getInstance().build("/work/invite_need_login").navigation(context(), LoginAction())
                        }
                        else -> {

                        }
                    }
                }
            }
            3 -> {//图片
                bean.link?.let {
                    // withSerializable needs AdvertBean to be Serializable, and the receiver gets
                    // the bean under "advert" and the link under "url".
                    ARouter.getInstance().build("/work/images_need_login")
                        .withSerializable("advert", bean)
                        .withString("url", it)
                        .navigation(context(), LoginAction())
                }
            }
            4 -> {//小程序
                // A null link becomes an empty path, so the mini program still opens whenever
                // appletId is set; a null appletId leaves only the log line.
                val path = bean.link ?: ""
                Log.i(TAG, "navigate: $path")
                bean.appletId?.let {
                    WeiXin.openMiniApp(it, path)
                }
            }
            6 -> {//商品详情
                // orderMode is read first but only used when commodityId is non-null.
                val orderMode = bean.orderMode
                bean.commodityId?.let {
                    Navigation.openGoodsDetail(
                        customerCode = it,
                        mode = orderMode
                    )
                }

            }
            5 -> {//活动
                // The activity id goes in the "id" extra, alongside the serialized bean.
                bean.relevanceActivityId?.let { relevanceActivityId ->
                    ARouter.getInstance().build("/work/coupon_buy_need_login")
                        .withSerializable("advert", bean)
                        .withString("id", relevanceActivityId)
                        .navigation(context(), LoginAction())
                }
            }
            7 -> {//商品列表
                // Copying into a local lets the null check narrow the type for the withString
                // call.
                val link = bean.link
                if (link != null) {
                    ARouter.getInstance().build("/work/goods_land_need_login")
                        .withString("link", link)
                        .withString("title", bean.name)
                        .navigation(context(), LoginAction())
                }
            }

        }
    }

    fun fromPush(bean: PushBean) {
        // Push payloads handle only codes 5, 6, 1 and 2, so codes such as 3, 4 or 7 open nothing.
        when(bean.replayTypeCd){
            5 ->{//活动
                // The activity opens only when relevanceActivity is exactly the string "1", and no
                // bean is attached here.
                if(bean.relevanceActivity=="1"){
                    ARouter.getInstance().build("/work/coupon_buy_need_login")
                        .withString("id", bean.relevanceActivityId)
                        .navigation(context(), LoginAction())
                }
            }
            6->{//商品
                // orderMode is text here. "2" becomes mode 2, while a non-numeric value such as
                // "abc" returns with no navigation.
                val mode = bean.orderMode.toIntOrNull()?:return
                Navigation.openGoodsDetail(
                    customerCode = bean.commoditId,
                    mode = mode
                )
            }
            1->{//链接
                // A null link returns early, and the web page opens with only the link.
                val link = bean.link?:return
                Navigation.openWeb(link)
            }
            2 ->{//原生页面
                // The keyword set differs from navigate: it adds "order" and "message", lacks
                // "index" and the card keywords, and has no else branch, so unknown keywords do
                // nothing.
                when(bean.link) {
                    "order" -> {
                        // orderMode is forwarded unchanged as a string, and isFromOrderList is
                        // always true on this path.
                        ARouter.getInstance().build("/order/order_detail_activity_need_login")
                            .withString("orderCode", bean.orderCode)
                            .withString("orderMode", bean.orderMode)
                            .withBoolean("isFromOrderList",true)
                            .navigation(context(), LoginAction())
                    }
                    "zxshop" -> {//黑钻下单
                        Navigation.openWeb(ApiConstant.vipCardUrl, b = false)
                    }
                    "wasai" -> {//挖财活动
                        Navigation.openCouponWrap()
                    }
                    "home" -> {//首页
                        // Called with its default argument, unlike the explicit 1 used in the
                        // other methods.
                        Navigation.toMainActivity()
                    }
                    "message"->{
                        ARouter.getInstance().build("/mine/message_center_activity_need_login_need_login")
                            .navigation(context(), LoginAction())
                    }
                    "menu" -> {//商品列表
                        // No category is available from a push, so only a fixed referName is
                        // given.
                        Navigation.openMenu(referName = "活动消息")

                    }
                    "menu2" -> {//商品列表
                        Navigation.openMenu(mode = 2, referName = "活动消息")
                    }
                    "coupon" -> {//优惠券
                        // Coupons open through an ARouter route here rather than
                        // Navigation.openCouponList.
                        ARouter.getInstance().build("/mine/coupon_activity_need_login")
                            .navigation(context(), LoginAction())
                    }
                }
            }
        }
    }

    fun fromMessageCenter(bean: MsgBean) {
        // Message-center entries handle codes 1, 5, 6 and 2 and ignore the rest.
        when(bean.replayTypeCd){
            1 ->{//链接
                val link = bean.link?:return
                // A null title becomes an empty string.
                Navigation.openWeb(link,bean.title?:"")
            }
            5 ->{//活动
                if(bean.relevanceActivity=="1"){
                    bean.relevanceActivityId?.let {
                        // This path needs both the "1" flag and a non-null id, and it uses
                        // Navigation.openCouponBuy instead of a route.
                        Navigation.openCouponBuy(it)
                    }
                }
            }
            6->{//商品
                // orderMode is passed straight through as mode with no parsing, unlike fromPush.
                val mode = bean.orderMode
                bean.commoditId?:return
                Navigation.openGoodsDetail(
                    customerCode = bean.commoditId?:"",
                    mode = mode
                )
            }
            2 ->{//原生页面
                when(bean.link) {
                    "coupon" -> {//优惠券
                        Navigation.openCouponList()
                    }
                    "zxshop" -> {//黑钻下单
                        Navigation.openWeb(ApiConstant.vipCardUrl, b = false)
                    }
                    "wasai" -> {//挖财活动
                        Navigation.openCouponWrap()
                    }
                    "index" -> {//首页
                        Navigation.toMainActivity(1)
                    }
                    "home" -> {//首页
                        Navigation.toMainActivity(1)
                    }
                    "menu" -> {//商品列表
                        Navigation.openMenu(referName = "活动消息")
                    }
                    "menu2" -> {//商品列表
                        Navigation.openMenu(mode = 2, referName = "活动消息")
                    }
                    "order" -> {
                        // An entry with no order code, null or "", opens the main activity with 4
                        // instead of an order detail page.
                        if(bean.orderCode.isNullOrEmpty()){
                            Navigation.toMainActivity(4)
                        }else {
                            ARouter.getInstance().build("/order/order_detail_activity_need_login")
                                .withString("orderCode", bean.orderCode)
                                .withString("orderMode", bean.orderMode.toString())
                                .withBoolean("isFromOrderList", true)
                                .navigation(context(), LoginAction())
                        }
                    }
                }
            }
        }
    }

    /**
     *优惠券详情跳转
     */
    fun fromCoupon(bean: Jump) {
        // Uses the same code table as navigate, but the Jump carries no name. Titles are empty,
        // referName is fixed, and "menu" uses the Jump's own orderMode as mode.
        when (bean.type) {
            2 -> {//原生页面
                bean.link?.let { it: String ->
                    when (it) {
                        "index" -> {//首页
                            Navigation.toMainActivity(1)
                        }
                        "coupon" -> {//优惠券
                            Navigation.openCouponList()
                        }
                        "zxshop" -> {//黑钻下单
                            Navigation.openWeb(ApiConstant.vipCardUrl, b = false)
                        }
                        "wasai" -> {//挖财活动
                            Navigation.openCouponWrap()
                        }
                        "home" -> {//首页
                            Navigation.toMainActivity(1)
                        }
                        "menu" -> {//商品列表
                            Navigation.openMenu(mode = bean.orderMode, category = bean.locationId, referName = "活动消息")
                        }
                        "menu2" -> {//商品列表
                            Navigation.openMenu(mode = 2, category = bean.locationId, referName = "活动消息")
                        }
                        else -> {

                        }
                    }
                }
            }
            1 -> {//网页
                bean.link?.let {
                    // The page title is always empty for coupon jumps.
                    Navigation.openWeb(it, "")
                }
            }
            3 -> {//图片
                bean.link?.let {
                    // The Jump is stored under the same "advert" key that navigate uses for
                    // AdvertBean, so the image screen can receive either type. Jump must be
                    // Serializable.
                    ARouter.getInstance().build("/work/images_need_login")
                        .withSerializable("advert", bean)
                        .withString("url", it)
                        .navigation(context(), LoginAction())
                }
            }
            4 -> {//小程序
                val path = bean.link ?: ""
                Log.i(TAG, "navigate: $path")
                bean.appletId?.let {
                    WeiXin.openMiniApp(it, path)
                }
            }
            6 -> {//商品详情
                val orderMode = bean.orderMode
                // Note the field spelling commoditId on Jump, versus commodityId on AdvertBean.
                bean.commoditId?.let {
                    Navigation.openGoodsDetail(
                        customerCode = it,
                        mode = orderMode
                    )
                }

            }
            5 -> {//活动
                bean.relevanceActivityId?.let { relevanceActivityId ->
                    ARouter.getInstance().build("/work/coupon_buy_need_login")
                        .withSerializable("advert", bean)
                        .withString("id", relevanceActivityId)
                        .navigation(context(), LoginAction())
                }
            }
            7 -> {//商品列表
                val link = bean.link
                if (link != null) {
                    ARouter.getInstance().build("/work/goods_land_need_login")
                        .withString("link", link)
                        .withString("title", "")
                        .navigation(context(), LoginAction())
                }
            }

        }
    }

}
