/*
 * Turns screen-level arguments into request bodies for ApiService and returns each suspend call's
 * Resp result unchanged, with no caching, retries or error handling, so any exception from a
 * service call reaches the caller. Most methods build a map of named fields, and many mix in
 * ambient values read at call time: the selected store id and menu model from SpHelper, the
 * location and login data from LocalDataSource, and the push id from JPush. Default parameters
 * such as storeId = SpHelper.myStoreId are evaluated on every call, so they follow the current
 * selection. Several fields are fixed constants (channel, grantTypeCd, pageSize), and their type,
 * string or integer, differs between endpoints.
 */
package com.zalmevo.common.data

import com.zalmevo.common.data.api.ApiService
import com.zalmevo.common.data.bean.Resp
import com.zalmevo.common.data.bean.UserJoinQueryBean
import com.zalmevo.common.data.bean.app.ABComboBean
import com.zalmevo.common.data.bean.app.AdvertList
import com.zalmevo.common.data.bean.app.CartApbBean
import com.zalmevo.common.data.bean.app.CartBean
import com.zalmevo.common.data.bean.app.CartUpdateEvent
import com.zalmevo.common.data.bean.app.GoodsBean
import com.zalmevo.common.data.bean.app.GoodsParams
import com.zalmevo.common.data.bean.app.ProtocolBean
import com.zalmevo.common.data.bean.app.PurchasePlusBean
import com.zalmevo.common.data.bean.app.SkuParam
import com.zalmevo.common.data.bean.app.StoreBean
import com.zalmevo.common.data.bean.app.StoreList
import com.zalmevo.common.data.bean.app.VersionBean
import com.zalmevo.common.data.bean.mine.AddressBean
import com.zalmevo.common.data.bean.mine.Bonus
import com.zalmevo.common.data.bean.mine.BuyAgainResp
import com.zalmevo.common.data.bean.mine.CouponBean
import com.zalmevo.common.data.bean.mine.CouponRuleBean
import com.zalmevo.common.data.bean.mine.CouponUsageRecordBean
import com.zalmevo.common.data.bean.mine.CouponWrapBean
import com.zalmevo.common.data.bean.mine.GoodsLandBean
import com.zalmevo.common.data.bean.mine.LoginBean
import com.zalmevo.common.data.bean.mine.QueryCardListBean
import com.zalmevo.common.data.bean.mine.SignBean
import com.zalmevo.common.data.bean.mine.WowCardInProBean
import com.zalmevo.common.data.bean.mine.ZxConfig
import com.zalmevo.common.data.bean.order.CouponCodeResp
import com.zalmevo.common.data.bean.order.CouponExchange
import com.zalmevo.common.data.bean.order.OperateSubBean
import com.zalmevo.common.data.bean.order.OrderItemResp
import com.zalmevo.common.data.bean.order.OrderListResp
import com.zalmevo.common.data.bean.order.PaymentResp
import com.zalmevo.common.data.bean.order.QueryInvoiceNoResp
import com.zalmevo.common.data.bean.order.RedpackageInfoBean
import com.zalmevo.common.data.bean.order.RedpackageShareBean
import com.zalmevo.common.data.bean.req.AddressAddReq
import com.zalmevo.common.data.bean.req.AddressDel
import com.zalmevo.common.data.bean.req.AddressListReq
import com.zalmevo.common.data.bean.req.AddressUpdateReq
import com.zalmevo.common.data.bean.req.AdressQueryReq
import com.zalmevo.common.data.bean.req.BuyCouponReq
import com.zalmevo.common.data.bean.req.FeedBackCreateReq
import com.zalmevo.common.data.bean.req.MemberUpdateBaseInfoReq
import com.zalmevo.common.data.bean.req.MsgListReq
import com.zalmevo.common.data.bean.req.OneKeyLoginReq
import com.zalmevo.common.data.bean.req.OrderReviewReq
import com.zalmevo.common.data.bean.req.OrderSelectCouponReq
import com.zalmevo.common.data.bean.req.PaymentReq
import com.zalmevo.common.data.bean.work.ActivityBean
import com.zalmevo.common.data.bean.work.CouponBuyBean
import com.zalmevo.common.data.bean.work.InvitationBean
import com.zalmevo.common.data.bean.work.InviteQueryBean
import com.zalmevo.common.data.bean.work.SignRecordBean
import com.zalmevo.common.data.bean.work.SignResultBean
import com.zalmevo.common.data.bean.work.SignRewardList
import com.zalmevo.common.data.source.LocalDataSource
import com.zalmevo.common.utils.SpHelper
import com.zalmevo.common.utils.third.JPush
import okhttp3.MultipartBody

/**
 * The only state is the injected ApiService, so one instance can serve any number of callers.
 * Every other input comes from arguments or from the singletons read inside each method.
 */
class DataRepository(private val service: ApiService) {

        /**
         * Builds the map from the caller's grant code, target id and channel code. It adds the
         * fixed grantTypeCd 2 and the push id that JPush holds at the moment of the call.
         */
        suspend fun authLogin(grantCode: String, unionId: String,targetId:String,openChannelCd:Int) =
            service.authLogin(
                mapOf(
                    "grantCode" to grantCode,
                    "targetId" to targetId,
                    "openChannelCd" to openChannelCd,
                    "grantTypeCd" to 2,
                    "unionId" to "",
                    "jpushId" to JPush.JPushID,
                )
            )

        /**
         * Sends the same grantTypeCd 2 and push id as authLogin, plus the fixed isBindAccount 1.
         * The caller supplies the token and uuid, which are forwarded as given.
         */
        suspend fun bindPhone(token:String,mobile: String, verifyCode: String, openId: String,targetId:String,openChannelCd: Int,uuid: String) =
            service.bindPhone(
                mapOf(
                    "mobile" to mobile,
                    "verifyCode" to verifyCode,
                    "openId" to openId,
                    "targetId" to targetId,
                    "openChannelCd" to openChannelCd,
                    "uuid" to uuid,
                    "token" to token,
                    "grantTypeCd" to 2,
                    "unionId" to "",
                    "jpushId" to JPush.JPushID,
                    "isBindAccount" to 1
                )
            )
        /**
         * 查询验证码
         * @param mobile String
         * @param openChannelCd Int
         */
        suspend fun verifyCode(mobile: String, openChannelCd: Int) =
            service.verifyCode(mapOf("mobile" to mobile, "openChannelCd" to openChannelCd))

        /**
         * 注册登录
         * @param mobile String
         * @param verifyCode String
         * @return Resp<LoginBean>
         */
        suspend fun login(mobile: String, verifyCode: String) = service.login(
            mapOf(
                "mobile" to mobile,
                "verifyCode" to verifyCode,
                "openChannelCd" to "1",
                "grantTypeCd" to 1,
                "unionId" to "",
                "jpushId" to JPush.JPushID,
            )
        )

    /**
     * Address calls pass caller-built request objects straight through. Only addressQuery builds
     * its own request, wrapping the mobile number in AdressQueryReq.
     */
    suspend fun addressAdd(req: AddressAddReq) = service.addressAdd(req)
    suspend fun addressCount() = service.addressCount()
    suspend fun addressDel(req: AddressDel) = service.addressDel(req)
    suspend fun addressList(req: AddressListReq) = service.addressList(req)
    suspend fun addressQuery(mobile: String) = service.addressQuery(AdressQueryReq(mobile))
    suspend fun addressUpdate(req: AddressUpdateReq) = service.addressUpdate(req)



    /**
     * These two forward the request or call unchanged, so any defaults come from BuyCouponReq or
     * the service.
     */
    suspend fun buyCouponSwifty(req: BuyCouponReq)=service.buyCouponSwifty(req)
    suspend fun couponExchangeinfo()=service.couponExchangeinfo()

    suspend fun feedbackCreate(req: FeedBackCreateReq)=service.feedbackCreate(req)

    /**
     * Each of these calls sends an empty map, so the request carries no fields of its own.
     * getCouponCountAll calls the service's getCouponAll.
     */
    suspend fun getAPPConfig()=service.getAppConfig(mapOf())

    suspend fun getCancelReasons()=service.getCancelReasons(mapOf())

    suspend fun getCommentConfig()=service.getCommentConfig(mapOf())

    suspend fun getCouponCount()=service.getCouponCount(mapOf())

    suspend fun getCouponCountAll()=service.getCouponAll(mapOf())

    suspend fun getCouponExpire()=service.getCouponExpire(mapOf())

    suspend fun getMemberCards()=service.getMemberCards(mapOf())

    suspend fun getMemberInfo()=service.getMemberInfo(mapOf())

    suspend fun getNewerImages()=service.getNewerImages(mapOf())

    /**
     * These three take no arguments at all, not even an empty map, so the ApiService signature
     * decides what is sent.
     */
    suspend fun logout()=service.logout()

    suspend fun marketCms()=service.marketCms(mapOf())

    suspend fun memberBaseInfo()=service.memberBaseInfo()

    /**
     * Forwards the caller's update request object as is.
     */
    suspend fun memberUpdateBaseInfo(info:MemberUpdateBaseInfoReq)=service.memberUpdateBaseInfo(info)

    suspend fun memberZximg()=service.memberZximg()

    suspend fun middleTips()=service.middleTips(mapOf())

    /**
     * The multipart body is built by the caller and forwarded untouched, so part names and content
     * types are set there.
     */
    suspend fun objectUpload(file: MultipartBody)=service.objectUpload(file)

     /**
      * Both forward caller-built request objects with nothing added.
      */
     suspend fun orderReview(param:OrderReviewReq)=service.orderReview(param)

    suspend fun orderSelectCoupon(req:OrderSelectCouponReq)=service.orderSelectCoupon(req)

    /**
     * Payment goes through with the caller's PaymentReq as is. paymentOrderPay further down
     * instead builds its own map from an order code.
     */
    suspend fun payPayment(req:PaymentReq)=service.payPayment(req)


    /**
     * More empty-map calls. removeUserInfo, like logout, takes no body at all.
     */
    suspend fun queryCard()=service.queryCard(mapOf())

    suspend fun queryRemoveData() =service.queryRemoveData(mapOf())

     suspend fun removeUserInfo() =service.removeUserInfo()


    /**
         * 获取消息
         * @param type Int
         * @param pageNum Int
         * @param pageSize Int
         * @return Resp<MsgListResp>
         */
        suspend fun msgList(type: Int, pageNum: Int, pageSize: Int) = service.msgList(
            MsgListReq(
                LocalDataSource.getLogin()?.firstLoginTime ?: "",
                type,
                pageNum,
                pageSize
            )
        )

        /**
         * 单个已读
         * @param msgId Int
         * @return Resp<Any>
         */
        suspend fun singleRead(msgId: Int) =
            service.singleRead(
                mapOf(
                    "msgId" to msgId
                )
            )

        /**
         * 未读消息
         * @return Resp<UnReadTotalBean>
         */
        suspend fun unreadTotal() =
            service.unreadTotal(mapOf("firstLoginTime" to (LocalDataSource.getLogin()?.firstLoginTime ?: "")))

        //    享券后领券
        suspend fun sendCoupon(orderCode: String) =
            service.sendCoupon(
                mapOf(
                    "orderCode" to orderCode
                )
            )

        /**
         * storeId defaults to the store selected at call time, while newActivityType has no
         * default and must always be given.
         */
        suspend fun getActivityInfo(
            storeId: String = SpHelper.myStoreId,
            newActivityType: String
        ): Resp<ActivityBean> {
            // With no stored location the city code becomes "0", not the empty string that
            // queryCardList and getBanner use in the same case.
            val cityCode = LocalDataSource.getLocation()?.cityCode ?: "0"
            return service.getActivityInfo(
                mapOf(
                    "storeId" to storeId,
                    "cityCode" to cityCode,
                    "newActivityType" to newActivityType
                )
            )
        }

        //     修改购物车商品数量
        suspend fun operateSub(
            customerCode: String,
            operate: Int,
            skuInfoList: List<SkuParam>
        ): Resp<OperateSubBean> {
            // channel 4 and num 1 are fixed, whatever the size of skuInfoList or the operate
            // value.
            return service.operateSub(
                mapOf(
                    "customerCode" to customerCode,
                    "operate" to operate,
                    "channel" to 4,
                    "num" to 1,
                    "skuInfoList" to skuInfoList
                )
            )
        }

        /**
         * Sends an empty map and returns the service's SignBean result directly.
         */
        suspend fun alipaySign(): Resp<SignBean> {
            return service.alipaySign(
                mapOf()
            )
        }


        /**
         * 获取订单二维码
         * @param cardNo String
         * @param couponId String
         * @return Resp<MemberCodeBean>
         */
        suspend fun getDynamicCode(cardNo: String = "", couponId: String = "") =
            service.getDynamicCode(mapOf("couponId" to couponId, "cardNo" to cardNo))
        /**
         * All three values are sent exactly as given, and the same endpoint is used whether or not
         * the user is logged in. queryCouponWrap works differently.
         */
        suspend fun getCouponWrapDetail(cityCode: String, cardId: String, storeSn: String) =
            service.getCouponWrapDetail(
                mapOf(
                    "cardId" to cardId,
                    "cityCode" to cityCode,
                    "storeSn" to storeSn
                )
            )

        /**
         * The protocol type is the only field, so the caller picks which protocol list comes back.
         */
        suspend fun getProtocol(type: Int): Resp<List<ProtocolBean>> {
            return service.getProtocol(
                mapOf(
                    "type" to type,
                )
            )
        }

        /**
         * The model comes from SpHelper.menuModel at call time rather than from a parameter, so
         * the menu follows the current mode. channel is the integer 4.
         */
        suspend fun getMenu(storeId: String) =
            service.getMenu(
                mapOf(
                    "storeId" to storeId,
                    "model" to SpHelper.menuModel,
                    "channel" to 4
                )
            )

        /**
         * 获取加购配置
         * @param erpCode 商品编码
         * @param model 1:自提 2:外卖
         */
        suspend fun getPurchaseConfig(
            erpCode: String,
            model: Int,
            storeId: String = SpHelper.myStoreId
        ): Resp<PurchasePlusBean> {
            // Here channel is the string "4", while getMenu and getProduct send the integer 4.
            return service.getPurchaseConfig(
                mapOf(
                    "channel" to "4",
                    "erpCode" to erpCode,
                    "model" to model,
                    "storeId" to storeId
                )
            )
        }

        /**
         * 获取商品详情
         * @param customerCode 商品编码
         * @param model 1:自提 2:外卖
         */
        suspend fun getProduct(
            customerCode: String,
            model: Int = SpHelper.menuModel,
            storeId: String = SpHelper.myStoreId,
            verified: Boolean = false
        ): Resp<GoodsBean> {
            // hashMapOf gives a mutable HashMap<String, Any>, which the next line needs so it can
            // add an Int entry after construction.
            val map = hashMapOf(
                "storeId" to storeId,
                "channel" to 4,
                "model" to model,
                "customerCode" to customerCode
            )
            // verification is added only when verified is false, which is the default. For
            // example, getProduct("A1") sends verification 1, while getProduct("A1", verified =
            // true) leaves the key out.
            if (!verified) map["verification"] = 1
            return service.getProduct(map)
        }

        /**
         * 查询可用优惠券
         * @param customerCode 商品编码
         * @param model 1:自提 2:外卖
         * @param storeId  门店id
         */
        suspend fun getProductByCoupon(
            customerCode: String, country: String,
            model: Int = SpHelper.menuModel,
            storeId: String = SpHelper.myStoreId,
            verified: Boolean = false
        ): Resp<GoodsBean> {
            // couponChannel is "2" only when country is exactly "FR", since the comparison is
            // case-sensitive. Any other value, including "fr" or "", gives "1".
            val map = hashMapOf(
                "storeId" to storeId,
                "channel" to 4,
                "model" to model,
                "customerCode" to customerCode,
                "couponChannel" to if (country == "FR") "2" else "1"
            )
            // Same rule as getProduct: verification 1 is present unless the caller passes verified
            // = true.
            if (!verified) map["verification"] = 1
            return service.getProductByCoupon(map)
        }

        //    删除购物车
        suspend fun clearCart(): Resp<*> {
            // Only the channel is sent, with no store id or model, unlike clearCartInvalid below.
            return service.clearCart(mapOf("channel" to 4))
        }

        //    清空购物车失效列表
        suspend fun clearCartInvalid(): Resp<*> {
            // Store and model are read from SpHelper at call time. Both channel and model are sent
            // as strings here.
            return service.clearCartInvalid(
                mapOf(
                    "storeId" to SpHelper.myStoreId,
                    "channel" to "4",
                    "model" to SpHelper.menuModel.toString()
                )
            )
        }

        //     更新购物车数量
        suspend fun updateCart(params: GoodsParams): Resp<CartUpdateEvent> {
            // GoodsParams is forwarded unchanged, so quantities and SKU data must already be set
            // by the caller.
            return service.updateCart(params)
        }

        //    获取购物车详情
        suspend fun getCartInfo(selectProductUuid: List<String>, useSdg: Int?=null): Resp<CartBean> {
            // useSdg is sent only when the caller gives one. Store id and model come from SpHelper
            // at call time, so the cart follows the currently selected store and mode.
            return service.getCartInfo(
                mapOf(
                    "storeId" to SpHelper.myStoreId,
                    "channel" to 4, "model" to SpHelper.menuModel,
                    "selectProductUuid" to selectProductUuid
                ) + listOfNotNull(useSdg?.let { "useSdg" to it })
            )
        }

        //    加入购物车
        suspend fun purchaseGoods(params: GoodsParams): Resp<*> {
            // Forwards the same GoodsParams type as updateCart, but to the add-to-cart endpoint.
            return service.purchaseGoods(params)
        }

        //    获取ab套餐信息
        suspend fun queryCombo(storeId: String): Resp<ABComboBean> {
            // Unlike most calls, this one sends channel "2", as a string.
            return service.queryCombo(
                mapOf(
                    "channel" to "2",
                    "storeId" to storeId
                )
            )
        }

        //    再来一单
        suspend fun getOneMoreList(storeId: String, model: Int): Resp<CartApbBean> {
            // model is converted to a string before sending. For example, model 2 becomes "2".
            return service.getOneMoreList(
                mapOf(
                    "storeId" to storeId,
                    "channel" to "4",
                    "model" to model.toString()
                )
            )
        }

        //    获取最近的门店信息
        suspend fun getRoundStore(
            latitude: Double, longitude: Double,
            isZXstore: Boolean
        ): Resp<StoreBean> {
            // Coordinates stay Doubles and the flag stays a Boolean. The key is spelled isZXstore.
            return service.getRoundStore(
                mapOf(
                    "latitude" to latitude,
                    "longitude" to longitude,
                    "isZXstore" to isZXstore
                )
            )
        }

        //     获取会员配置信息
        suspend fun memberZxConfig(cardType: Int, storeId: String): Resp<ZxConfig> =
            service.memberZxConfig(
                mapOf(
                    "cardType" to cardType,
                    "storeId" to storeId,
                )
            )

        /**
         * 批量修改通知消息已读
         */
        suspend fun noticeRead() =
            service.noticeRead()

        /**
         * 查询卡券数量
         * @return Resp<PersonalCouponData>
         */
        suspend fun personalCouponCount() =
            service.personalCouponCount()

        //    获取卡列表
        suspend fun queryCardList(phone: String, cardNo: String, showCoupons: String): Resp<QueryCardListBean> {
            // With no stored location, cityCode is sent as an empty string instead of being left
            // out.
            val cityCode: String = LocalDataSource.getLocation()?.cityCode ?: ""
            return service.queryCardList(
                mapOf(
                    "phone" to phone,
                    "cardNo" to cardNo,
                    "showCoupons" to showCoupons,
                    "cityCode" to cityCode
                )
            )
        }

        /**
         * The exchange code is sent as given, so trimming or validation is left to the caller.
         */
        suspend fun couponExchange(code: String): Resp<CouponExchange> {
            return service.couponExchange(mapOf("code" to code))
        }

        //    获取文章
        suspend fun goodsLandContent(id: String): Resp<GoodsLandBean> {
            // The article id is the only field in the request.
            return service.goodsLandContent(mapOf("id" to id))
        }

        //    微信消费者抽取
        suspend fun inviteCount(ruleId: Int): Resp<*> {
            // ruleId is the only field, and the response type is left open as Resp<*>.
            return service.inviteCount(mapOf("ruleId" to ruleId))
        }

        //    查询活动记录
        suspend fun getActivityRecord(activityCode: String, newActivityType: String): Resp<*> {
            // Both values are sent as given. The result is Resp<*>, so callers must cast or
            // inspect it.
            return service.getActivityRecord(
                mapOf(
                    "activityCode" to activityCode,
                    "newActivityType" to newActivityType
                )
            )
        }

        //    获取邀请信息
        suspend fun getInvitation(): Resp<InvitationBean> {
            // These three take no arguments and send an empty map.
            return service.getInvitation(mapOf())
        }

        //    邀请查询
        suspend fun getInviteQuery(): Resp<InviteQueryBean> {
            return service.getInviteQuery(mapOf())
        }

        //    获取签到记录
        suspend fun getSignRecord(): Resp<SignRecordBean> {
            return service.getSignRecord(mapOf())
        }

        /**
         * Sends an empty map, so every input to the sign-in comes from the server side of the
         * session.
         */
        suspend fun signToday(): Resp<SignResultBean> {
            return service.signToday(mapOf())
        }

        //    获取已获取的优惠券
        suspend fun getSignAwards(pageNo: Int): Resp<SignRewardList> {
            // pageSize is fixed at 10, so only pageNo moves through the pages.
            return service.getSignAwards(mapOf("pageNo" to pageNo, "pageSize" to 10))
        }

        //    拉取公共账户优惠券
        suspend fun queryCouponCode(
            model: String,
            couponCode: String,
            ticketId: String,
            storeId: String,
            securitiesTrader: String = "1"
        ): Resp<CouponCodeResp> {
            // securitiesTrader defaults to "1" and channel is always "4", and both are sent as
            // strings.
            return service.queryCouponCode(
                mapOf(
                    "model" to model,
                    "couponCode" to couponCode,
                    "ticketId" to ticketId,
                    "storeId" to storeId,
                    "securitiesTrader" to securitiesTrader,
                    "channel" to "4"
                )
            )
        }

        //     读取营销活动缓存信息
        suspend fun pushMarketActivityMsg(storeId: String): Resp<*> {
            // Takes a store id as given rather than reading the selected store from SpHelper.
            return service.pushMarketActivityMsg(mapOf("storeId" to storeId))
        }

        //    获取用券规则
        suspend fun getCouponRule(activityCode: String = ""): Resp<CouponRuleBean> {
            // The argument is sent under the key couponNo, and the default empty string is sent
            // rather than left out.
            return service.getCouponRule(mapOf("couponNo" to activityCode))
        }

        /**
         * 使用记录查询
         * @param bonusType String
         * @param startDate String
         * @param endDate String
         * @return Resp<CouponUsageRecordBean>
         */
        suspend fun getCouponRecord(
            bonusType: String = "",
            startDate: String = "",
            endDate: String = ""
        ): Resp<CouponUsageRecordBean> {
            // The filters are nested inside a txnCond map rather than sent at the top level. Empty
            // defaults are still included, for example bonusType "".
            return service.getCouponRecord(
                mapOf(
                    "txnCond" to mapOf(
                        "bonusType" to bonusType,
                        "startDate" to startDate,
                        "endDate" to endDate
                    )
                )
            )
        }


        /**
         * 优惠券列表
         * @return Resp<List<CouponBean>>
         */
        suspend fun getCouponList(): Resp<List<CouponBean>> {
            // Sends the same fixed list of three values on every call, with no caller input.
            return service.getCouponList(
                mapOf(
                    "expireDateList" to arrayOf(0, 7, 30)
                )
            )
        }

        /**
         * 领取优惠券
         * @param activityId String
         * @return Resp<CouponBuyBean>
         */
        suspend fun getCouponBuy(activityId: String): Resp<CouponBuyBean> {
            // activityId is the only field sent.
            return service.getCouponBuy(mapOf("activityId" to activityId))
        }

        /**
         * 获取券包信息
         * @param cityCode String
         * @param storeSn String
         * @return Resp<CouponWrapBean>
         */
        suspend fun queryCouponWrap(
            cityCode: String,
            storeSn: String
        ): Resp<CouponWrapBean> {
            // One params map serves both endpoints, so the body is the same whatever the login
            // state.
            val params = mapOf("cityCode" to cityCode, "storeSn" to storeSn)
            // SpHelper.isLogin is read at call time. A logged-in user goes to
            // queryCouponWrapLogin, and anyone else goes to the plain queryCouponWrap.
            return if (SpHelper.isLogin) {
                service.queryCouponWrapLogin(params)
            } else {
                service.queryCouponWrap(params)
            }
        }

        /**
         * 全局弹窗
         * @param position String
         * @param storeId String
         * @param mode Int
         * @return Resp<AdvertList>
         */
        suspend fun getBanner(
            position: String, storeId: String = SpHelper.myStoreId,
            mode: Int = 0
        ): Resp<AdvertList> {
            // The city code from the stored location becomes areaId, or an empty string when no
            // location is stored.
            val cityCode = LocalDataSource.getLocation()?.cityCode ?: ""
            val params = hashMapOf(
                "areaId" to cityCode,
                "storeId" to storeId,
                "position" to position,
                "channel" to 2
            )
            // mode is added only when it is greater than zero. The default 0, or any negative
            // value, leaves the key out, so getBanner("x") sends four fields.
            if (mode > 0) params["mode"] = mode
            return service.getBanner(params)
        }

        /**
         * Takes the coordinates as strings and adds channel "4".
         */
        suspend fun getUsedStores(
            latitude: String,
            longitude: String
        ): Resp<List<StoreBean>> {
            return service.getUsedStores(
                mapOf(
                    "longitude" to longitude,
                    "latitude" to latitude,
                    "channel" to "4"
                )
            )
        }

        suspend fun getStoreList(
            latitude: String,
            longitude: String,
            keyWords: String = "",
            indexNo: Int = 1,
            model: Int = SpHelper.menuModel,
            isBusinessTime: Int = 0,
            isZxStore: Boolean = false
        ): Resp<StoreList> {
            // The search radius depends on the model: model 2 gives 3000, and any other value, for
            // example 1, gives 30000.
            val distance = if (model == 2) 3000 else 30000
            // pageSize is fixed at 50, and indexNo starting at 1 selects the page. hashMapOf keeps
            // the map mutable for the optional key below.
            val map = hashMapOf(
                "longitude" to longitude,
                "latitude" to latitude,
                "keyWords" to keyWords,
                "model" to model,
                "pageSize" to 50,
                "indexNo" to indexNo,
                "distance" to distance,
                "channel" to 4,
                "isZXstore" to isZxStore
            )
            // isBusinessTime is sent only when it is positive. The default 0 leaves it out.
            if (isBusinessTime > 0) {
                map["isBusinessTime"] = isBusinessTime
            }
            return service.getStoreList(map)
        }

        /**
         * appTypeCd is fixed at 2, and the caller supplies the version string to compare.
         */
        suspend fun getNewVersion(version: String): Resp<VersionBean> {
            return service.getNewVersion(mapOf("appTypeCd" to 2, "version" to version))
        }

        /**
         * Passes the caller's string coordinates through under latitude and longitude.
         */
        suspend fun getAddressDefault(latitude: String, longitude: String): Resp<AddressBean> {
            return service.getAddressDefault(mapOf("latitude" to latitude, "longitude" to longitude))
        }

        /**
         * accessToken may be null and is passed through unchanged as token. openChannelCd 4 and
         * grantTypeCd 6 are fixed for every one-key login.
         */
        suspend fun getOneKeyLoginInfo(accessToken: String?): Resp<LoginBean> {
            return service.oneLogin(
                OneKeyLoginReq(
                    openChannelCd = 4,
                    token = accessToken,
                    grantTypeCd = 6, jpushId = JPush.JPushID
                )
            )
        }
        //    确认支付
        suspend fun paymentOrderPay(orderCode: String): Resp<PaymentResp> {
            // channel is the string "4", and the order code is sent as given.
            return service.paymentOrderPay(mapOf("orderCode" to orderCode, "channel" to "4"))
        }
        //    获取订单详情
        suspend fun getOrderItem(orderCode: String, orderMode: String): Resp<OrderItemResp> {
            // Both values are forwarded as strings, while getOrderList takes orderMode as an Int.
            return service.getOrderItem(mapOf("orderCode" to orderCode, "orderMode" to orderMode))
        }
        //    查询待支付订单列表
        suspend fun orderPayList(orderType: String, pageNum: Int): Resp<OrderListResp> {
            // pageSize is fixed at 10, so pageNum alone pages through the results.
            val params = mapOf(
                "orderType" to orderType,
                "pageSize" to 10,
                "pageNum" to pageNum
            )
            return service.orderPayList(params)
        }
        //    查询订单列表
        suspend fun getOrderList(orderStatus: Int, orderMode: Int, pageNum: Int): Resp<OrderListResp> {
            // Same fixed page size of 10 as orderPayList. The status and mode filters are sent as
            // Ints.
            val params = mapOf(
                "orderStatus" to orderStatus,
                "orderMode" to orderMode,
                "pageSize" to 10,
                "pageNum" to pageNum
            )
            return service.getOrderList(params)
        }
        /**
         * channel is sent as the string "4". The coordinates stay strings, and orderMode stays an
         * Int.
         */
        suspend fun orderBuyAgain(
            orderId: String,
            orderMode: Int,
            longitude: String,
            latitude: String
        ): Resp<BuyAgainResp> {
            val params = mapOf(
                "channel" to "4",
                "orderId" to orderId,
                "orderMode" to orderMode,
                "longitude" to longitude,
                "latitude" to latitude,
            )
            return service.orderBuyAgain(params)
        }
    suspend fun cancelOrder(
        orderCode: String,
        orderMode: String,
        orderStatusCd: String,
        cancelReson: String
    ): Resp<*> {
        // Every value is a string. The cancel reason goes under the key cancelReson, spelled as
        // the parameter is.
        val params = mapOf(
            "orderCode" to orderCode,
            "orderMode" to orderMode,
            "orderStatusCd" to orderStatusCd,
            "cancelReson" to cancelReson
        )
        return service.cancelOrder(params)
    }

    suspend fun submitComment(
        orderNo: String,
        statusCd: Int,
        orderTime: String,
        comment: String,
        supplyC: String,
    ): Resp<*> {
        // statusCd is the only Int. The other four values are passed through as strings.
        val params = mapOf(
            "orderNo" to orderNo,
            "statusCd" to statusCd,
            "orderTime" to orderTime,
            "comment" to comment,
            "supplyC" to supplyC,
        )
        return service.submitComment(params)
    }

    /**
     * Sends the three values as given. couponType stays an Int.
     */
    suspend fun dispatchCouponByOrder(orderNo: String, couponCode: String, couponType: Int): Resp<*> {
        return service.dispatchCouponByOrder(
            mapOf(
                "orderNo" to orderNo,
                "couponCode" to couponCode,
                "couponType" to couponType
            )
        )
    }

    // 门店编号取自当前选中的门店，未选时为空串
    suspend fun getWowCardByProduct(productNo: String, cityCode: String): Resp<WowCardInProBean> {
        val storeId = LocalDataSource.getMyStore()?.storeId ?: ""
        // The store id goes under the key storeSn, and channel is the integer 4.
        return service.getWowCardByProduct(
            mapOf(
                "productNo" to productNo,
                "cityCode" to cityCode,
                "channel" to 4,
                "storeSn" to storeId
            )
        )
    }

    /**
     * The time string is passed as given under the key time.
     */
    suspend fun redpackageInfo(time:String): Resp<RedpackageInfoBean> {
        return service.redpackageInfo(mapOf("time" to time))
    }

    /**
     * Sends the activity code and order number together in one map.
     */
    suspend fun redpackageShare(activityCode:String,orderNo:String): Resp<RedpackageShareBean> {
        return service.redpackageShare(mapOf("activityCode" to activityCode,"orderNo" to orderNo))
    }


    /**
     * The orderNo argument is sent under the key orderId.
     */
    suspend fun queryInvoiceNo(orderNo: String): Resp<QueryInvoiceNoResp> {
        return service.queryInvoiceNo(mapOf("orderId" to orderNo))
    }

    /**
     * The reverse of queryInvoiceNo: the orderId argument is sent under the key orderNo.
     */
    suspend fun queryCardBonusList(orderId: String): Resp<List<Bonus>> {
        return service.queryCardBonusList(mapOf("orderNo" to orderId))

    }

    /**
     * Takes an explicit store id rather than reading SpHelper.myStoreId.
     */
    suspend fun userJoinQuery(storeId: String): Resp<List<UserJoinQueryBean>> {
        return service.userJoinQuery(mapOf("storeId" to storeId))
    }
}
