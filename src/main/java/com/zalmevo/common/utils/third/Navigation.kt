/*
 * Launches app screens through ARouter: each method builds a postcard for a fixed route path,
 * attaches its arguments as extras, and navigates. Most calls pass the app context from context()
 * and a LoginAction as the navigation callback. The log, service, login, main, splash and
 * settlement-address paths instead call navigation() with no context or callback, and
 * openOrderDetail uses its own NavCallback. getIntent is the one method that resolves a route into
 * an Intent without starting it. Extra keys and value types set here must match what each
 * destination reads.
 */
package com.zalmevo.common.utils.third

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.zalmevo.common.context
import com.zalmevo.common.data.bean.app.AdvertBean
import com.zalmevo.common.data.bean.app.CartParams
import com.zalmevo.common.data.bean.app.StoreBean
import com.zalmevo.common.data.bean.mine.AddressBean
import com.zalmevo.common.data.bean.mine.Bonus
import com.zalmevo.common.data.bean.order.CouponRespVo
import com.zalmevo.common.data.source.LocalDataSource
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.common.utils.route.LoginAction

/**
 * 页面跳转工具类
 */
object Navigation {

    var lastLoginTime = 0L

    /**
     * LogisticsCenter.completion fills the postcard's destination class from ARouter's route
     * table. The returned Intent targets that class with the app context and carries none of the
     * postcard's extras.
     */
    fun getIntent(path: String): Intent {
        val postcard = ARouter.getInstance().build(path)
        LogisticsCenter.completion(postcard)
        return Intent(context(), postcard.destination)
    }

    /**
     * 卡得卡券
     */
    fun openCardCouponList(orderNo: String) {
        ARouter.getInstance().build("/mine/card_coupon_activity_need_login")
            .withString("orderNo", orderNo)
            .navigation(context(), LoginAction())
    }

    /**
     * 会员购——粉丝购
     */
    fun openCouponBuy(activityId: String, bean: AdvertBean? = null) {
        ARouter.getInstance().build("/work/coupon_buy_need_login")
            .withString("id", activityId)
            .withSerializable("advert", bean)
            .navigation(context(), LoginAction())
    }

    /**
     * 会员购——喝茶券
     */
    fun openCouponConvert() {
        ARouter.getInstance().build("/work/convert_need_login")
            .navigation(context(), LoginAction())
    }

    /**
     * 我的——优惠券
     */
    fun openCouponList(type: Int = 1, flag: Boolean = false, currentItem: Int = -1) {
        ARouter.getInstance().build("/mine/coupon_activity_need_login")
            .withInt("type", type)
            .withBoolean("flag", flag)
            .withInt("currentItem", currentItem)
            .navigation(context(), LoginAction())
    }

    /**
     * 我的——优惠券——记录
     */
    fun openCouponRecord() {
        ARouter.getInstance().build("/mine/couponusagerecord_activity_need_login")
            .navigation(context(), LoginAction())
    }

    /**
     * 我的——选择优惠券
     */
    fun openCouponSelect(able: List<CouponRespVo>, unable: List<CouponRespVo>) {
        // Copies are made into ArrayList because withParcelableArrayList takes an ArrayList; able
        // goes under couponList and unable under notCouponList.
        ARouter.getInstance().build("/mine/select_coupon_activity_need_login").apply {
            withParcelableArrayList("couponList", ArrayList(able))
            withParcelableArrayList("notCouponList", ArrayList(unable))
        }.navigation(context(), LoginAction())
    }

    /**
     * Both defaults are still sent, so the destination always receives cardId, possibly empty, and
     * toDetail.
     */
    fun openCouponWrap(cardId: String = "", toDetail: Boolean = true) {
        ARouter.getInstance().build("/work/coupon_wrap_need_login")
            .withString("cardId", cardId)
            .withBoolean("toDetail", toDetail)
            .navigation(context(), LoginAction())
    }

    /**
     * 福利任务
     */
    fun openDailySign() {
        ARouter.getInstance().build("/work/daily_sign_need_login")
            .navigation(context(), LoginAction())
    }

    fun openGoodsDetail(
        customerCode: String,
        mode: Int = 1,
        isMenu: Boolean = false,
        firstSecName: String = "",
        secondSecName: String = ""
    ) {
        // customerCode travels under the extra key id, not customerCode; the two section names
        // default to empty strings and are always sent.
        ARouter.getInstance().build("/mart/goods_combo")
            .withString("id", customerCode)
            .withInt("mode", mode)
            .withBoolean("isMenu", isMenu)
            .withString("firstSecName", firstSecName)
            .withString("secondSecName", secondSecName)
            .navigation(context(), LoginAction())
    }

    /**
     * Navigates without a context or callback, unlike most methods here.
     */
    fun openHttpLogCat() {
        ARouter.getInstance().build("/work/log")
            .navigation()
    }

    /***
     * 福利任务（邀请好友）
     */
    fun openInvite() {
        ARouter.getInstance().build("/work/invite_need_login")
            .navigation(context(), LoginAction())
    }

    /**
     * 菜单
     */
    fun openMenu(
        mode: Int = 1,
        expand: Boolean = false,
        category: String? = null,
        address: AddressBean? = null,
        store: StoreBean? = null,
        referName: String? = null,// 从哪个栏目跳转
        referModuleName: String? = null,
        referAdviceName: String? = null,
        bonusId: String? = null,
        couponChannel: String? = null
    ) {
        // Null strings and a null address or store are passed through as extras as given;
        // referName records which section the menu was opened from.
        ARouter.getInstance().build("/mart/menu")
            .withInt("mode", mode)
            .withBoolean("expand", expand)
            .withString("category", category)
            .withString("referName", referName)
            .withString("referModuleName", referModuleName)
            .withString("referAdviceName", referAdviceName)
            .withString("bonusId", bonusId)
            .withString("couponChannel", couponChannel)
            .withSerializable("address", address)
            .withSerializable("store", store)
            .navigation(context(), LoginAction())
    }

    /**
     * 消息中心
     */
    fun openMessage() {
        ARouter.getInstance().build("/mine/message_center_activity_need_login_need_login")
            .navigation(context(), LoginAction())
    }

    /**
     * 会员购——月卡
     */
    fun openMonthZXcard() {
        // Same route as openYearZXcard; only cardtype differs, 2 here and 1 there, with purchase
        // fixed at 2 and from fixed at 首页.
        ARouter.getInstance().build("/mine/member_payment_activity_need_login")
            .withInt("purchase", 2)
            .withInt("cardtype", 2)
            .withString("from", "首页")
            .navigation(context(), LoginAction())
    }

    fun openOrderDetail(
        code: String,
        mode: Int,
        type: Int,
        isFromOrderList: Boolean = false,
        onArrival: () -> Unit = {}
    ) {
        // mode and type are sent as strings, so mode 2 becomes "2". The NavCallback takes the
        // place of LoginAction, so onArrival runs once the route has been reached.
        ARouter.getInstance().build("/order/order_detail_activity_need_login")
            .withString("orderCode", code)
            .withString("orderMode", mode.toString())
            .withString("orderType", type.toString())
            .withBoolean("isFromOrderList", isFromOrderList)
            .navigation(context(), object : NavCallback() {
                override fun onArrival(postcard: Postcard?) {
                    onArrival.invoke()
                }
            })
    }

    fun openOrderList() {
        ARouter.getInstance().build("/order/order_activity_need_login")
            .navigation(context(), LoginAction())
    }

    fun openSaveInfo(bundle: Bundle?) {
        // The caller's bundle is handed to the postcard as its extras rather than set key by key.
        ARouter.getInstance().build("/mine/save_info_activity_need_login")
            .with(bundle).navigation(context(), LoginAction())
    }

    /**
     * 选择快递地址
     */
    fun openSelectAddress(from: Int) {
        // mode is fixed at 1 here, while openSettlement opens this same route with mode 2 and a
        // param extra instead.
        ARouter.getInstance().build("/mine/selected_address_activity_need_login")
            .withInt("mode", 1)
            .withInt("model", 2)
            .withInt("from", from)
            .navigation(context(), LoginAction())
    }

    /**
     * 选择线下门店
     */
    fun openSelectStore(from: Int) {
        ARouter.getInstance().build("/mart/store_select")
            .withInt("from", from)
            .navigation(context(), LoginAction())
    }

    /**
     * 在线客服
     */
    fun openServiceOnLine() {
        // Opens the protocol route with a fixed chat page url, without a context or callback.
        ARouter.getInstance().build("/work/protocol")
            .withString(
                "url",
                "https://webchat-bj.clink.cn/chat.html?accessId=YOUR_ACCESS_ID&language=zh_CN"
            )
            .navigation()
    }

    /**
     * 下单界面
     */
    fun openSettlement(
        context: Context,
        params: CartParams?,
        mode: Int = SpHelper.menuModel,
        isFromShopcart: Boolean = false
    ) {
        // mode defaults to SpHelper.menuModel, read at each call. With mode 2 and no address from
        // getMyAddress(), the address picker opens with mode 2 and the cart params, using no
        // context or callback. Every other case goes to settlement, e.g. mode 1 always reaches
        // settlement even with no saved address.
        if (mode == 2 && LocalDataSource.getMyAddress() == null) {
            ARouter.getInstance().build("/mine/selected_address_activity_need_login")
                .withInt("mode", 2)
                .withSerializable("param", params)
                .navigation()
        } else {
            ARouter.getInstance().build("/order/settlement_activity_need_login")
                .withSerializable("param", params)
                .withBoolean("isFromShopcart", isFromShopcart)
                .navigation(context, LoginAction())
        }
    }

    fun openStoreSelect(from: Int) {
        // Same route as openSelectStore, plus card set to true.
        ARouter.getInstance().build("/mart/store_select")
            .withBoolean("card", true)
            .withInt("from", from)
            .navigation(context(), LoginAction())
    }

    /**
     * 打开WEB页面
     */
    fun openWeb(url: String, title: String = "", bean: AdvertBean? = null, b: Boolean? = true) {
        // A null b is treated as true, so isShowToolBar is false only when false is passed
        // explicitly.
        ARouter.getInstance().build("/work/web_need_login")
            .withString("url", url)
            .withString("title", title)
            .withSerializable("advert", bean)
            .withBoolean("isShowToolBar", b ?: true)
            .navigation(context(), LoginAction())
    }

    /**
     * 任务中心
     */
    fun openWowGuide() {
        ARouter.getInstance().build("/work/wow_card_guide_need_login")
            .navigation(context(), LoginAction())
    }

    /**
     * 我的——年卡
     */
    fun openYearZXcard() {
        ARouter.getInstance().build("/mine/member_payment_activity_need_login")
            .withInt("purchase", 2)
            .withInt("cardtype", 1)
            .withString("from", "首页")
            .navigation(context(), LoginAction())
    }

    /**
     * “代金券” 查券详情
     */
    fun toCashCouponActivity(bonus: Bonus, context: Context) {
        // Returns without navigating when bonusId or cardNo is null or empty, or bonusType is FR;
        // otherwise bonusDesc is sent as couponDesc.
        if (bonus.bonusId.isNullOrEmpty() || bonus.cardNo.isNullOrEmpty() || bonus.bonusType == "FR") {
            return
        }
        ARouter.getInstance().build("/mine/cash_coupon_activity_need_login")
            .withString("bonusId", bonus.bonusId)
            .withString("cardNo", bonus.cardNo)
            .withString("couponDesc", bonus.bonusDesc)
            .navigation(context, LoginAction())
    }

    /**
     * Both refer values have defaults, but a caller may pass null, which is then put as the extra
     * value.
     */
    fun toLoginActivity(referName: String? = "首页", referButtonName: String? = "登录") {
        ARouter.getInstance().build("/mine/login")
            .withString("refer_name", referName)
            .withString("refer_button_name", referButtonName)
            .navigation()
    }

    fun toMainActivity(tab: Int = 1) {
        // tab defaults to 1; toMainActivityAsNewer opens the same route with only newer set and no
        // tab extra.
        ARouter.getInstance().build("/app/main").withInt("tab", tab).navigation()
    }

    fun toMainActivityAsNewer(newer: Int) {
        ARouter.getInstance().build("/app/main").withInt("newer", newer).navigation()
    }

    fun toSplashActivity() {
        ARouter.getInstance().build("/app/splash").navigation()
    }


}
