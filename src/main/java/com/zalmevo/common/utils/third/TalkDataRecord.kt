/*
 * Turns app actions such as cart adds, logins, payments, sign-ins and card purchases into
 * TalkingData reports. The on* functions build a parameter map and send it as a custom event
 * through TalkData.talkEvent. Some of them then also call one of the talk* functions, which wrap
 * TCAgent's built-in e-commerce and account calls. onAddCart feeds talkAddItemToCart,
 * onOrderPayDetail feeds talkPlaceOrder, and onOrderPaySuccess feeds talkOrderPaySuccess. Amounts
 * are passed as Int, and the order calls tag them with the currency code CNY.
 */
package com.zalmevo.common.utils.third

import com.zalmevo.common.utils.third.TalkData.talkEvent
import com.tendcloud.tenddata.TCAgent
import com.tendcloud.tenddata.TDProfile

object TalkDataRecord {
    /**
     * The four no-argument events send an empty map from TalkData.build(); inline copies each body
     * into its call sites.
     */
    inline fun onInviteView() {
        TalkData.build().talkEvent(TalkData.invite_view)
    }

    inline fun onNewerGift() {
        TalkData.build().talkEvent(TalkData.new_gift_success)
    }


    inline fun onRegisterSuccess() {
        TalkData.build().talkEvent(TalkData.registered_success)
    }

    inline fun onSignView() {
        TalkData.build().talkEvent(TalkData.sign_view)
    }




    /**
     * 加入购物车
     *
     * @param pageType 页面类型
     * @param itemId 商品唯一id
     * @param itemCategory 商品分类（未上报）
     * @param commodityName 商品名称
     * @param currentPrice 商品价格
     * @param commodityQuantity 商品数量
     */
    fun onAddCart(pageType: String?=null,
                  itemId: String?=null,
                  itemCategory: String?=null,
                  commodityName: String?=null,
                  commodityFirstType: String?=null,
                  commoditySecType: String?=null,
                  originalPrice: Int=0,
                  currentPrice: Int=0,
                  isAddition: Boolean=false,
                  additionCommodity: String?=null,
                  additionCommodityNum: Int=0,
                  commodityQuantity: Int=0
                  ) {
        // The custom event leaves out itemId and itemCategory, and null strings go into the map as
        // given. Booleans are turned into text, while prices and counts stay Int.
        mapOf(
            "page_type" to pageType,
            "commodity_name" to commodityName,
            "commodity_first_type" to commodityFirstType,
            "commodity_sec_type" to commoditySecType,
            "original_price" to originalPrice,
            "current_price" to currentPrice,
            "is_addition" to isAddition.toString(),
            "addition_commodity" to additionCommodity,
            "addition_commodity_num" to additionCommodityNum,
            "commodity_quantity" to commodityQuantity
        ).talkEvent(TalkData.addto_shoppingcart)

        // Also records the SDK's cart event with an empty category and with null id or name
        // replaced by empty strings. For example, itemId = null, currentPrice = 1200 and
        // commodityQuantity = 2 send id "", price 1200 and quantity 2.
        talkAddItemToCart("", itemId ?: "", commodityName ?: "", currentPrice, commodityQuantity)
    }

     fun onCommodityListView(type: Int){
         // Only type 2 gives the takeaway label 外卖; any other value, such as 1 or 0, gives 堂食.
         val menuType= if (type==2) "外卖" else "堂食"
        mapOf(
            "menu_type" to menuType
        ).talkEvent(TalkData.commodity_list_view)
     }



    /**
     * 红包分享
     * @param envelopeId 红包id
     * @param pageName 页面名称
     */
    fun onEnvelopeShare(envelopeId: String?=null, pageName: String?=null) {
        // Either argument may be null and is then sent as a null map value.
        mapOf(
            "envelope_id" to envelopeId,
            "page_name" to pageName
        ).talkEvent(TalkData.envelope_share)
    }


    /**
     *邀请好友
     *
     * @param share_type 分享方式
     */
    fun onInviteShare(share_type: String) {
        mapOf("share_type" to share_type).talkEvent(TalkData.invite_share)
    }

    /**
     * 登录
     *
     * 登录类型 type
     * 1.手机号
     * 2微信
     * 3支付宝
     * 6 一键登录
     */
    fun onLoginSuccess(type: Int) {
        // Codes follow the doc above; an unlisted code such as 4 or 5 sends an empty login_type
        // rather than failing.
        val loginType = when (type) {
            1 -> "手机号"
            2 -> "微信"
            3 -> "支付宝"
            6 -> "一键登录"
            else -> ""
        }
        mapOf("login_type" to loginType).talkEvent(TalkData.login_success)
    }


    /**
     * 订单支付商品明细
     * @param order_id 订单id
     * @param orderType 订单类型
     * @param payType 支付类型
     * @param payAmount 当前支付金额
     * @param categoryId 商品品类ID（未上报）
     * @param categoryName 商品品类名称（未上报）
     * @param commodityName 商品名称
     * @param commodityQuantity 商品数量
     * @param currentPrice 当前商品价格
     * @param isAddition 是否有加料
     * @param additionCommodity 加料品类
     * @param additionCommodityNum 加料品类数量
     */
    fun onOrderPayDetail(
        order_id: String="",
        orderType: String?=null,
        payType: String?=null,
        payAmount: Int=0,
        categoryId: String?=null,
        categoryName: String?=null,
        commodityName: String?=null,
        commodityQuantity: Int=0,
        currentPrice: Int=0,
        isAddition: Boolean=false,
        additionCommodity: String?=null,
        additionCommodityNum: Int=0
    ) {
        // order_id, categoryId and categoryName are not in the custom event; order_id is used only
        // by talkPlaceOrder below.
        mapOf(
            "order_type" to orderType,
            "pay_type" to payType,
            "pay_amount" to payAmount,
            "commodity_name" to commodityName,
            "commodity_quantity" to commodityQuantity,
            "current_price" to currentPrice,
            "is_addition" to isAddition.toString(),
            "addition_commodity" to additionCommodity,
            "addition_commodity_num" to additionCommodityNum
        ).talkEvent(TalkData.order_paid_commodity_detail)
        // Reports a placed order with the raw payAmount as the amount in CNY; with the default
        // order_id the id is empty.
        talkPlaceOrder(order_id, payAmount)
    }


    /**
     * 订单支付成功
     */
    fun onOrderPaySuccess(
        order_id: String="",
        orderType: String?=null,
        pay_type: String="",
        payAmount: Int=0,
        timeType: String?=null,
        isCoupon: Boolean=false,
        coupon_id: List<String> = arrayListOf(),
        coupon_name: List<String> = arrayListOf(),
        couponDiscounts: Int=0,
        isPoints: Boolean=false,
        pointsDiscounts: String?=null,
        isAddition: Boolean=false
    ) {
        // Unlike the detail event, pay_amount here is the result of
        // TalkDataUtil.numberInterval(payAmount), not the raw amount. Coupon ids and names are put
        // in as lists, and couponDiscounts stays a raw Int.
        mapOf(
            "order_type" to orderType,
            "pay_type" to pay_type,
            "pay_amount" to TalkDataUtil.numberInterval(payAmount),
            "time_type" to timeType,
            "is_coupon" to isCoupon.toString(),
            "coupon_id" to coupon_id,
            "coupon_name" to coupon_name,
            "coupon_discounts" to couponDiscounts,
            "is_points" to isPoints.toString(),
            "points_discounts" to pointsDiscounts,
            "is_addition" to isAddition.toString()
        ).talkEvent(TalkData.order_paid_success)
        // The SDK payment event gets the raw payAmount and pay_type, not the numberInterval value.
        talkOrderPaySuccess(order_id, payAmount, pay_type)
    }

    /**
     * 签到成功
     * @param continueSignNum 连续签到天数
     * @param keepSignNumber 累计签到天数
     */
    fun onSignSuccess(continueSignNum: Int, keepSignNumber: Int) {
        // Both counts are sent as Int values with no checks, so zero or negative numbers pass
        // through unchanged.
        mapOf(
            "continue_sign_num" to continueSignNum,
            "keep_sign_number" to keepSignNumber,
        ).talkEvent(TalkData.sign_success)
    }



      /**
         *购买时光卡成功事件
         * @param card_id 时光卡id
         * @param card_name 时光卡名称
         * @param order_id 订单id（未上报）
         * @param pay_type 支付类型
         * @param payAmount 订单金额
        */
    fun onWowCardBuySuccess(
        card_id:String,
        card_name:String,
        order_id: String ,
        pay_type: String,
        payAmount: Int=0
    ) {
        // order_id is accepted but not put in the map, as the doc notes.
        mapOf(
            "card_id" to card_id,
            "card_name"  to card_name,
            "pay_type" to pay_type,
            "pay_amount" to payAmount,
        ).talkEvent(TalkData.buy_wow_card_success)
    }

    /**
     * 页面浏览
     * @param card_id 时卡id
     * @param card_name 时卡名称
     */
    fun onWowCardView(
        card_id:String,
        card_name:String){
        // market_channel is fixed to APP in both the view event and the share event below.
        mapOf(
            "card_id" to card_id,
            "market_channel" to "APP",
            "card_name"  to card_name
            ).talkEvent(TalkData.buy_wow_card_view)
    }
 /**
     * 时卡分享
     * @param card_id 时卡id
  * @param card_name 时卡名称
     */
    fun onWowCardShare(
        card_id:String,
        card_name:String){
        mapOf(
            "card_id" to card_id,
            "market_channel" to "APP",
            "card_name"  to card_name,

            ).talkEvent(TalkData.buy_wow_card_share)
    }

    /**
     *将商品添加到购物车
     *
     */
    fun talkAddItemToCart(
        category: String,
        itemId: String,
        name: String,
        price: Int,
        quantity: Int
    ) {
        // TCAgent takes the item id first and the category second, the reverse of this function's
        // parameter order.
        TCAgent.onAddItemToShoppingCart(
            itemId,
            category,
            name,
            price, quantity
        )
    }


    /**
     * 取消订单
     *
     */
    fun talkCancelOrder(orderId: String, amount: Int) {
        // The amount is tagged with currency CNY, like talkPlaceOrder and talkOrderPaySuccess.
        TCAgent.onCancelOrder(orderId, amount, "CNY")
    }

    /**
     * TalkData登录接口
     * 用户登录后调用此接口，以便设备与用户ID绑定。
     *
     *
     * 登录    type
     * 1.手机号   TDProfile.ProfileType.REGISTERED
     * 2微信  TDProfile.ProfileType.WEIXIN
     * 3支付宝 TDProfile.ProfileType.TYPE1
     * 6 一键登录  TDProfile.ProfileType.TYPE2
     *
     */

    fun talkLogin(userId: String?, type: Int, extra: String?) {
        TCAgent.onLogin(
            userId, when (type) {
                1 -> TDProfile.ProfileType.REGISTERED
                2 -> TDProfile.ProfileType.WEIXIN
                3 -> TDProfile.ProfileType.TYPE1
                6 -> TDProfile.ProfileType.TYPE2
                else -> TDProfile.ProfileType.REGISTERED
            },
            extra
        )
    }


    /**
     * TalkData注册接口
     *用户注册后调用此接口，以便设备与用户ID绑定。
     *
     *
     * 登录    type
     * 1.手机号   TDProfile.ProfileType.REGISTERED
     * 2微信  TDProfile.ProfileType.WEIXIN
     * 3支付宝 TDProfile.ProfileType.TYPE1
     * 6 一键登录  TDProfile.ProfileType.TYPE2
     *
     */
    fun talkRegister(userId: String?, type: Int, extra: String?) {
        TCAgent.onRegister(
            userId, when (type) {
                1 -> TDProfile.ProfileType.REGISTERED
                2 -> TDProfile.ProfileType.WEIXIN
                3 -> TDProfile.ProfileType.TYPE1
                6 -> TDProfile.ProfileType.TYPE2
                else -> TDProfile.ProfileType.REGISTERED
            },
            extra
        )
    }

    /**
     * 下单事件
     *
     * @param orderId 订单Id
     * @param amount 订单金额
     *
     */
    fun talkPlaceOrder(orderId: String, amount: Int) {
        // The currency is fixed to CNY, and the amount is passed through as the caller's Int.
        TCAgent.onPlaceOrder(orderId, amount, "CNY")
    }

    /**
     * 订单支付成功事件
     *
     * @param orderId 订单Id
     * @param amount 订单金额
     * @param pay_type 支付类型
     */
    fun talkOrderPaySuccess(orderId: String, amount: Int, pay_type: String) {
        // pay_type becomes the payment-type argument of the SDK's payment-success call, after the
        // CNY currency code.
        TCAgent.onOrderPaySucc(orderId, amount, "CNY", pay_type)
    }


    /**
     * 商品浏览
     *
     * @param itemId 商品唯一id
     * @param category  商品分类
     * @param name 商品名称
     * @param price 商品价格
     */
    fun talkViewItem(itemId: String, category: String, name: String, price: Int) {
        // Passes the arguments straight to TCAgent in the same order they are received.
        TCAgent.onViewItem(itemId, category, name, price)
    }


}
