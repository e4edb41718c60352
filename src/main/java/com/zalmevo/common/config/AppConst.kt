/*
 * Groups the app's shared constants into nested objects inside an interface, so each value is read
 * by qualified name such as AppConst.Menu.WAI_MAI and none carries state or logic. Numbers are
 * unique only within their own object, so the same value can mean different things in different
 * objects.
 */
package com.zalmevo.common.config

interface AppConst {

    object Action {
        const val REST_MAIN = "com.zalmevo.coffee.Finish_To_Main"
    }

    /**
     * Six consecutive codes from 1000 to 1005, all distinct, so no two screens here share a
     * request code.
     */
    object RequestCode {
        //门店点餐
        const val REQ_STORE_MENUFRAGMENT = 1000
        //外卖点餐
        const val REQ_ADDRESS_MENUFRAGMENT = 1001
        //门店结算
        const val REQ_STORE_SETTLEMENTACTIVITY = 1002
        //外卖结算
        const val REQ_ADDRESS_SETTLEMENTACTIVITY = 1003
        //会员支付结算
        const val REQ_STORE_MEMBERPAYMENTACTIVITY = 1004
        const val REQ_STORE_COUPONBUYACTIVITY = 1005
    }

    object CardType {
        const val YEAR = 1
        const val MONTH = 2
    }

    //菜单类型 1堂食 2外卖
    object Menu {
        const val TANG_SHI = 1
        const val WAI_MAI = 2
    }

    /**
     * Not interchangeable with Menu: WAI_MAI is 2 in both, but TANG_SHI is 1 in Menu and 3 here,
     * so a Menu value of 1 read as an order type means ZI_TI.
     */
    object OrderType {
        const val ZI_TI = 1
        const val WAI_MAI = 2
        const val TANG_SHI = 3
    }

    object Purchase {//购买类型：1普通订单（默认），2开通会员，3会员续期，4兑换券购买，6配卡购买,7 SDG订单
        const val NORMAL_ORDER = 1
        const val VIP_CARD_OPEN = 2
        const val VIP_CARD_CONTINUE = 3
        const val BUY_COUPON = 4

        const val BUY_WOW_CARD = 6
        const val SDG_ORDER = 7

    }

    object CouponType {
        const val NAKEBAO = 1
        const val FEIRUI = 2
    }

    //评价星级
    object CommentGrade {
        const val LV1 = 1
        const val LV2 = 2
        const val LV3 = 3
        const val LV4 = 4
        const val LV6 = 5
    }

    object GoodsStatus {
        const val SOLD_ABLE = 1
        const val UN_SOLD = 2
        const val SOLD_OUT = 3
        const val OFF_LINE = 4

    }

    object WowCardStatus {
        /**
         * Starts at 0, unlike most objects here, so an unset int field reads as BUY_ED.
         */
        const val BUY_ED = 0
        const val UN_BUY = 1
        const val USE_OFF = 2
        const val USE_PART = 3
        const val TIME_OFF = 4
    }

    object NewerGift {
        const val NONE = 0
        const val RECEIVE_SUCCESS = 1
        const val RECEIVE_ED = 2
    }

    object Type {
        const val SPU = 0
        const val SKU = 1
        const val COMBO = 2
        const val COMBO_SEL = 3
    }


    /**
     * 阿里pay
     */
    object AliPay {
        const val SDK_PAY_FLAG = 1
        const val SDK_AUTH_FLAG = 2
    }

    /**
     * SP key
     */
    object SpKey {
        /**
         * Changing one of these strings leaves values saved under the old key unread.
         */
        const val TOKEN = "token"
        //路由相关键值
        const val ROUTER_NEWER_GIFT = "router_newer_gift" //新人礼

        const val ROUTER_PATH = "router_path"
        const val ROUTER_BUNDLE = "router_bundle"
        const val ROUTER_WOW_GUIDE = "router_wow_guide"

        const val USER_UI_MODE = "user_ui_mode"
        const val SYS_UI_MODE = "sys_ui_mode"
    }

    object NewSensorBury {
        //神策点击事件的refer
        const val REFER_NAME = "refer_name"
        const val REFER_BUTTON_NAME = "refer_button_name"
    }

}
