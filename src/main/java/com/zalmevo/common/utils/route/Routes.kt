/*
 * Central table of ARouter path strings, grouped into nested objects by module; ARouter takes the
 * first segment (app, mart, work, order, mine) as the default group. Whether a screen needs login
 * is encoded in the string itself: LoginIntercept interrupts any path containing need_login while
 * no token is stored, and LoginAction then opens A_LOGIN. Changing a path therefore changes both
 * its target and its gating. A_LOGIN must stay free of need_login, or the redirect to login would
 * itself be interrupted.
 */
package com.zalmevo.common.utils.route

/**
 * Declares no abstract members and serves only as a namespace for the nested objects of constants.
 */
interface Routes {
    /**
     * Of these three app routes, only A_SETTING contains need_login and is gated.
     */
    object APP {
        const val A_MAIN = "/app/main"
        const val A_SPLASH = "/app/splash"
        /**
         * Opening settings with no token is interrupted and redirected to the login screen.
         */
        const val A_SETTING = "/app/setting_need_login"

    }

    /**
     * Only A_SQUARE here contains need_login; the other four mart routes open without a token.
     */
    object MART {
        const val A_MENU = "/mart/menu"
        const val A_SQUARE = "/mart/list_need_login"
        const val A_STORE_SELECT = "/mart/store_select"
        const val A_MAP_LOCATE = "/mart/map_locate"
        /**
         * The goods_combo segment has no need_login, so this route is reachable while logged out.
         */
        const val A_GOODS_ITEM = "/mart/goods_combo"

    }

    /**
     * Ten of these fourteen routes are gated; A_WEB_UN_LOGIN, A_LOG, A_GUIDE and A_PROTOCOL are
     * the only ones without need_login.
     */
    object WORK {
        const val A_NEWER = "/work/newer_need_login"

        /**
         * H5界面，登录检测
         */
        const val A_WEB = "/work/web_need_login"

        /**
         * H5界面，不登录
         */
        const val A_WEB_UN_LOGIN = "/work/web"

        /**
         * 日志查看
         */
        const val A_LOG = "/work/log"


        /**
         * 引导页
         */
        const val A_GUIDE = "/work/guide"

        /**
         * 显示大图
         */
        const val A_IMAGES = "/work/images_need_login"

        /**
         * 邀请界面
         */
        const val A_INVITE = "/work/invite_need_login"

        /**
         * 协议
         */
        const val A_PROTOCOL = "/work/protocol"

        /**
         * 每日签到
         */
        const val A_DAILY_SIGN = "/work/daily_sign_need_login"

        /**
         * Gated like its neighbours because the path contains need_login.
         */
        const val A_CONVERT = "/work/convert_need_login"

        /**
         * 商品详情
         */
        const val A_GOODS_LAND = "/work/goods_land_need_login"

        /**
         * WOW卡指南
         */
        const val A_WOW_GUIDE = "/work/wow_card_guide_need_login"

        /**
         * 券包
         */
        const val A_COUPON_WRAP = "/work/coupon_wrap_need_login"


        /**
         * 购买券
         */
        const val A_COUPON_BUY = "/work/coupon_buy_need_login"
    }

    /**
     * Each path is ORDER_PREFIX plus a segment, and concatenating two const strings still yields a
     * compile-time constant, so these stay usable in annotations. All six end in need_login, so
     * the whole order flow requires a token.
     */
    object ORDER {
        /**
         * 统一order跳转前缀
         */
        const val ORDER_PREFIX = "/order"

        /**
         * 结算
         */
        const val A_SETTLEMENT_ACTIVITY =
            ORDER_PREFIX + "/settlement_activity_need_login"

        /**
         * 结算
         */
        const val A_SETTLEMENT_THREE_ACTIVITY =
            ORDER_PREFIX + "/settlement_three_activity_need_login"

        /**
         * 订单
         */
        const val A_ORDER_ACTIVITY =
            ORDER_PREFIX + "/order_activity_need_login"

        /**
         * 订单详情
         */
        const val A_ORDER_DETAIL_ACTIVITY =
            ORDER_PREFIX + "/order_detail_activity_need_login"

        /**
         * 取消订单
         */
        const val A_CANCEL_ORDER_ACTIVITY =
            ORDER_PREFIX + "/cancel_order_activity_need_login"

        /**
         * 广告位购买
         */
        const val A_ADVERTISEMENT_BUY_ACTIVITY =
            ORDER_PREFIX + "/advertisement_buy_activity_need_login"
    }

    /**
     * 个人
     */
    object MINE {
        /**
         * 统一Mine跳转前缀
         */
        const val MINE_PREFIX = "/mine"

        /**
         * 个人主页
         */
        const val A_MINE_FRAGMENT =
            MINE_PREFIX + "/mine_fragment"

        /**
         * 优惠券页面
         */
        const val A_COUPON_FRAGMENT = MINE_PREFIX + "/coupon_fragment"

        /**
         * Like every fragment route in MINE, this path lacks need_login, so the interceptor lets
         * it through regardless of the token.
         */
        const val A_COUPON_THIRTY_FRAGMENT = MINE_PREFIX + "/coupon_thirty_fragment"

        /**
         * Resolves to /mine/coupon_seven_fragment, in the same mine group as its siblings.
         */
        const val A_COUPON_SEVEN_FRAGMENT = MINE_PREFIX + "/coupon_seven_fragment"

        /**
         * 选择券
         */
        const val A_SELECT_COUPON_FRAGMENT = MINE_PREFIX + "/select_coupon_fragment"

        /**
         * Differs from A_SELECT_COUPON_FRAGMENT only by the dis_ prefix of its segment, and both
         * are ungated.
         */
        const val A_DIS_SELECT_COUPON_FRAGMENT = MINE_PREFIX + "/dis_select_coupon_fragment"

        /**
         * 信息中心页面
         */
        const val A_MESSAGE_CENTER_ACTIVITY =
            MINE_PREFIX + "/message_center_activity_need_login_need_login"

        /**
         * 卡包
         */
        const val A_CARD_FRAGMENT = MINE_PREFIX + "/card_fragment"

        /**
         * 福利
         */
        const val A_WELFARE_FRAGMENT = MINE_PREFIX + "/welfare_fragment"

        /**
         * 券的使用记录
         */
        const val A_COUPON_USAGE_RECORD_ACTIVITY =
            MINE_PREFIX + "/couponusagerecord_activity_need_login"

        /**
         * 消息
         */
        const val A_MESSAGE_MY_FRAGMENT = MINE_PREFIX + "/message_my_fragment"
        /**
         * Resolves to /mine/message_acti_fragment and is not login-gated.
         */
        const val A_MESSAGE_ACTI_FRAGMENT = MINE_PREFIX + "/message_acti_fragment"

        //会员支付页面
        const val A_MEMBER_PAYMENT_ACTIVITY =
            MINE_PREFIX + "/member_payment_activity_need_login"

        //会员支付记录页面
        const val A_MEMBER_PAYMENT_RECORD_ACTIVITY =
            MINE_PREFIX + "/member_payment_record_activity_need_login"

        //添加地址页面
        const val A_ADDRESS_ADD_ACTIVITY =
            MINE_PREFIX + "/address_add_activity_need_login"

        //意见反馈页面
        const val A_FEED_BACK_ACTIVITY =
            MINE_PREFIX + "/feedback_activity_need_login"

        //意见反馈成功页面
        const val A_FEED_BACK_SUCCESS_ACTIVITY =
            MINE_PREFIX + "/feedback_success_activity_need_login"

        //优惠券页面
        const val A_COUPON_ACTIVITY =
            MINE_PREFIX + "/coupon_activity_need_login"

        //现金券页面
        const val A_CASH_COUPON_ACTIVITY =
            MINE_PREFIX + "/cash_coupon_activity_need_login"

        //卡券页面
        const val A_CARD_COUPON_ACTIVITY =
            MINE_PREFIX + "/card_coupon_activity_need_login"

        /**
         * This fragment path is ungated, whereas the matching A_CARD_COUPON_ACTIVITY carries
         * need_login.
         */
        const val A_CARD_COUPON_FRAGMENT =
            MINE_PREFIX + "/card_coupon_fragment"

        //登录页面
        const val A_LOGIN =
            MINE_PREFIX + "/login"

        //选择券页面
        const val A_SELECT_COUPON_ACTIVITY =
            MINE_PREFIX + "/select_coupon_activity_need_login"

        //选择地址页面
        const val A_SELECTED_ADDRESS_ACTIVITY =
            MINE_PREFIX + "/selected_address_activity_need_login"


        //注销
        const val A_UNSUBSCRIBE_ACTIVITY =
            MINE_PREFIX + "/unsubscribe_activity_need_login"


        //关于页面
        const val A_ABOUT_ACTIVITY =
            MINE_PREFIX + "/about_activity"

        //保存信息页面
        const val A_SAVE_INFO_ACTIVITY =
            MINE_PREFIX + "/save_info_activity_need_login"

        //上传头像页面
        const val A_UPLOAD_AVATAR_ACTIVITY =
            MINE_PREFIX + "/upload_avatar_activity_need_login"

    }

}
