/*
 * Records user actions as analytics events. Each public function is one event: it takes its fields
 * as named, defaulted parameters, writes each one into a new property set from Sensor.build()
 * under a key spelled the same as the parameter, and passes that set to Sensor.track together with
 * an event name equal to the function's own name. Nothing is computed, checked or stored between
 * calls, so the functions can be called in any order and each call stands alone. The "_detail"
 * variants repeat the keys of their base event and add one commodity's fields, so key spellings
 * shared across functions must be changed together.
 */
package com.zalmevo.common.utils.third

import org.json.JSONException
import org.json.JSONObject

object NewSensorRecord {


    /**
     * 加入购物车
     */
    fun addto_shoppingcart(
        dining_scene: String? = "",
        shop_id: String? = "",
        shop_name: String? = "",
        distance: Float = 0f,
        SKU: String? = "",
        SPU: String? = "",
        commodity_type: String? = "",
        commodity_first_type: String? = "",
        commodity_sec_type: String? = "",
        commodity_name: String? = "",
        commodity_discount_type: String? = "",
        vip_discount_type: String? = "",
        original_price: Int = 0,
        current_price: Int = 0,
        commodity_quantity: Int = 0
    ) {
        // Each call starts from a new Sensor.build() result, so values from one add-to-cart never
        // carry into the next. The key strings are literals that do not follow the parameter
        // names, so renaming a parameter leaves the recorded key unchanged. Prices and quantity
        // default to 0, so an omitted price is recorded as 0 and looks the same as a real zero
        // price.
        Sensor.track(Sensor.build()
            .put("dining_scene", dining_scene)
            .put("shop_id", shop_id)
            .put("shop_name", shop_name)
            .put("distance", distance)
            .put("SKU", SKU)
            .put("SPU", SPU)
            .put("commodity_type", commodity_type)
            .put("commodity_first_type", commodity_first_type)
            .put("commodity_sec_type", commodity_sec_type)
            .put("commodity_name", commodity_name)
            .put("commodity_discount_type", commodity_discount_type)
            .put("vip_discount_type", vip_discount_type)
            .put("original_price", original_price)
            .put("current_price", current_price)
            .put("commodity_quantity", commodity_quantity),
            "addto_shoppingcart"
        )
    }

    /**
     * 优惠券购买页提交订单
     */
    fun buy_coupons_submit_order(
        campaign_name: String? = "",
        campaign_id: String? = "",
        coupon_id: String? = "",
        coupon_name: String? = "",
        order_id: String? = "",
        current_amount: Int = 0,
        pay_amount: Int = 0,
        order_commodity_quantity: Int? = 0,
        member_card_id: String? = "",
        is_success: Boolean = true,
        fail_reason: String = ""
    ) {
        // The puts do not follow the parameter order (coupon_id, coupon_name and member_card_id
        // come last), but the key set is the same either way. is_success defaults to true and
        // fail_reason to "", so a failure is recorded only if the caller passes both.
        // order_commodity_quantity is Int? here and reaches put as given, even when it is null.
        Sensor.track(Sensor.build()
            .put("campaign_name", campaign_name)
            .put("campaign_id", campaign_id)
            .put("order_id", order_id)
            .put("current_amount", current_amount)
            .put("pay_amount", pay_amount)
            .put("order_commodity_quantity", order_commodity_quantity)
            .put("is_success", is_success)
            .put("fail_reason", fail_reason)
            .put("coupon_id", coupon_id)
            .put("coupon_name", coupon_name)
            .put("member_card_id", member_card_id),
            "buy_coupons_submit_order"
        )
    }

    /**
     * 立即购买
     */
    fun buy_now(
        dining_scene: String? = "",
        shop_id: String? = "",
        shop_name: String? = "",
        distance: Float = 0f,
        order_id: String? = "",
        current_amount: Int? = 0,
        pay_amount: Int? = 0,
        order_commodity_quantity: Int = 0,
        SKU: String? = "",
        SPU: String? = "",
        commodity_type: String? = "",
        commodity_first_type: String? = "",
        commodity_sec_type: String? = "",
        commodity_name: String? = "",
        commodity_discount_type: String? = "",
        vip_discount_type: String? = "",
        combo_commodity_name_list: List<String> = arrayListOf(),
        original_price: Int = 0,
        current_price: Int = 0,
        commodity_quantity: Int = 0
    ) {
        // Nothing is derived from the parameters. pay_amount is not computed from current_price
        // times commodity_quantity, so with current_price 15 and quantity 2 a caller that omits
        // pay_amount records 0, not 30. combo_commodity_name_list goes to put as the List object
        // itself, and its default is a new empty list on each call. current_amount and pay_amount
        // are nullable here, unlike in the other functions that take them.
        Sensor.track(Sensor.build()
            .put("dining_scene", dining_scene)
            .put("shop_id", shop_id)
            .put("shop_name", shop_name)
            .put("distance", distance)
            .put("order_id", order_id)
            .put("current_amount", current_amount)
            .put("pay_amount", pay_amount)
            .put("order_commodity_quantity", order_commodity_quantity)
            .put("SKU", SKU)
            .put("SPU", SPU)
            .put("commodity_type", commodity_type)
            .put("commodity_first_type", commodity_first_type)
            .put("commodity_sec_type", commodity_sec_type)
            .put("commodity_name", commodity_name)
            .put("commodity_discount_type", commodity_discount_type)
            .put("vip_discount_type", vip_discount_type)
            .put("combo_commodity_name_list", combo_commodity_name_list)
            .put("original_price", original_price)
            .put("current_price", current_price)
            .put("commodity_quantity", commodity_quantity),
            "buy_now"
        )
    }

    /**
     * 商品详情页操作
     */
    fun commodity_detail_operate(
        dining_scene: String? = "",
        shop_id: String? = "",
        shop_name: String? = "",
        distance: Float = 0f,
        SKU: String? = "",
        SPU: String? = "",
        commodity_type: String? = "",
        commodity_first_type: String? = "",
        commodity_sec_type: String? = "",
        commodity_name: String? = "",
        commodity_discount_type: String? = "",
        vip_discount_type: String? = "",
        original_price: Int = 0,
        current_price: Int = 0,
        button_name: String? = null
    ) {
        // Sends the same keys as commodity_detail_view plus button_name. That one defaults to null
        // rather than "", so an omitted button name and an omitted shop name reach put as
        // different values.
        Sensor.track(Sensor.build()
            .put("dining_scene", dining_scene)
            .put("shop_id", shop_id)
            .put("shop_name", shop_name)
            .put("distance", distance)
            .put("SKU", SKU)
            .put("SPU", SPU)
            .put("commodity_type", commodity_type)
            .put("commodity_first_type", commodity_first_type)
            .put("commodity_sec_type", commodity_sec_type)
            .put("commodity_name", commodity_name)
            .put("commodity_discount_type", commodity_discount_type)
            .put("vip_discount_type", vip_discount_type)
            .put("original_price", original_price)
            .put("current_price", current_price)
            .put("button_name", button_name),
            "commodity_detail_operate"
        )
    }

    /**
     * 商品详情页浏览
     */
    fun commodity_detail_view(
        dining_scene: String? = "",
        shop_id: String? = "",
        shop_name: String? = "",
        distance: Float = 0f,
        SKU: String? = "",
        SPU: String? = "",
        commodity_type: String? = "",
        commodity_first_type: String? = "",
        commodity_sec_type: String? = "",
        commodity_name: String? = "",
        commodity_discount_type: String? = "",
        vip_discount_type: String? = "",
        original_price: Int = 0,
        current_price: Int = 0
    ) {
        // Sends the key set of addto_shoppingcart without commodity_quantity. The commodity keys
        // (SKU, SPU, the type fields, the prices) are spelled the same in every function that
        // sends them, and a spelling change has to be repeated in each.
        Sensor.track(Sensor.build()
            .put("dining_scene", dining_scene)
            .put("shop_id", shop_id)
            .put("shop_name", shop_name)
            .put("distance", distance)
            .put("SKU", SKU)
            .put("SPU", SPU)
            .put("commodity_type", commodity_type)
            .put("commodity_first_type", commodity_first_type)
            .put("commodity_sec_type", commodity_sec_type)
            .put("commodity_name", commodity_name)
            .put("commodity_discount_type", commodity_discount_type)
            .put("vip_discount_type", vip_discount_type)
            .put("original_price", original_price)
            .put("current_price", current_price),
            "commodity_detail_view"
        )
    }

    /**
     * 商品列表页浏览
     */
    fun commodity_list_view(
        dining_scene: String? = "",
        shop_id: String? = "",
        shop_name: String? = "",
        distance: Float = 0f,
        refer_name: String? = "",
        refer_module_name: String? = "",
        refer_advise_name: String? = ""
    ) {
        // Sends only shop context and three refer_ keys, with no commodity fields. distance
        // defaults to 0f, so an omitted distance records 0.0.
        Sensor.track(Sensor.build()
            .put("dining_scene", dining_scene)
            .put("shop_id", shop_id)
            .put("shop_name", shop_name)
            .put("distance", distance)
            .put("refer_name", refer_name)
            .put("refer_module_name", refer_module_name)
            .put("refer_advise_name", refer_advise_name),
            "commodity_list_view"
        )
    }

    /**
     * 闪屏页点击
     */
    fun launch_screen_click(
        campaign_name: String? = null,
        campaign_id: String? = null,
        button_name: String? = null
    ) {
        // All three parameters default to null, so a bare launch_screen_click() passes three nulls
        // to put. Whether those keys are kept or dropped depends on the object Sensor.build()
        // returns, because no function here filters nulls.
        Sensor.track(Sensor.build()
            .put("campaign_name", campaign_name)
            .put("campaign_id", campaign_id)
            .put("button_name", button_name),
            "launch_screen_click"
        )
    }

    /**
     * 闪屏页展示
     */
    fun launch_screen_show(
        campaign_name: String? = null,
        campaign_id: String? = null
    ) {
        // Sends the keys of launch_screen_click minus button_name, with the same null defaults.
        Sensor.track(Sensor.build()
            .put("campaign_name", campaign_name)
            .put("campaign_id", campaign_id),
            "launch_screen_show"
        )
    }

    /**
     * 登录按钮点击
     */
    fun login_click(
        refer_name: String? = "",
        refer_button_name: String? = "",
        business_type: String? = "登录",
        login_type: String? = "",
    ) {
        // business_type defaults to a fixed non-empty text here and in login_get_code, but to ""
        // in login_result. A caller that omits it therefore gets different values in the click
        // event and the result event, unless it passes the value explicitly.
        Sensor.track(Sensor.build()
            .put("refer_name", refer_name)
            .put("refer_button_name", refer_button_name)
            .put("business_type", business_type)
            .put("login_type", login_type),
            "login_click"
        )
    }

    /**
     * 登录入口点击
     */
    fun login_entry_click(
        belong_page: String? = "",
        button_name: String? = "",
    ) {
        // Sends two keys that default to "". navigation_click and point_click send the same two
        // keys but default them to null.
        Sensor.track(Sensor.build()
            .put("belong_page", belong_page)
            .put("button_name", button_name),
            "login_entry_click"
        )
    }

    /**
     * 获取登录验证码
     */
    fun login_get_code(
        refer_name: String? = "",
        refer_button_name: String? = "",
        business_type: String? = "登录",
    ) {
        // Takes the same defaults as login_click but sends no login_type key. The key set is the
        // same as login_click's minus that one key.
        Sensor.track(Sensor.build()
            .put("refer_name", refer_name)
            .put("refer_button_name", refer_button_name)
            .put("business_type", business_type),
            "login_get_code"
        )
    }

    /**
     * 登录结果
     */
    fun login_result(
        refer_name: String? = "",
        refer_button_name: String? = "",
        business_type: String? = "",
        login_type: String? = "",
        is_success: Boolean = true,
        fail_reason: String = "",
    ) {
        // No consistency check is made between the outcome fields. A call with is_success=true and
        // fail_reason "timeout" is recorded exactly as given. A failure needs is_success=false
        // passed explicitly, because the default is true.
        Sensor.track(Sensor.build()
            .put("refer_name", refer_name)
            .put("refer_button_name", refer_button_name)
            .put("business_type", business_type)
            .put("login_type", login_type)
            .put("is_success", is_success)
            .put("fail_reason", fail_reason),
            "login_result"
        )
    }

    /**
     * 登录浮层展现
     */
    fun login_show(
        refer_name: String? = "",
        refer_button_name: String? = "",
    ) {
        // Sends two keys, both also sent by login_click, login_get_code and login_result.
        Sensor.track(Sensor.build()
            .put("refer_name", refer_name)
            .put("refer_button_name", refer_button_name),
            "login_show"
        )
    }

    /**
     * 营销版块点击事件
     */
    fun mkt_click(
        belong_page: String? = null,
        module_rank: Int? = null,
        module_name: String? = null,
        mkt_id: String? = null,
        mkt_name: String? = null,
        mkt_rank: String? = null
    ) {
        // module_rank is an Int? but mkt_rank is a String?, so a rank of 2 goes in as the number 2
        // for the module and as the text "2" for the item. All six keys default to null.
        Sensor.track(Sensor.build()
            .put("belong_page", belong_page)
            .put("module_rank", module_rank)
            .put("module_name", module_name)
            .put("mkt_id", mkt_id)
            .put("mkt_name", mkt_name)
            .put("mkt_rank", mkt_rank),
            "mkt_click"
        )
    }

    /**
     * 营销版块展现事件
     */
    fun mkt_expose(
        belong_page: String? = null,
        module_rank: Int? = null,
        module_name: String? = null,
        mkt_id: String? = null,
        mkt_name: String? = null,
        mkt_rank: String? = null
    ) {
        // Has the same parameter list and puts as mkt_click; only the event name differs. A key
        // added to or renamed in one has to be changed in the other to keep the click and expose
        // events aligned.
        Sensor.track(Sensor.build()
            .put("belong_page", belong_page)
            .put("module_rank", module_rank)
            .put("module_name", module_name)
            .put("mkt_id", mkt_id)
            .put("mkt_name", mkt_name)
            .put("mkt_rank", mkt_rank),
            "mkt_expose"
        )
    }

    /**
     * 导航栏点击
     */
    fun navigation_click(
        belong_page: String? = null,
        button_name: String? = null
    ) {
        // Sends the same two keys as point_click with the same null defaults. The two events
        // differ only in the name passed to Sensor.track.
        Sensor.track(Sensor.build()
            .put("belong_page", belong_page)
            .put("button_name", button_name),
            "navigation_click"
        )
    }

    /**
     * 点击结算
     */
    fun pay_click(
        dining_scene: String? = "",
        shop_id: String? = "",
        shop_name: String? = "",
        distance: Float = 0f,
        pay_from: String? = "",
        order_id: String? = "",
        reserve_period: String? = "",
        is_reserve_period_available: Boolean? = true,
        is_member_discount: Boolean? = false,
        order_is_addition: Boolean? = null,
        current_amount: Int = 0,
        pay_amount: Int = 0,
        order_commodity_quantity: Int = 0,
        is_success: Boolean = true,
        fail_reason: String = "",
        promotional_offer: Int = 0,
        coupon_id: String? = "",
        coupon_name: String? = "",
        coupon_amount: Int = 0,
        redeem_points: Int = 0
    ) {
        // order_is_addition defaults to null here but to false in pay_click_detail, submit_order
        // and submit_order_commodity_detail, so omitting it records different values. The amount
        // fields are independent. With current_amount 100, promotional_offer 10 and coupon_amount
        // 20, a pay_amount of 50 is still recorded unchanged, with no check against 70.
        Sensor.track(Sensor.build()
            .put("dining_scene", dining_scene)
            .put("shop_id", shop_id)
            .put("shop_name", shop_name)
            .put("distance", distance)
            .put("pay_from", pay_from)
            .put("order_id", order_id)
            .put("reserve_period", reserve_period)
            .put("is_reserve_period_available", is_reserve_period_available)
            .put("is_member_discount", is_member_discount)
            .put("order_is_addition", order_is_addition)
            .put("current_amount", current_amount)
            .put("pay_amount", pay_amount)
            .put("order_commodity_quantity", order_commodity_quantity)
            .put("is_success", is_success)
            .put("fail_reason", fail_reason)
            .put("promotional_offer", promotional_offer)
            .put("coupon_id", coupon_id)
            .put("coupon_name", coupon_name)
            .put("coupon_amount", coupon_amount)
            .put("redeem_points", redeem_points),
            "pay_click"
        )
    }

    /**
     * 点击结算（含商品明细）
     */
    fun pay_click_detail(
        dining_scene: String? = "",
        shop_id: String? = "",
        shop_name: String? = "",
        distance: Float = 0f,
        pay_from: String? = "",
        order_id: String? = "",
        reserve_period: String? = "",
        is_reserve_period_available: Boolean? = true,
        is_member_discount: Boolean? = false,
        order_is_addition: Boolean? = false,
        current_amount: Int = 0,
        pay_amount: Int = 0,
        order_commodity_quantity: Int = 0,
        is_success: Boolean = true,
        fail_reason: String = "",
        promotional_offer: Int = 0,
        coupon_id: String? = "",
        coupon_name: String? = "",
        coupon_amount: Int = 0,
        redeem_points: Int = 0,
        SKU: String? = "",
        SPU: String? = "",
        commodity_type: String? = "",
        commodity_first_type: String? = "",
        commodity_sec_type: String? = "",
        commodity_name: String? = "",
        commodity_discount_type: String? = "",
        vip_discount_type: String? = "",
        combo_commodity_name_list: List<String> = arrayListOf(),
        original_price: Int = 0,
        current_price: Int = 0,
        is_addition: Boolean=false,
        commodity_quantity: Int = 0
    ) {
        // Sends every key of pay_click in the same order, then one commodity's fields.
        // order_is_addition and is_addition are two separate keys filled from two separate
        // parameters. Many neighbouring parameters share a type (String? or Int), so a positional
        // call shifted by one slot still compiles but files values under the wrong keys; named
        // arguments avoid this.
        Sensor.track(Sensor.build()
            .put("dining_scene", dining_scene)
            .put("shop_id", shop_id)
            .put("shop_name", shop_name)
            .put("distance", distance)
            .put("pay_from", pay_from)
            .put("order_id", order_id)
            .put("reserve_period", reserve_period)
            .put("is_reserve_period_available", is_reserve_period_available)
            .put("is_member_discount", is_member_discount)
            .put("order_is_addition", order_is_addition)
            .put("current_amount", current_amount)
            .put("pay_amount", pay_amount)
            .put("order_commodity_quantity", order_commodity_quantity)
            .put("is_success", is_success)
            .put("fail_reason", fail_reason)
            .put("promotional_offer", promotional_offer)
            .put("coupon_id", coupon_id)
            .put("coupon_name", coupon_name)
            .put("coupon_amount", coupon_amount)
            .put("redeem_points", redeem_points)
            .put("SKU", SKU)
            .put("SPU", SPU)
            .put("commodity_type", commodity_type)
            .put("commodity_first_type", commodity_first_type)
            .put("commodity_sec_type", commodity_sec_type)
            .put("commodity_name", commodity_name)
            .put("commodity_discount_type", commodity_discount_type)
            .put("vip_discount_type", vip_discount_type)
            .put("combo_commodity_name_list", combo_commodity_name_list)
            .put("original_price", original_price)
            .put("current_price", current_price)
            .put("is_addition", is_addition)
            .put("commodity_quantity", commodity_quantity),
            "pay_click_detail"
        )
    }

    /**
     * 点位点击事件
     */
    fun point_click(
        belong_page: String? = null,
        button_name: String? = null
    ) {
        // Sends the same keys, with the same null defaults, as navigation_click. Only the event
        // name tells the two apart.
        Sensor.track(Sensor.build()
            .put("belong_page", belong_page)
            .put("button_name", button_name),
            "point_click"
        )
    }

    /**
     * 弹窗点击
     */
    fun popup_click(
        belong_page: String? = null,
        popup_name: String? = null,
        button_name: String? = null
    ) {
        // Sends the keys of popup_expose plus button_name, all defaulting to null.
        Sensor.track(Sensor.build()
            .put("belong_page", belong_page)
            .put("popup_name", popup_name)
            .put("button_name", button_name),
            "popup_click"
        )
    }

    /**
     * 弹窗展现
     */
    fun popup_expose(
        belong_page: String? = null,
        popup_name: String? = null
    ) {
        // Sends two keys that default to null.
        Sensor.track(Sensor.build()
            .put("belong_page", belong_page)
            .put("popup_name", popup_name),
            "popup_expose"
        )
    }

    /**
     * 购物车提交
     */
    fun shoppingcart_submit(
        dining_scene: String? = "",
        shop_id: String? = "",
        shop_name: String? = "",
        distance: Float = 0f,
        order_id: String? = "",
        current_amount: Int = 0,
        pay_amount: Int = 0,
        order_commodity_quantity: Int = 0
    ) {
        // Sends order-level keys only. These are a subset of shoppingcart_submit_detail's keys,
        // with no pay_from, coupon or success fields.
        Sensor.track(Sensor.build()
            .put("dining_scene", dining_scene)
            .put("shop_id", shop_id)
            .put("shop_name", shop_name)
            .put("distance", distance)
            .put("order_id", order_id)
            .put("current_amount", current_amount)
            .put("pay_amount", pay_amount)
            .put("order_commodity_quantity", order_commodity_quantity),
            "shoppingcart_submit"
        )
    }

    /**
     * 购物车页面产生下单行为
     */
    fun shoppingcart_submit_detail(
        dining_scene: String? = "",
        shop_id: String? = "",
        shop_name: String? = "",
        distance: Float = 0f,
        order_id: String? = "",
        current_amount: Int = 0,
        pay_amount: Int = 0,
        order_commodity_quantity: Int = 0,
        SKU: String? = "",
        SPU: String? = "",
        commodity_type: String? = "",
        commodity_first_type: String? = "",
        commodity_sec_type: String? = "",
        commodity_name: String? = "",
        commodity_discount_type: String? = "",
        vip_discount_type: String? = "",
        combo_commodity_name_list: List<String> = arrayListOf(),
        original_price: Int = 0,
        current_price: Int = 0,
        commodity_quantity: Int = 0
    ) {
        // Each commodity parameter holds a single value (one SKU, one name, one price), so one
        // event describes at most one commodity. The puts follow buy_now's exactly, with only the
        // event name different.
        Sensor.track(Sensor.build()
            .put("dining_scene", dining_scene)
            .put("shop_id", shop_id)
            .put("shop_name", shop_name)
            .put("distance", distance)
            .put("order_id", order_id)
            .put("current_amount", current_amount)
            .put("pay_amount", pay_amount)
            .put("order_commodity_quantity", order_commodity_quantity)
            .put("SKU", SKU)
            .put("SPU", SPU)
            .put("commodity_type", commodity_type)
            .put("commodity_first_type", commodity_first_type)
            .put("commodity_sec_type", commodity_sec_type)
            .put("commodity_name", commodity_name)
            .put("commodity_discount_type", commodity_discount_type)
            .put("vip_discount_type", vip_discount_type)
            .put("combo_commodity_name_list", combo_commodity_name_list)
            .put("original_price", original_price)
            .put("current_price", current_price)
            .put("commodity_quantity", commodity_quantity),
            "shoppingcart_submit_detail"
        )
    }

    /**
     * 下单方式提交（商品未分页）
     */
    @Throws(JSONException::class)
    fun submit_order(
        dining_scene: String? = "",
        shop_id: String? = "",
        shop_name: String? = "",
        distance: Float = 0f,
        pay_from: String? = "",
        order_id: String? = "",
        reserve_period: String? = "",
        is_reserve_period_available: Boolean? = true,
        is_member_discount: Boolean? = false,
        order_is_addition: Boolean? = false,
        current_amount: Int = 0,
        pay_amount: Int = 0,
        order_commodity_quantity: Int = 0,
        is_success: Boolean = true,
        fail_reason: String = "",
        promotional_offer: Int = 0,
        coupon_id: String? = "",
        coupon_name: String? = "",
        coupon_amount: Int = 0,
        redeem_points: Int = 0
    ) {
        // @Throws only affects Java callers: they must catch or declare JSONException when calling
        // this function and submit_order_commodity_detail, while Kotlin callers are not forced to.
        // The parameters and keys match pay_click, except that order_is_addition defaults to false
        // rather than null.
        Sensor.track(Sensor.build()
            .put("dining_scene", dining_scene)
            .put("shop_id", shop_id)
            .put("shop_name", shop_name)
            .put("distance", distance)
            .put("pay_from", pay_from)
            .put("order_id", order_id)
            .put("reserve_period", reserve_period)
            .put("is_reserve_period_available", is_reserve_period_available)
            .put("is_member_discount", is_member_discount)
            .put("order_is_addition", order_is_addition)
            .put("current_amount", current_amount)
            .put("pay_amount", pay_amount)
            .put("order_commodity_quantity", order_commodity_quantity)
            .put("is_success", is_success)
            .put("fail_reason", fail_reason)
            .put("promotional_offer", promotional_offer)
            .put("coupon_id", coupon_id)
            .put("coupon_name", coupon_name)
            .put("coupon_amount", coupon_amount)
            .put("redeem_points", redeem_points),
            "submit_order"
        )
    }

    /**
     * 下单方式提交（商品分页）
     */
    @Throws(JSONException::class)
    fun submit_order_commodity_detail(
        dining_scene: String? = "",
        shop_id: String? = "",
        shop_name: String? = "",
        distance: Float = 0f,
        pay_from: String? = "",
        order_id: String? = "",
        reserve_period: String? = "",
        is_reserve_period_available: Boolean? = true,
        is_member_discount: Boolean? = false,
        order_is_addition: Boolean? = false,
        current_amount: Int = 0,
        pay_amount: Int = 0,
        order_commodity_quantity: Int = 0,
        is_success: Boolean = true,
        fail_reason: String = "",
        promotional_offer: Int = 0,
        coupon_id: String? = "",
        coupon_name: String? = "",
        coupon_amount: Int = 0,
        redeem_points: Int = 0,
        SKU: String? = "",
        SPU: String? = "",
        commodity_type: String? = "",
        commodity_first_type: String? = "",
        commodity_sec_type: String? = "",
        commodity_name: String? = "",
        commodity_discount_type: String? = "",
        vip_discount_type: String? = "",
        combo_commodity_name_list: List<String> = arrayListOf(),
        original_price: Int = 0,
        current_price: Int = 0,
        is_addition: Boolean=false,
        commodity_quantity: Int = 0
    ) {
        // Has the same parameters, defaults and put order as pay_click_detail; only the event name
        // differs. A change to the key list of one has to be repeated in the other so the two
        // checkout events carry matching fields.
        Sensor.track(Sensor.build()
            .put("dining_scene", dining_scene)
            .put("shop_id", shop_id)
            .put("shop_name", shop_name)
            .put("distance", distance)
            .put("pay_from", pay_from)
            .put("order_id", order_id)
            .put("reserve_period", reserve_period)
            .put("is_reserve_period_available", is_reserve_period_available)
            .put("is_member_discount", is_member_discount)
            .put("order_is_addition", order_is_addition)
            .put("current_amount", current_amount)
            .put("pay_amount", pay_amount)
            .put("order_commodity_quantity", order_commodity_quantity)
            .put("is_success", is_success)
            .put("fail_reason", fail_reason)
            .put("promotional_offer", promotional_offer)
            .put("coupon_id", coupon_id)
            .put("coupon_name", coupon_name)
            .put("coupon_amount", coupon_amount)
            .put("redeem_points", redeem_points)
            .put("SKU", SKU)
            .put("SPU", SPU)
            .put("commodity_type", commodity_type)
            .put("commodity_first_type", commodity_first_type)
            .put("commodity_sec_type", commodity_sec_type)
            .put("commodity_name", commodity_name)
            .put("commodity_discount_type", commodity_discount_type)
            .put("vip_discount_type", vip_discount_type)
            .put("combo_commodity_name_list", combo_commodity_name_list)
            .put("original_price", original_price)
            .put("current_price", current_price)
            .put("is_addition", is_addition)
            .put("commodity_quantity", commodity_quantity),
            "submit_order_commodity_detail"
        )
    }
}
