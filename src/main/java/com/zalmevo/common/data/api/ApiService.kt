/*
 * Declares the app's HTTP endpoints as suspend functions for Retrofit to implement, and every one
 * is a POST that returns a Resp envelope whose type argument names the parsed payload. A caller
 * passes a loose Map body, a typed request object or nothing, and the configured converter
 * serializes it. The calls with no arguments still POST, with an empty body. The interface holds
 * no state: a Retrofit instance built elsewhere supplies the base URL, client and converters. Two
 * paths, order review and getZXConfig, are declared twice, so the Kotlin signature chosen decides
 * what is sent and how the reply is parsed.
 */
package com.zalmevo.common.data.api

import com.zalmevo.common.data.bean.Resp
import com.zalmevo.common.data.bean.UserJoinQueryBean
import com.zalmevo.common.data.bean.app.ABComboBean
import com.zalmevo.common.data.bean.app.AdvertBean
import com.zalmevo.common.data.bean.app.AdvertList
import com.zalmevo.common.data.bean.app.CartApbBean
import com.zalmevo.common.data.bean.app.CartBean
import com.zalmevo.common.data.bean.app.CartUpdateEvent
import com.zalmevo.common.data.bean.app.GoodsBean
import com.zalmevo.common.data.bean.app.GoodsParams
import com.zalmevo.common.data.bean.app.MarketCmsBean
import com.zalmevo.common.data.bean.app.MenuBean
import com.zalmevo.common.data.bean.app.ProtocolBean
import com.zalmevo.common.data.bean.app.PurchasePlusBean
import com.zalmevo.common.data.bean.app.StoreBean
import com.zalmevo.common.data.bean.app.StoreList
import com.zalmevo.common.data.bean.app.VersionBean
import com.zalmevo.common.data.bean.mine.AddressBean
import com.zalmevo.common.data.bean.mine.AddressListResp
import com.zalmevo.common.data.bean.mine.Bonus
import com.zalmevo.common.data.bean.mine.BuyAgainResp
import com.zalmevo.common.data.bean.mine.CouponBean
import com.zalmevo.common.data.bean.mine.CouponCountBean
import com.zalmevo.common.data.bean.mine.CouponRuleBean
import com.zalmevo.common.data.bean.mine.CouponUsageRecordBean
import com.zalmevo.common.data.bean.mine.CouponWrapBean
import com.zalmevo.common.data.bean.mine.CouponWrapDetailBean
import com.zalmevo.common.data.bean.mine.GoodsLandBean
import com.zalmevo.common.data.bean.mine.LoginBean
import com.zalmevo.common.data.bean.mine.MemberBaseInfoResp
import com.zalmevo.common.data.bean.mine.MemberInfoBean
import com.zalmevo.common.data.bean.mine.MsgListResp
import com.zalmevo.common.data.bean.mine.ObjectUploadBean
import com.zalmevo.common.data.bean.mine.PersonalCouponData
import com.zalmevo.common.data.bean.mine.ProjectConfigBean
import com.zalmevo.common.data.bean.mine.QueryCardListBean
import com.zalmevo.common.data.bean.mine.SignBean
import com.zalmevo.common.data.bean.mine.UnReadTotalBean
import com.zalmevo.common.data.bean.mine.WowCardInProBean
import com.zalmevo.common.data.bean.mine.ZxConfig
import com.zalmevo.common.data.bean.order.CancelReasonsResp
import com.zalmevo.common.data.bean.order.CommentConfigBean
import com.zalmevo.common.data.bean.order.CouponCodeResp
import com.zalmevo.common.data.bean.order.CouponExchange
import com.zalmevo.common.data.bean.order.CouponExchangeInfo
import com.zalmevo.common.data.bean.order.MemberCodeBean
import com.zalmevo.common.data.bean.order.MemberPayBean
import com.zalmevo.common.data.bean.order.OperateSubBean
import com.zalmevo.common.data.bean.order.OrderItemResp
import com.zalmevo.common.data.bean.order.OrderListResp
import com.zalmevo.common.data.bean.order.OrderReviewResp
import com.zalmevo.common.data.bean.order.OrderSelectCouponResp
import com.zalmevo.common.data.bean.order.PaymentResp
import com.zalmevo.common.data.bean.order.QueryCardBean
import com.zalmevo.common.data.bean.order.QueryInvoiceNoResp
import com.zalmevo.common.data.bean.order.RedpackageInfoBean
import com.zalmevo.common.data.bean.order.RedpackageShareBean
import com.zalmevo.common.data.bean.order.RemoveDataBean
import com.zalmevo.common.data.bean.order.SendCouponBean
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
import com.zalmevo.common.data.bean.work.CouponSwiftyResp
import com.zalmevo.common.data.bean.work.InvitationBean
import com.zalmevo.common.data.bean.work.InviteQueryBean
import com.zalmevo.common.data.bean.work.NewerGiftBean
import com.zalmevo.common.data.bean.work.SignRecordBean
import com.zalmevo.common.data.bean.work.SignResultBean
import com.zalmevo.common.data.bean.work.SignRewardList
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Retrofit builds the implementation at runtime, and each method becomes one request. Its URL is
 * the annotation path resolved against the base URL: paths starting with a slash resolve from the
 * host root and replace any base path, while the relative Alipay signing path is appended to the
 * base URL's own path. Because every method is suspend, the call returns the parsed Resp, or
 * throws on a network failure or a non-2xx status.
 */
interface ApiService {
    @POST("/api/app/market/comment/order/add")
    suspend fun submitComment(@Body params: Map<String, @JvmSuppressWildcards Any>): Resp<*>

    //评论配置
    @POST("/api/app/market/comment/order/config")
    suspend fun getCommentConfig(@Body params: Map<String, @JvmSuppressWildcards Any>): Resp<CommentConfigBean>

    //取消订单
    @POST("/api/app/member/v1/order/cancel")
    suspend fun cancelOrder(@Body params: Map<String, @JvmSuppressWildcards String>): Resp<*>

    //清空购物车
    @POST("/api/app/member/v1/order/shoppcart/clear")
    suspend fun clearCart(@Body params: Map<String, @JvmSuppressWildcards Any>): Resp<*>

    //清空失效商品
    @POST("/api/app/member/v1/order/shoppcart/clearproduct")
    suspend fun clearCartInvalid(@Body params: Map<String, @JvmSuppressWildcards String>): Resp<*>

    //商品落地页内容
    @POST("/api/app/cms/v1/goodsLand/content")
    suspend fun goodsLandContent(@Body params: Map<String, @JvmSuppressWildcards String>): Resp<GoodsLandBean>

    //领取优惠券
    @POST("/api/app/market/takeNo/sendCoupon")
    suspend fun sendCoupon(@Body param: Map<String, @JvmSuppressWildcards String>): Resp<SendCouponBean>

    //查询门店
    @POST("/api/app/base/v1/store/findNearStore")
    suspend fun getRoundStore(@Body params: Map<String, @JvmSuppressWildcards Any>): Resp<StoreBean>

    //查询常用门店
    @POST("/api/app/member/v1/store/oftenStores")
    suspend fun getUsedStores(@Body params: Map<String, @JvmSuppressWildcards String>): Resp<List<StoreBean>>

    //查询订单列表
    @POST("/api/app/member/v1/order/orderList")
    suspend fun getOrderList(@Body params: Map<String, @JvmSuppressWildcards Any>): Resp<OrderListResp>

    //查询已付款订单列表
    @POST("/api/app/member/v1/order/orderPayList")
    suspend fun orderPayList(@Body params: Map<String, @JvmSuppressWildcards Any>): Resp<OrderListResp>

    //查询卡券
    @POST("/api/app/member/v1/coupon/list")
    suspend fun getCouponList(@Body params: Map<String, @JvmSuppressWildcards Array<Int>>): Resp<List<CouponBean>>

    //购物车内容
    @POST("/api/app/member/v1/order/shoppcart/info")
    suspend fun getCartInfo(@Body params: Map<String, @JvmSuppressWildcards Any>): Resp<CartBean>

    //加价购购物车信息
    @POST("/api/app/member/v1/order/addPriceCartInfo")
    suspend fun getOneMoreList(@Body params: Map<String, @JvmSuppressWildcards String>): Resp<CartApbBean>

    //查询版本号
    @POST("/api/app/base/v1/appversion/latest")
    suspend fun getNewVersion(@Body params: Map<String, @JvmSuppressWildcards Any>): Resp<VersionBean>

    //纵行配置项
    @POST("/api/app/cms/v2/module/list")
    suspend fun getAppConfig(@Body params: Map<String, @JvmSuppressWildcards String>): Resp<ProjectConfigBean>

    //协议内容
    @POST("/api/app/cms/v1/protocol/content")
    suspend fun getProtocol(@Body params: Map<String, @JvmSuppressWildcards Any>): Resp<List<ProtocolBean>>

    //操作购物车商品数量
    @POST("/api/app/member/v1/order/shoppcart/update")
    suspend fun updateCart(@Body body: GoodsParams):Resp<CartUpdateEvent>

    /**
     * Only String values fit in this map, so a caller must turn any numeric field into text before
     * the call. The reply is parsed as a CouponExchange payload.
     */
    @POST("/api/app/member/v1/coupon/exchange")
    suspend fun couponExchange(@Body params: Map<String, @JvmSuppressWildcards String>): Resp<CouponExchange>

    @POST("/api/app/member/v1/coupon/exchangeinfo")
    suspend fun couponExchangeinfo(): Resp<CouponExchangeInfo>

    //退订原因
    @POST("/api/app/member/v1/order/cancellist")
    suspend fun getCancelReasons(@Body params: Map<String, @JvmSuppressWildcards Any>): Resp<CancelReasonsResp>

    //订单详情
    @POST("/api/app/member/v1/order/detail")
    suspend fun getOrderItem(@Body params: Map<String, @JvmSuppressWildcards String>): Resp<OrderItemResp>

    //赠送亲友：获取可赠送的订单商品列表
    @POST("/api/app/member/v1/order/operateSub")
    suspend fun operateSub(@Body params: Map<String, @JvmSuppressWildcards Any>): Resp<OperateSubBean>

    /**
     * Takes a typed OrderSelectCouponReq instead of a map, so the request field names come from
     * that class as the converter serializes it. The reply is parsed into OrderSelectCouponResp.
     */
    @POST("/api/app/member/v1/order/selectCoupon")
    suspend fun orderSelectCoupon(@Body body: OrderSelectCouponReq): Resp<OrderSelectCouponResp>

    //订单确认
    @POST("/api/app/member/v1/order/review")
    suspend fun orderReview(@Body body: OrderReviewReq): Resp<OrderReviewResp>

    /**
     * Posts to the same order review path as orderReview above, but with a free-form map and an
     * untyped Resp, so a caller can send any subset of fields and only inspect the envelope.
     * Changing one of these two declarations does not change the other.
     */
    @POST("/api/app/member/v1/order/review")
    suspend fun preViewOrder(@Body params: Map<String, @JvmSuppressWildcards Any>): Resp<*>

    //支付
    @POST("/api/app/member/v1/order/pay/payment")
    suspend fun payPayment(@Body body: PaymentReq): Resp<PaymentResp>

    //订单未支付
    @POST("/api/app/member/v1/order/paymentOrderPay")
    suspend fun paymentOrderPay(@Body body: Map<String, @JvmSuppressWildcards String>): Resp<PaymentResp>

    /**
     * The static channel header is added to this request only. The body is a raw OkHttp
     * RequestBody, which Retrofit passes through without the converter, so the caller sets its
     * content type and encoding, for example a multipart upload built before the call.
     */
    @Headers("channel:app")
    @POST("/api/app/osp/object/upload")
    suspend fun objectUpload(@Body body: RequestBody): Resp<ObjectUploadBean>

    //意见反馈提交
    @POST("/api/app/cms/v1/feedback/create")
    suspend fun feedbackCreate(@Body body: FeedBackCreateReq): Resp<Any>

    //地址添加
    @POST("/api/app/member/v1/address/add")
    suspend fun addressAdd(@Body body: AddressAddReq): Resp<Any>

    //地址列表统计
    @POST("/api/app/member/v1/address/count")
    suspend fun addressCount(): Resp<Any>

    //删除
    @POST("/api/app/member/v1/address/del")
    suspend fun addressDel(@Body body: AddressDel): Resp<Any>

    //地址查询
    @POST("/api/app/member/v1/address/query")
    suspend fun addressQuery(@Body body: AdressQueryReq): Resp<Any>

    //地址列表
    @POST("/api/app/member/v1/address/list")
    suspend fun addressList(@Body body: AddressListReq): Resp<AddressListResp>

    //更新
    @POST("/api/app/member/v1/address/update")
    suspend fun addressUpdate(@Body body: AddressUpdateReq): Resp<Any>

    /**
     * Unlike getRoundStore, which posts to the base store path and expects a single StoreBean,
     * this posts to the member store path and parses a StoreList, so the two cannot be swapped.
     */
    @POST("/api/app/member/v1/store/findNearStore")
    suspend fun getStoreList(@Body params: Map<String, @JvmSuppressWildcards Any>): Resp<StoreList>

    //更新会员基本信息
    @POST("/api/app/member/v1/member/updateBaseInfo")
    suspend fun memberUpdateBaseInfo(@Body body: MemberUpdateBaseInfoReq): Resp<Any>

    //停卡申请
    @POST("/api/app/member/v1/prime/queryCardList")
    suspend fun queryCardList(@Body body: Map<String, @JvmSuppressWildcards String>): Resp<QueryCardListBean>

    //注销信息
    @POST("/api/app/member/v1/cancel/data")
    suspend fun queryRemoveData(@Body body: Map<String, @JvmSuppressWildcards Any>): Resp<RemoveDataBean>

    //注销提交
    @POST("/api/app/member/v1/cancel/submit")
    suspend fun removeUserInfo(): Resp<Void>

    /**
     * Sends a String-only map and parses a MemberCodeBean. As with the other String maps, the
     * caller has to convert any number or boolean to text first.
     */
    @POST("/api/app/member/v1/dynamicCode")
    suspend fun getDynamicCode(@Body body: Map<String, @JvmSuppressWildcards String>): Resp<MemberCodeBean>

    //会员卡列表
    @POST("/api/app/member/v1/card/list")
    suspend fun getMemberCards(@Body body: Map<String, @JvmSuppressWildcards String>): Resp<MemberPayBean>

    //会员积分
    @POST("/api/app/member/v1/queryMemberPoint")
    suspend fun getMemberInfo(@Body body: Map<String, @JvmSuppressWildcards String>): Resp<MemberInfoBean>

    //卡券统计
    @POST("/api/app/member/v1/coupon/allCount")
    suspend fun getCouponAll(@Body param: Map<String, @JvmSuppressWildcards String>): Resp<CouponCountBean>

    //会员卡信息
    @POST("/api/app/member/v1/member/baseInfo")
    suspend fun memberBaseInfo(): Resp<MemberBaseInfoResp>

    //消息通知
    @POST("/api/app/msg/v1/notice/list")
    suspend fun msgList(@Body params: MsgListReq): Resp<MsgListResp>

    //未读消息数量
    @POST("/api/app/msg/v1/notice/unread/total")
    suspend fun unreadTotal(@Body params: Map<String, @JvmSuppressWildcards String>): Resp<UnReadTotalBean>

    //全部已读
    @POST("/api/app/msg/v1/notice/read")
    suspend fun noticeRead(): Resp<Any>

    //单条数据已读
    @POST("/api/app/msg/v1/notice/single/read")
    suspend fun singleRead(@Body params: Map<String, @JvmSuppressWildcards Int>): Resp<Any>

    //满三赠券
    @POST("/api/app/market/v1/activity/buythreelist")
    suspend fun getCouponBuy(@Body params: Map<String, @JvmSuppressWildcards String>): Resp<CouponBuyBean>

    //绑定手机号登录
    @POST("/api/app/auth/bindMobileLogin")
    suspend fun bindPhone(@Body body: Map<String, @JvmSuppressWildcards Any>): Resp<LoginBean>

    //旧用户登录
    @POST("/api/app/auth/login")
    suspend fun login(@Body body: Map<String, @JvmSuppressWildcards Any>): Resp<LoginBean>

    /**
     * This login uses a typed OneKeyLoginReq body while the nearby login calls use maps. All of
     * them return the same LoginBean payload, so callers can share one success path.
     */
    @POST("/api/app/auth/oneLogin")
    suspend fun oneLogin(@Body body: OneKeyLoginReq): Resp<LoginBean>

    //其他登录
    @POST("/api/app/auth/code")
    suspend fun authLogin(@Body body: Map<String, @JvmSuppressWildcards Any>): Resp<LoginBean>

    //验证码
    @POST("/api/app/member/v1/verifyCode")
    suspend fun verifyCode(@Body body:Map<String, @JvmSuppressWildcards Any>):Resp<LoginBean>



    //再来一单
    @POST("/api/app/member/v1/order/buyAgain")
    suspend fun orderBuyAgain(@Body params: Map<String, @JvmSuppressWildcards Any>): Resp<BuyAgainResp>

    //支付宝签名参数
    @POST("member/thirdAlipayAuthor/getAliSign")
    suspend fun getAliParams(@Body params: Map<String, @JvmSuppressWildcards String>): Resp<String>

    @POST("/api/app/auth/logout")
    suspend fun logout(): Resp<Void>
    //活动
    //注册送优惠券
    @POST("/api/app/market/v1/activity/invitation/query")
    suspend fun getInvitation(@Body params: Map<String, @JvmSuppressWildcards String>): Resp<InvitationBean>

    /**
     * The values are Int, so each one is serialized as a number rather than as text. The
     * star-projected response means no payload is parsed into a declared type.
     */
    @POST("/api/app/market/v1/activity/invitation/share")
    suspend fun inviteCount(@Body params: Map<String, @JvmSuppressWildcards Int>): Resp<*>

    /**
     * Posts to the member market invite path, not the activity invitation path that getInvitation
     * uses, and parses an InviteQueryBean.
     */
    @POST("/api/app/member/market/invite/query")
    suspend fun getInviteQuery(@Body params: Map<String, @JvmSuppressWildcards String>): Resp<InviteQueryBean>

    //菜单
    @POST("/api/app/member/v1/order/menu")
    suspend fun getMenu(@Body params: Map<String, @JvmSuppressWildcards Any>): Resp<MenuBean>
    //购买商品
    @POST("/api/app/member/v1/order/buy")
    suspend fun purchaseGoods(@Body param: GoodsParams): Resp<*>

    //拼单设置
    @POST("/api/app/member/v1/order/getpurchaseconfig")
    suspend fun getPurchaseConfig(@Body params: Map<String, @JvmSuppressWildcards Any>): Resp<PurchasePlusBean>

    //获取商品
    @POST("/api/app/member/v1/order/getProduct")
    suspend fun getProduct(@Body param: Map<String, @JvmSuppressWildcards Any>): Resp<GoodsBean>


    //卡包清单
    @POST("/api/app/member/v1/pay/cardUser")
    suspend fun queryCouponWrapLogin(@Body params: Map<String, @JvmSuppressWildcards String>): Resp<CouponWrapBean>

    /**
     * Returns the same CouponWrapBean as queryCouponWrapLogin but posts to the pay card path
     * instead of the cardUser path. The caller picks the endpoint, and both results go through one
     * parser.
     */
    @POST("/api/app/member/v1/pay/card")
    suspend fun queryCouponWrap(@Body params: Map<String, @JvmSuppressWildcards String>): Resp<CouponWrapBean>

    /*****
     * plus
     */
    @POST("/api/app/member/v1/order/queryCard")
    suspend fun queryCard(@Body params: Map<String, @JvmSuppressWildcards Any>): Resp<QueryCardBean>

    /**
     * The payload is parsed straight into a List of Bonus, with no wrapper object between Resp and
     * the items.
     */
    @POST("/api/app/member/v1/order/queryCardBonusList")
    suspend fun queryCardBonusList(@Body params: Map<String, @JvmSuppressWildcards Any>): Resp<List<Bonus>>

    /**
     * Takes an Any-valued map, so identifiers can be sent as numbers or strings. The reply is
     * parsed as a WowCardInProBean.
     */
    @POST("/api/app/member/v1/pay/card/product")
    suspend fun getWowCardByProduct(@Body params: Map<String, @JvmSuppressWildcards Any>): Resp<WowCardInProBean>

    /**
     * Posts a String-only map to the pay card detail path and parses a CouponWrapDetailBean.
     */
    @POST("/api/app/member/v1/pay/card/detail")
    suspend fun getCouponWrapDetail(@Body params: Map<String, @JvmSuppressWildcards String>): Resp<CouponWrapDetailBean>

    //微信支付会员码，购物支付码
    @POST("/api/app/member/v1/getZXConfig")
    suspend fun memberZxConfig(): Resp<ZxConfig>

    /**
     * Overload of memberZxConfig on the same path. The version with no arguments sends an empty
     * body and this one sends the map, and both parse ZxConfig, so overload resolution at the call
     * site decides which body goes out.
     */
    @POST("/api/app/member/v1/getZXConfig")
    suspend fun memberZxConfig(@Body params: Map<String, @JvmSuppressWildcards Any>): Resp<ZxConfig>

    //邀请活动
    @POST("/api/app/member/v1/userJoinQuery")
    suspend fun userJoinQuery(@Body params: Map<String, @JvmSuppressWildcards Any>): Resp<List<UserJoinQueryBean>>

    /**
     * Returns the same GoodsBean as getProduct but from the getProductByCoupon path, so code that
     * shows products can reuse one result type for both.
     */
    @POST("/api/app/member/v1/order/getProductByCoupon")
    suspend fun getProductByCoupon(@Body param: Map<String, @JvmSuppressWildcards Any>): Resp<GoodsBean>

    /**
     * Takes a String-only map and parses the invoice query reply into QueryInvoiceNoResp.
     */
    @POST("/api/app/member/v1/order/queryInvoiceNo")
    suspend fun queryInvoiceNo(@Body param: Map<String, @JvmSuppressWildcards String>): Resp<QueryInvoiceNoResp>

    //购卡页二维码
    @POST("/api/app/member/v1/member/zximg")
    suspend fun memberZximg(): Resp<String>


    //支付宝授权
    @POST("/api/app/auth/alipaySign")
    suspend fun alipaySign(@Body param: Map<String, @JvmSuppressWildcards Any>): Resp<SignBean>

    /**
     * Posts a String-only map to the ab activity path and parses the reply as an ABComboBean.
     */
    @POST("/api/app/market/v1/activity/ab/getActivity")
    suspend fun queryCombo(@Body params: Map<String, @JvmSuppressWildcards String>): Resp<ABComboBean>

    /**
     * Posts to the coupon desc path and parses a CouponRuleBean, with String values only in the
     * body.
     */
    @POST("/api/app/member/v1/coupon/desc")
    suspend fun getCouponRule(@Body params: Map<String, @JvmSuppressWildcards String>): Resp<CouponRuleBean>

    /**
     * Posts to the queryCouponCode path. The values must be Strings, and the result is a
     * CouponCodeResp.
     */
    @POST("/api/app/member/v1/coupon/queryCouponCode")
    suspend fun queryCouponCode(@Body params: Map<String, @JvmSuppressWildcards String>): Resp<CouponCodeResp>

    /**
     * The method name says coupon record, but the path is the member brandTradeRecord endpoint.
     * The result is parsed as a CouponUsageRecordBean.
     */
    @POST("/api/app/member/v1/member/brandTradeRecord")
    suspend fun getCouponRecord(@Body params: Map<String, @JvmSuppressWildcards Any>): Resp<CouponUsageRecordBean>

    //菜单轮播图
    @POST("/api/app/market/v1/advert")
    suspend fun getBanner(@Body params: Map<String, @JvmSuppressWildcards Any>): Resp<AdvertList>

    //cms
    @POST("/api/app/member/market/cms")
    suspend fun marketCms(@Body params: Map<String, @JvmSuppressWildcards Any>): Resp<MarketCmsBean>


    //推送营销活动消息
    @POST("/api/app/member/v1/pushMarketActivityMsg")
    suspend fun pushMarketActivityMsg(@Body params: Map<String, @JvmSuppressWildcards Any>): Resp<*>

    //首页菜单下方，首页底部
    @POST("/api/app/member/market/middleTips")
    suspend fun middleTips(@Body params: Map<String, @JvmSuppressWildcards Any>): Resp<List<AdvertBean>>

    //签到状态
    @POST("/api/app/market/v1/user/sign")
    suspend fun getSignRecord(@Body params: Map<String, @JvmSuppressWildcards String>): Resp<SignRecordBean>

    //签到
    @POST("/api/app/market/v1/member/sign")
    suspend fun signToday(@Body params: Map<String, @JvmSuppressWildcards String>): Resp<SignResultBean>

    //今日优惠券
    @POST("/api/app/member/v1/coupon/count")
    suspend fun getCouponCount(@Body params: Map<String, @JvmSuppressWildcards String>): Resp<Int>

    //将过期的优惠券
    @POST("/api/app/member/v1/coupon/expired")
    suspend fun getCouponExpire(@Body params: Map<String, @JvmSuppressWildcards String>): Resp<Int>

    /**
     * No body is declared, so an empty POST goes out. The count data comes back as
     * PersonalCouponData rather than the plain Int that getCouponCount and getCouponExpire return.
     */
    @POST("/api/app/member/v1/coupon/personalCouponCount")
    suspend fun personalCouponCount(): Resp<PersonalCouponData>

    //新人礼包
    @POST("/api/app/market/newComer/getPicInfo")
    suspend fun getNewerImages(@Body params: Map<String, @JvmSuppressWildcards String>): Resp<NewerGiftBean>

    //签到奖励列表
    @POST("/api/app/market/v1/member/reward")
    suspend fun getSignAwards(@Body params: Map<String, @JvmSuppressWildcards Int>): Resp<SignRewardList>

    /***************
     * start 购券
     */
    @POST("/api/app/market/activity/getInfo")
    suspend fun getActivityInfo(@Body params: Map<String, @JvmSuppressWildcards Any>): Resp<ActivityBean>

    /**
     * The Resp is star-projected, so the items in the record list are not parsed into any declared
     * type.
     */
    @POST("/api/app/market/activity/record/list")
    suspend fun getActivityRecord(@Body params: Map<String, @JvmSuppressWildcards Any>): Resp<*>


    /**
     * Takes a typed BuyCouponReq body whose fields the converter serializes, and parses the reply
     * into a CouponSwiftyResp.
     */
    @POST("/api/app/member/v1/order/buyCoupon")
    suspend fun buyCouponSwifty(@Body params: BuyCouponReq): Resp<CouponSwiftyResp>

    //发券
    @POST("/api/app/market/comment/order/sendCoupon")
    suspend fun dispatchCouponByOrder(@Body params: Map<String, @JvmSuppressWildcards Any>): Resp<*>

    //默认地址
    @POST("/api/app/member/v1/address/default")
    suspend fun getAddressDefault(@Body params: Map<String, @JvmSuppressWildcards String>): Resp<AddressBean>


    /**
     * 红包分享信息
     */
    @POST("/api/app/market/v1/activity/redpackage/info")
    suspend fun redpackageInfo(@Body params: Map<String, String>): Resp<RedpackageInfoBean>

    @POST("/api/app/market/v1/activity/redpackage/share")
    suspend fun redpackageShare(@Body params: Map<String, String>): Resp<RedpackageShareBean>

}
