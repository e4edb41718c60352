/*
 * Turns app interactions into analytics calls on Sensor. Most methods call Sensor.build() for a
 * property object, put fixed-name keys taken from their arguments, constants or stored app state,
 * and pass it to Sensor.track with a fixed event name. A few methods feed Sensor.profileSet,
 * registerSuperProperties or registerDynamicSuperProperties instead, reading login, member, store
 * and location data from LocalDataSource and SpHelper at the moment of the call. The only state
 * held here is the recorded flag, which limits onStoreDistance to one report for the life of the
 * process. No method returns a value, so callers need no particular call order except where stored
 * data must already be saved before a method reads it.
 */
package com.zalmevo.common.utils.third

import android.util.Log
import com.zalmevo.common.data.source.LocalDataSource
import com.zalmevo.common.utils.SpHelper

/**
 * Being a Kotlin object, every caller shares this one instance and its recorded flag. Key names
 * and event names are literal strings, so renaming one changes what gets reported.
 */
object SensorRecord {

    /**
     * Starts false and is set true by the first onStoreDistance call. Nothing in this object sets
     * it back, so every later distance is ignored until the process restarts.
     */
    private var recorded = false

    fun onLogin(page: String) = Unit

    /**
     * Reports a tap on a login-screen option. The page and button text are passed through
     * unchanged as belong_page and button_name under the login_operation event.
     */
    fun onLoginOption(page: String, button: String) {
        // Each method calls Sensor.build() itself rather than reusing a shared field, so the keys
        // put in one method go only into the object built for that call.
        val json = Sensor.build()
        json.put("belong_page", page)
        json.put("button_name", button)
        Sensor.track(json, "login_operation")
    }

    fun onLoginResult(
        type: String,
        mobile: String = "",
        isAutoLogin: Boolean = false,
        isSuccess: Boolean = true,
        fail: String = ""
    ) {
        Log.i("x-era", "onLoginResult: 登录结果 $isSuccess")
    }

    /**
     * Sends the guide_operation event with no keys of its own, only whatever Sensor.build()
     * supplies.
     */
    fun onGuide() {
        Sensor.track(Sensor.build(), "guide_operation")
    }

    /**
     * Does two separate things: it tracks landing_operation with a bare built object, then builds
     * a second object and registers it through registerSuperProperties. The landing event is
     * tracked before that registration call runs.
     */
    fun onSplash(appFrom: String?) {
        Sensor.track(Sensor.build(), "landing_operation")
        val p = Sensor.build()
        p.put("platform_type", "App")
        p.put("app_name", "示例应用")
        // app_from is left out entirely when null rather than put as null. Most other methods here
        // put nullable values directly.
        if (appFrom != null) p.put("app_from", appFrom)
        Sensor.registerSuperProperties(p)
    }

    /**
     * The default is an empty string, but the type allows an explicit null, and either is put as
     * it arrives.
     */
    fun onMemberInformationView(referName: String? = "") {
        val json = Sensor.build()
        json.put("refer_name", referName)
        Sensor.track(json, "member_information_view")
    }

    fun onMemberInformationOperate(buttonName: String? = "") {
        val json = Sensor.build()
        json.put("button_name", buttonName)
        Sensor.track(json, "member_information_operate")
    }

    /**
     * Every text argument is nullable with an empty-string default, so a caller that supplies only
     * some fields sends empty strings for the rest. The flag defaults to true.
     */
    fun onMemberInformationResult(
        sex: String? = "",
        nickName: String? = "",
        birthDate: String? = "",
        isMemberInformation: Boolean = true,
        defaultInformationReason: String? = ""
    ) {
        val json = Sensor.build()
        json.put("sex", sex)
        json.put("nick_name", nickName)
        json.put("birth_date", birthDate)
        json.put("is_member_information", isMemberInformation)
        json.put("default_information_reason", defaultInformationReason)
        Sensor.track(json, "member_information_result")
    }


    /**
     * Both refer keys are fixed constants, so this event reports the same referrer and button type
     * no matter where the sign view was opened from.
     */
    fun onSignView() {
        val json = Sensor.build()
        json.put("refer_name", "首页")
        json.put("refer_button_type", "签到")
        Sensor.track(json, "sign_view")
    }

    fun onSignClick(name: String) {
        val json = Sensor.build()
        json.put("button_name", name)
        Sensor.track(json, "sign_operate")
    }

    /**
     * The two counts are required, while isSuccess defaults to true and failReason to null. A
     * plain success call such as onSignResult(3, 10) therefore puts a null fail_reason.
     */
    fun onSignResult(
        continueSignNum: Int,
        keepSignNumber: Int,
        isSuccess: Boolean = true,
        failReason: String? = null
    ) {
        val json = Sensor.build()
        json.put("continue_sign_num", continueSignNum)
        json.put("keep_sign_number", keepSignNumber)
        json.put("is_success", isSuccess)
        json.put("fail_reason", failReason)
        Sensor.track(json, "sign_result")
    }

    /**
     * Reports only the first distance the app learns about. Later calls return before building
     * anything, so a store distance that changes afterwards is never reported.
     */
    fun onStoreDistance(distance: Float) {
        // Only the first reported distance is tracked
        if (recorded) {
            return
        }
        // The flag is set before tracking. If Sensor.build or track throws, the event is lost and
        // the flag still blocks retries.
        recorded = true
        val d = Sensor.build()
        d.put("shop_distance", distance)
        // The comparison is strict. A distance of 99.5 gives true, while exactly 100.0 or 250.0
        // gives false.
        d.put("is_near_shop", distance < 100)
        Sensor.track(d, "shop_distance")
    }

    /**
     * Maps six required strings onto schema keys. from goes to refer_name, from_mod to
     * refer_module_name, from_adv to refer_advise_name, lv1_pre to from_first_commodity_type and
     * lv1_last to commodity_first_type.
     */
    fun onMenuView(
        from: String,
        from_mod: String,
        from_adv: String,
        tag_name: String,
        lv1_pre: String,
        lv1_last: String
    ) {
        val json = Sensor.build()
        json.put("refer_name", from)
        json.put("refer_module_name", from_mod)
        json.put("refer_advise_name", from_adv)
        json.put("tag_name", tag_name)
        json.put("from_first_commodity_type", lv1_pre)
        json.put("commodity_first_type", lv1_last)
        Sensor.track(json, "commodity_list_view")
    }

    /**
     * The Alipay and WeChat scan taps are told apart only by their event names. Neither puts any
     * keys of its own.
     */
    fun onAliPayClick() {
        Sensor.track(Sensor.build(), "scan_alipay_click")
    }

    fun onWeiXinClick() {
        Sensor.track(Sensor.build(), "scan_wechat_click")
    }


    /**
     * Reports an action on the product detail page. Prices are put as the Int values given, with
     * no unit conversion, and the addition fields default to null and 0 when the item has no
     * add-on.
     */
    fun onGoodsDetailClick(
        button: String,
        referButtonType: String?,
        isAttribute: Boolean = false,
        commodityFirstType: String?,
        commoditySecType: String?,
        spu: String?,
        sku: String?,
        commodityName: String?,
        originalPrice: Int,
        currentPrice: Int,
        isAddition: Boolean,
        additionCommodity: String? = null,
        additionCommodityNum: Int = 0
    ) {
        val json = Sensor.build()
        json.put("button_name", button)
        // refer_name is not a parameter here. It is read from SpHelper.preview at call time, so it
        // reflects whatever was stored there last.
        json.put("refer_name", SpHelper.preview)
        json.put("refer_button_type", referButtonType)
        json.put("is_attribute", isAttribute)
        json.put("commodity_first_type", commodityFirstType)
        json.put("commodity_sec_type", commoditySecType)
        json.put("SPU", spu)
        json.put("SKU", sku)
        json.put("commodity_name", commodityName)
        json.put("original_price", originalPrice)
        json.put("current_price", currentPrice)
        json.put("is_addition", isAddition)
        json.put("addition_commodity", additionCommodity)
        json.put("addition_commodity_num", additionCommodityNum)
        Sensor.track(json, "commodity_detail_operate")
    }

    fun onGoodsDetail(
        spu: String?,
        sku: String?,
        commodityName: String?,
        commodityFirstType: String?,
        isAttribute: Boolean = false,
        commoditySecType: String? = null,
        referButtonType: String? = null,
        buttonName: String? = null,
        referName: String? = null,
        additionCommodity: String? = null,
        originalPrice: Int = 0,
        currentPrice: Int = 0
    ) {
    }

    fun onAddCart(
        spu: String? = null,
        sku: String? = null,
        commodityName: String? = null,
        commodityFirstType: String? = null,
        commoditySecType: String? = null,
        comboName: String? = null,
        originalPrice: Int = 0,
        currentPrice: Int = 0,
        quantity: Int = 0,
        isAttribute: Boolean = false,
        additionCommodity: String? = null,
        additionCommodityNum: Int = 0
    ) {
    }

    /**
     * Tracks shoppingcart_view with no keys of its own.
     */
    fun onCart() {
        Sensor.track(Sensor.build(), "shoppingcart_view")
    }

    fun onMainNavigate(name: String) {
    }

    /**
     * Reports a tap on a first-level menu category, using the category name as
     * commodity_first_type under the first_click event.
     */
    fun onMenuLv1Click(name: String) {
        val json = Sensor.build()
        json.put("commodity_first_type", name)
        Sensor.track(json, "first_click")
    }

    fun onShoppingCartSubmit() {
    }

    /**
     * Both flags default to true, so a call that passes only the button name reports a valid
     * product entry.
     */
    fun onCartOption(name: String, isValid: Boolean = true, isCommodity: Boolean = true) {
        val json = Sensor.build()
        json.put("button_name", name)
        json.put("is_valid", isValid)
        json.put("is_commodity", isCommodity)
        Sensor.track(json, "shoppingcart_operation")
    }

    /**
     * Reports the coupon list being shown. Both strings default to empty, and isAvailable defaults
     * to false.
     */
    fun onCouponListView(referName: String? = "", belongPage: String? = "", isAvailable: Boolean = false) {
        val json = Sensor.build()
        json.put("refer_name", referName)
        json.put("belong_page", belongPage)
        json.put("is_available", isAvailable)
        Sensor.track(json, "coupon_list_view")
    }

    /**
     * Reports a coupon action. The id and name lists default to new empty lists and are put as
     * list objects. How they are written out depends on the object Sensor.build() returns.
     */
    fun onClickCoupon(
        operateType: String? = "",
        coupon_id: List<String> = mutableListOf(),
        isInvalid: Boolean = false,
        coupon_name: List<String> = mutableListOf(),
        couponType: String? = "",
        couponAmount: Int = 0
    ) {
        val json = Sensor.build()
        json.put("operate_type", operateType)
        json.put("coupon_id", coupon_id)
        json.put("is_invalid", isInvalid)
        json.put("coupon_name", coupon_name)
        json.put("coupon_type", couponType)
        json.put("coupon_amount", couponAmount)
        Sensor.track(json, "click_coupon")
    }

    fun onSubmitOrder(
        orderId: String? = "",
        orderType: String? = "",
        payType: String? = "",
        payAmount: Int = 0,
        couponDiscounts: Int = 0,
        isSuccess: Boolean = true,
        fail_reason: String = "",
        isDiscounts: Boolean = false,
        timeType: String? = "",
        couponNum: Int = 0
    ) {
    }

    /**
     * Reports the coupons attached to a submitted order. The count, the id list and the name list
     * are separate arguments, and nothing here checks that couponNum matches the list sizes.
     */
    fun onSubmitOrderCouponDetail(
        orderId: String? = "",
        orderType: String? = "",
        couponType: String? = "",
        couponNum: Int = 0,
        coupon_id: MutableList<String> = mutableListOf(),
        coupon_name: MutableList<String> = mutableListOf(),
        couponAmount: Int = 0,
        isSuccess: Boolean = true,
        fail_reason: String = ""
    ) {
        val json = Sensor.build()
        json.put("order_id", orderId)
        json.put("order_type", orderType)
        json.put("coupon_type", couponType)
        json.put("coupon_num", couponNum)
        json.put("coupon_id", coupon_id)
        json.put("coupon_name", coupon_name)
        json.put("coupon_amount", couponAmount)
        json.put("is_success", isSuccess)
        json.put("fail_reason", fail_reason)
        Sensor.track(json, "submit_order_coupon_detail")
    }

    /**
     * The id and button name are required, and wowCardName defaults to null. Each argument maps
     * one-to-one onto a campaign or button key under buy_coupons_operate.
     */
    fun onCouponBuyClick(name: String, id: String, button_name: String, wowCardName: String? = null) {
        val json = Sensor.build()
        json.put("campaign_name", name)
        json.put("campaign_id", id)
        json.put("button_name", button_name)
        json.put("wow_card_name", wowCardName)
        Sensor.track(json, "buy_coupons_operate")
    }

    /**
     * Only referMktName is required, and it may be null. The campaign and card fields default to
     * null.
     */
    fun onCouponBuyView(referMktName: String?, campaignName: String? = null, campaignId: String? = null, wowCardName: String? = null) {
        val json = Sensor.build()
        json.put("refer_mkt_name", referMktName)
        json.put("campaign_name", campaignName)
        json.put("campaign_id", campaignId)
        json.put("wow_card_name", wowCardName)
        Sensor.track(json, "buy_coupons_view")
    }

    /**
     * Reports a coupon-package order. The text fields default to empty strings, and the voucher
     * count and pay amount default to 0.
     */
    fun onBuyCouponsOrder(
        campaignName: String? = "",
        campaignId: String? = "",
        orderId: String? = "",
        vouchersName: String? = "",
        vouchersId: String? = "",
        storeAddress: String? = "",
        vouchersNumber: Int = 0,
        payAmount: Int = 0
    ) {
        val json = Sensor.build()
        json.put("campaign_name", campaignName)
        json.put("campaign_id", campaignId)
        json.put("order_id", orderId)
        json.put("vouchers_name", vouchersName)
        json.put("vouchers_id", vouchersId)
        json.put("store_address", storeAddress)
        json.put("vouchers_number", vouchersNumber)
        json.put("pay_amount", payAmount)
        Sensor.track(json, "buy_coupons_order")
    }

    /**
     * Reports the payment result for a coupon-package order. The caller supplies the order fields,
     * while the shop fields come from the stored card store.
     */
    fun onBuyCouponsOrderPay(
        campaignName: String? = "",
        buy_source: String = "",
        campaignId: String? = "",
        orderId: String? = "",
        payType: String? = "",
        payAmount: Int = 0,
        couponDiscounts: Int = 0,
        vouchersName: String? = "",
        vouchersId: String? = "",
        vouchersNumber: Int = 0,
        isDiscounts: Boolean = false,
        isSuccess: Boolean = true,
        failReason: String? = "",
    ) {
        // Read once at the start of the call. If nothing is stored, shop is null.
        val shop = LocalDataSource.getWowCardStore()
        val json = Sensor.build()
        json.put("campaign_name", campaignName)
        json.put("campaign_id", campaignId)
        json.put("order_id", orderId)
        json.put("pay_type", payType)
        json.put("pay_amount", payAmount)
        json.put("buy_source", buy_source)
        json.put("coupon_discounts", couponDiscounts)
        json.put("vouchers_name", vouchersName)
        json.put("vouchers_id", vouchersId)
        json.put("vouchers_number", vouchersNumber)
        json.put("is_discounts", isDiscounts)
        json.put("is_success", isSuccess)
        json.put("fail_reason", failReason)
        // With a null shop, each of these three safe calls yields null, so shop_id, shop_name and
        // shop_distance are all put as null rather than skipped.
        json.put("shop_id", shop?.storeId)
        json.put("shop_name", shop?.storeName)
        json.put("shop_distance", shop?.distance)
        Sensor.track(json, "buy_coupons_order_pay")
    }

    /**
     * Reports the delivery address page being viewed, with referName defaulting to an empty
     * string.
     */
    fun onDeliveryAddressView(referName: String? = "") {
        val json = Sensor.build()
        json.put("refer_name", referName)
        Sensor.track(json, "delivery_address_view")
    }

    /**
     * Reports a button press on the delivery address page. Like the view event, it takes one
     * nullable string defaulting to empty.
     */
    fun onDeliveryAddressOperate(buttonName: String? = "") {
        val json = Sensor.build()
        json.put("button_name", buttonName)
        Sensor.track(json, "delivery_address_operate")
    }

    /**
     * operateType has no default, so every caller must choose a value, even if that value is null.
     */
    fun onPersonalSettingOperate(operateType: String?) {
        val json = Sensor.build()
        json.put("operate_type", operateType)
        Sensor.track(json, "personal_setting_operate")
    }

    /**
     * code_type is always the same fixed label, so only from_type distinguishes one scan_pay_view
     * event from another.
     */
    fun onMemberCodeView(from: String) {
        val json = Sensor.build()
        json.put("from_type", from)
        json.put("code_type", "会员码")
        Sensor.track(json, "scan_pay_view")
    }

    /**
     * Reports the result of saving an address. isSuccess defaults to true, isDefaultAddress to
     * false, and each text field to an empty string. The parameter names map to keys spelled the
     * same way, lable_name included.
     */
    fun onAddResult(isSuccess: Boolean = true,
    defeatReason: String? = "",
            isDefaultAddress: Boolean = false,
            lableName: String? = "",
            mobile: String? = "",
            sex: String? = "",
            completeAddress: String? = "",
            houseNumber: String? = "",
                    buyerName: String? = "") {
        val json = Sensor.build()
        json.put("is_success", isSuccess)
        json.put("defeat_reason", defeatReason)
        json.put("is_default_address", isDefaultAddress)
        json.put("lable_name", lableName)
        json.put("mobile", mobile)
        json.put("sex", sex)
        json.put("complete_address", completeAddress)
        json.put("house_number", houseNumber)
        json.put("buyer_name", buyerName)
        Sensor.track(json, "add_result")
    }

    /**
     * fillNum and the list of filled field names are separate arguments. A caller passing three
     * names with the default fillNum reports fill_num 0.
     */
    fun onAddAddressOperate(fillNum: Int = 0, fill_name: MutableList<String> = mutableListOf()) {
        val json = Sensor.build()
        json.put("fill_num", fillNum)
        json.put("fill_name", fill_name)
        Sensor.track(json, "add_address_operate")
    }

    /**
     * Tracks add_address_view with no keys of its own.
     */
    fun onAddAddressView() {
        val json = Sensor.build()
        Sensor.track(json, "add_address_view")
    }

    /**
     * Builds a user profile from stored login and member data and sends it with Sensor.profileSet
     * rather than as an event. Each block runs only if its source is non-null, so with neither
     * stored the profile holds only what build() supplies.
     */
    fun onUserInfoChanged() {
        val json = Sensor.build()
        // The login block runs first and the member block second. No key is put by both, so the
        // order does not change the result.
        SpHelper.login?.let {
            json.put("unionId", null)
            json.put("nick_name", it.nickName)
            json.put("first_time_login_app", it.firstLoginTime)
        }

        LocalDataSource.getMemberInfo()?.let {
            json.put("phone", it.phone)
            json.put(
                "gender", when (it.gender) {
                    1 -> "男"
                    2 -> "女"
                    else -> null
                }
            )
            json.put("birthday", it.birthday)
            json.put("first_time_zunxiang", it.zxEndDate)
            // Only custType 1 gives the first label. Every other value, including 0 and 2, falls
            // to the second label.
            json.put("vip_level", if (it.custType == 1) "尊享会员" else "集享会员")
            json.put("is_invite", false)
        }
        Sensor.profileSet(json)
    }

    /**
     * Collects login, membership, selected-store and location data into one object and registers
     * it with registerDynamicSuperProperties instead of tracking an event. Each of the four
     * sources is read independently and skipped when null.
     */
    fun onCommonInfoChanged() {
        val json = Sensor.build()
        LocalDataSource.getLogin()?.let {
            // is_login is put only when a login is stored. With no login, the key is absent rather
            // than false.
            json.put("is_login", true)
            json.put("member_id", it.memberCode)
        }

        LocalDataSource.getMemberInfo()?.let {
            // Uses the same custType rule as onUserInfoChanged: 1 gives the first label, and any
            // other value gives the second.
            json.put("vip_level", if (it.custType == 1) "尊享会员" else "集享会员")
        }

        LocalDataSource.getMyStore()?.let {
            json.put("shop_id", it.storeId)
            json.put("shop_name", it.storeName)
            json.put("shop_city", it.currentCity)
            json.put("shop_area", it.inChargeCity)
            json.put("shop_address", it.address)
        }

        LocalDataSource.getLocation()?.let {
            // The location fields do not map straight across by name: country is put as area and
            // district is put as road.
            json.put("province", it.province)
            json.put("city", it.city)
            json.put("area", it.country)
            json.put("road", it.district)
            json.put("latitude", it.latitude)
            json.put("longitude", it.longitude)
        }

        Sensor.registerDynamicSuperProperties(json)
    }

    /**
     * Tracks ad_show with no keys of its own.
     */
    fun onHomeAdvertPopup() {
        Sensor.track(Sensor.build(), "ad_show")
    }

    /**
     * name and id go to ad_name and ad_id. The destination and operation fields default to null
     * when the ad has no target.
     */
    fun onHomeAdvertClick(
        belong_page: String,
        name: String,
        id: String,
        destinationUrl: String? = null,
        destinationTitle: String? = null,
        operateType: String? = null
    ) {
        val json = Sensor.build()
        json.put("belong_page", belong_page)
        json.put("ad_name", name)
        json.put("ad_id", id)
        json.put("destination_url", destinationUrl)
        json.put("destination_title", destinationTitle)
        json.put("operate_type", operateType)
        Sensor.track(json, "ad_operate")
    }

    /**
     * Sends the same envelope_share event and the same four keys as onEnvelopeShare. This version
     * requires non-null strings, while onEnvelopeShare accepts nulls and defaults each one to
     * empty.
     */
    fun onRedEnvelopeShare(popup_name: String, button_name: String, envelope_id: String, page_name: String) {
        val json = Sensor.build()
        json.put("popup_name", popup_name)
        json.put("button_name", button_name)
        json.put("envelope_id", envelope_id)
        json.put("page_name", page_name)
        Sensor.track(json, "envelope_share")
    }

    /**
     * Nullable counterpart of onRedEnvelopeShare. Calling it with no arguments sends four empty
     * strings.
     */
    fun onEnvelopeShare(popupName: String? = "", buttonName: String? = "", envelopeId: String? = "", pageName: String? = "") {
        val json = Sensor.build()
        json.put("popup_name", popupName)
        json.put("button_name", buttonName)
        json.put("envelope_id", envelopeId)
        json.put("page_name", pageName)
        Sensor.track(json, "envelope_share")
    }

    /**
     * Unlike most result methods here, isSuccess defaults to false, so a call with no arguments
     * reports a failure with an empty reason.
     */
    fun onNewerGiftResult(isSuccess: Boolean = false,
                          fail: String = "") {
        val json = Sensor.build()
        json.put("is_success", isSuccess)
        json.put("fail_reason", fail)
        Sensor.track(json, "new_gift_result")
    }

    /**
     * Tracks new_popup_show with no keys of its own.
     */
    fun onNewerGift() {
        Sensor.track(Sensor.build(), "new_popup_show")
    }

    /**
     * Puts the chosen option as operate_type under the literal event name new_popup_opreration.
     */
    fun onNewerGiftOption(option: String) {
        val json = Sensor.build()
        json.put("operate_type", option)
        Sensor.track(json, "new_popup_opreration")
    }

    /**
     * Tracks vip_view with no keys of its own.
     */
    fun onVipView() {
        Sensor.track(Sensor.build(), "vip_view")
    }

    /**
     * Reports a button press on the VIP page, with buttonName defaulting to an empty string.
     */
    fun onVipOperate(buttonName: String? = "") {
        val json = Sensor.build()
        json.put("button_name", buttonName)
        Sensor.track(json, "vip_operate")
    }

    /**
     * Both strings default to empty and are put under belong_page and button_name for
     * click_activate.
     */
    fun onClickActivate(belongPage: String? = "", buttonName: String? = "") {
        val json = Sensor.build()
        json.put("belong_page", belongPage)
        json.put("button_name", buttonName)
        Sensor.track(json, "click_activate")
    }

    /**
     * Reports a VIP payment outcome. The flag parameter and its key use the same spelling, so both
     * must change together to keep the reported key.
     */
    fun onVipPayResult(
        orderId: String? = "",
        payType: String? = "",
        payAmount: Int = 0,
        vipPayType: String? = "",
        isSucess: Boolean = true
    ) {
        val json = Sensor.build()
        json.put("order_id", orderId)
        json.put("pay_type", payType)
        json.put("pay_amount", payAmount)
        json.put("vip_pay_type", vipPayType)
        json.put("is_sucess", isSucess)
        Sensor.track(json, "vip_pay_result")
    }

    /**
     * Reports an icon tap with the icon name and the page it belongs to. Both default to empty
     * strings.
     */
    fun onIconOperate(iconName: String? = "", belongPage: String? = "") {
        val json = Sensor.build()
        json.put("icon_name", iconName)
        json.put("belong_page", belongPage)
        Sensor.track(json, "icon_operate")
    }

    /**
     * The arguments are declared page-first but put button-first. Key order has no bearing on
     * which value each key receives.
     */
    fun orderTypeSwitching(belong_page: String, button_name: String) {
        val json = Sensor.build()
        json.put("button_name", button_name)
        json.put("belong_page", belong_page)
        Sensor.track(json, "order_type_switching")
    }

    /**
     * Reports a button press on the member rights screen under member_rights_operation.
     */
    fun member_rights_operation(button_name: String) {
        val json = Sensor.build()
        json.put("button_name", button_name)
        Sensor.track(json, "member_rights_operation")
    }

    /**
     * Both values are required non-null strings, put as operate_type and wow_card_name under
     * card_list_operate.
     */
    fun card_list_operate(operate_type: String, wow_card_name: String) {
        val json = Sensor.build()
        json.put("operate_type", operate_type)
        json.put("wow_card_name", wow_card_name)
        Sensor.track(json, "card_list_operate")
    }

    /**
     * Reports a button press in the order list under my_order_operate.
     */
    fun my_order_operate(button_name: String) {
        val json = Sensor.build()
        json.put("button_name", button_name)
        Sensor.track(json, "my_order_operate")
    }

    /**
     * Tracks redemption_coupon_view with no keys of its own.
     */
    fun redemptionCouponView() {
        Sensor.track(Sensor.build(), "redemption_coupon_view")
    }

    /**
     * Reports a button press on the coupon redemption screen under redemption_coupon_operate.
     */
    fun redemptionCouponOperate(button_name: String) {
        val json = Sensor.build()
        json.put("button_name", button_name)
        Sensor.track(json, "redemption_coupon_operate")
    }

    /**
     * couponSuccess defaults to true and fail_reason to empty. The coupon name and id must always
     * be given, even for a failure.
     */
    fun redemptionCouponResult(
        couponSuccess: Boolean = true,
        fail_reason: String = "",
        coupons_name: String,
        coupons_id: String
    ) {
        val json = Sensor.build()
        json.put("coupon_success", couponSuccess)
        json.put("fail_reason", fail_reason)
        json.put("coupons_name", coupons_name)
        json.put("coupons_id", coupons_id)
        Sensor.track(json, "redemption_coupon_result")
    }

    /**
     * Tracks wow_card_exposure with no keys of its own.
     */
    fun wowCardExposure() {
        Sensor.track(Sensor.build(), "wow_card_exposure")
    }

    /**
     * Both values may be null. They are put as commodity_name and commodity_code.
     */
    fun wowCardPayClick(commodityName: String?, commodityCode: String?) {
        val json = Sensor.build()
        json.put("commodity_name", commodityName)
        json.put("commodity_code", commodityCode)
        Sensor.track(json, "wow_card_pay_click")
    }

    /**
     * Same two keys as wowCardPayClick, but the code is required non-null here, and the event is
     * commodity_detail_buy_wow_card.
     */
    fun commodityDetailBuyWowCard(commodityName: String?, commodity_code: String) {
        val json = Sensor.build()
        json.put("commodity_name", commodityName)
        json.put("commodity_code", commodity_code)
        Sensor.track(json, "commodity_detail_buy_wow_card")
    }

    /**
     * Reports the outcome of the pre-login number check. With no arguments it sends success, the
     * default error code 7000 and an empty reason.
     */
    fun onPreLogin(isSuccess: Boolean = true, errorCode: Int = 7000, reason: String = "") {
        val json = Sensor.build()
        json.put("is_success", isSuccess)
        json.put("error_code", errorCode)
        json.put("error_reason", reason)
        Sensor.track(json, "auto_num_result")
    }

    fun onBindResult() {
        val json = Sensor.build()
        json.put("login_type", "")
        json.put("mobile", "")
        json.put("is_success", "")
        json.put("fail_reason", "")
        Sensor.track(json, "bind_result")
    }

    /**
     * The page name goes to belong_page under the literal event name photo_click.
     */
    fun onPhoneClick(page_name: String) {
        val json = Sensor.build()
        json.put("belong_page", page_name)
        Sensor.track(json, "photo_click")
    }

    /**
     * The three required strings map to push_type, push_id and push_name under push_exposure.
     */
    fun onPushReceive(id: String, name: String, type: String) {
        val json = Sensor.build()
        json.put("push_type", type)
        json.put("push_id", id)
        json.put("push_name", name)
        Sensor.track(json, "push_exposure")
    }

    fun onPushClick(pushId: String?, pushName: String?, type: String, destination: String?) {
        // Known destination keys are reported by their display titles
        val detail = when (destination) {
            "coupon" -> "优惠券"
            "home" -> "首页"
            "menu" -> "菜单"
            "order" -> "订单"
            "message" -> "消息中心"
            else -> destination
        }
        // For example, destination "order" is replaced by its fixed title, "profile" passes
        // through as "profile", and null stays null, because the else branch returns destination
        // unchanged.
        val json = Sensor.build()
        json.put("push_id", pushId)
        json.put("push_name", pushName)
        json.put("push_type", type)
        json.put("destination_title", detail)
        Sensor.track(json, "push_click")
    }


    /**
     * buttonName defaults to null, so floor-level reports without a button still put the key, with
     * a null value.
     */
    fun onFloorOperate(belong: String, floor: String, buttonName: String? = null) {
        val json = Sensor.build()
        json.put("belong_page", belong)
        json.put("floor_name", floor)
        json.put("button_name", buttonName)
        Sensor.track(json, "floor_operate")
    }

    /**
     * Reports a combo detail view. The prices are required Ints put without conversion.
     */
    fun onGoodsComboDetail(
        commodityFirstType: String?,
        commoditySecType: String?,
        comboName: String?,
        originalPrice: Int,
        currentPrice: Int
    ) {
        val json = Sensor.build()
        json.put("commodity_first_type", commodityFirstType)
        json.put("commodity_sec_type", commoditySecType)
        json.put("combo_name", comboName)
        json.put("original_price", originalPrice)
        json.put("current_price", currentPrice)
        Sensor.track(json, "combo_detail_view")
    }

    /**
     * Both prices are nullable Ints defaulting to 0. An explicit null is put as null rather than
     * replaced with 0.
     */
    fun onGoodsOption(
        button_name: String,
        page_type: String,
        spu: String? = null,
        sku: String? = null,
        commodityName: String? = null,
        commodityFirstType: String? = null,
        commoditySecType: String? = null,
        isAttribute: Boolean = false,
        originalPrice: Int? = 0,
        currentPrice: Int? = 0,
    ) {
        val json = Sensor.build()
        json.put("button_name", button_name)
        json.put("page_type", page_type)
        json.put("SPU", spu)
        json.put("SKU", sku)
        json.put("commodity_name", commodityName)
        json.put("commodity_first_type", commodityFirstType)
        json.put("commodity_sec_type", commoditySecType)
        json.put("is_attribute", isAttribute)
        json.put("original_price", originalPrice)
        json.put("current_price", currentPrice)
        Sensor.track(json, "adjust_commodity")

    }

    fun onSubmitOrderDetail(
        orderId: String? = "",
        orderStatue: String? = "",
        orderType: String? = "",
        spu: String? = "",
        sku: String? = "",
        commodityName: String? = "",
        commodityFirstType: String? = "",
        originalPrice: Int = 0,
        currentPrice: Int = 0,
        quantity: Int = 0,
        isAddition: Boolean = true,
        fail_reason: String = ""
    ) {
    }

    /**
     * Reports an order cancellation. Every argument has a default, so a bare call reports a
     * successful cancel with empty text and a 0 amount.
     */
    fun onCancelOrder(
        orderType: String? = "",
        orderId: String? = "",
        payAmount: Int = 0,
        refundType: String? = "",
        cancelReason: String? = "",
        isSuccess: Boolean = true,
        fail_reason: String = ""
    ) {
        val json = Sensor.build()
        json.put("order_type", orderType)
        json.put("order_id", orderId)
        json.put("pay_amount", payAmount)
        json.put("refund_type", refundType)
        json.put("cancel_reason", cancelReason)
        json.put("is_success", isSuccess)
        json.put("fail_reason", fail_reason)
        Sensor.track(json, "cancel_order")
    }

    fun onPayClick(payType: String? = "", orderId: String? = "", payAmount: String? = "") {
    }

    /**
     * Reports the coupon granted after an evaluation, putting id and name as coupons_id and
     * coupons_name.
     */
    fun onEvaluateCouponOperate(id: String, name: String) {
        val json = Sensor.build()
        json.put("coupons_id", id)
        json.put("coupons_name", name)
        Sensor.track(json, "evaluation_finish_coupon")
    }

    /**
     * The evaluation page and the evaluation-finished page have separate operate and view events,
     * which differ only in event name.
     */
    fun onEvaluateOperate(type: String) {
        val json = Sensor.build()
        json.put("operate_type", type)
        Sensor.track(json, "evaluation_operate")
    }

    fun onEvaluateFinishOperate(type: String) {
        val json = Sensor.build()
        json.put("operate_type", type)
        Sensor.track(json, "evaluation_finish_operate")
    }

    /**
     * Tracks evaluation_exposure with no keys of its own.
     */
    fun onEvaluateView() {
        Sensor.track(Sensor.build(), "evaluation_exposure")
    }

    /**
     * Tracks evaluation_finish_exposure with no keys of its own.
     */
    fun onEvaluateFinishView() {
        Sensor.track(Sensor.build(), "evaluation_finish_exposure")
    }


    /**
     * order_type and pay_type are required. The rest default to empty, 0 or success.
     */
    fun with_order_paid_result(
        orderId: String? = "",
        order_type: String,
        pay_type: String,
        payAmount: Int = 0,
        isSuccess: Boolean = true,
        failReason: String? = "",
    ) {
        val json = Sensor.build()
        json.put("order_id", orderId)
        json.put("order_type", order_type)
        json.put("pay_type", pay_type)
        json.put("pay_amount", payAmount)
        json.put("is_success", isSuccess)
        json.put("fail_reason", failReason)
        Sensor.track(json, "with_order_paid_result")
    }

    /**
     * Reports an order detail view. Coupon ids and names are separate lists next to a separate
     * couponNum, and the two points counts are plain Ints defaulting to 0.
     */
    fun onOrderDetailView(
        orderId: String? = "",
        orderStatue: String? = "",
        orderType: String? = "",
        isDiscounts: Boolean = false,
        discountAmount: Int = 0,
        payAmount: Int = 0,
        isCoupon: Boolean = false,
        couponNum: Int = 0,
        couponType: String? = "",
        coupon_id: List<String> = mutableListOf(),
        coupon_name: List<String> = mutableListOf(),
        isPoints: Boolean = false,
        berlayPoints: Int = 0,
        jixiangPoints: Int = 0,
        pointsDiscounts: String? = "",
    ) {
        val json = Sensor.build()
        json.put("order_id", orderId)
        json.put("order_statue", orderStatue)
        json.put("order_type", orderType)
        json.put("is_discounts", isDiscounts)
        json.put("discount_amount", discountAmount)
        json.put("pay_amount", payAmount)
        json.put("is_coupon", isCoupon)
        json.put("coupon_num", couponNum)
        json.put("coupon_type", couponType)
        json.put("coupon_id", coupon_id)
        json.put("coupon_name", coupon_name)
        json.put("is_points", isPoints)
        json.put("berlay_points", berlayPoints)
        json.put("jixiang_points", jixiangPoints)
        json.put("points_discounts", pointsDiscounts)
        Sensor.track(json, "order_detail_view")
    }

    /**
     * Reports a tap on a bundled-order item. The price defaults to 0 when not given.
     */
    fun with_order_operate(button_name: String, commodity_name: String, originalPrice: Int = 0) {
        val json = Sensor.build()
        json.put("button_name", button_name)
        json.put("commodity_name", commodity_name)
        json.put("original_price", originalPrice)
        Sensor.track(json, "with_order_operate")
    }

    /**
     * withOrderCommodityNum is the only Int here without a default, so every caller must give the
     * quantity.
     */
    fun with_order_paid_commodity(
        orderId: String? = "",
        order_type: String,
        pay_type: String,
        with_order_sku: String = "",
        withOrderCommodity: String? = "",
        withOrderCommodityNum: Int,
        is_success: Boolean = true,
        fail_reason: String? = ""
    ) {
        val json = Sensor.build()
        json.put("order_id", orderId)
        json.put("order_type", order_type)
        json.put("pay_type", pay_type)
        json.put("with_order_sku", with_order_sku)
        json.put("with_order_commodity", withOrderCommodity)
        json.put("with_order_commodity_num", withOrderCommodityNum)
        json.put("is_success", is_success)
        json.put("fail_reason", fail_reason)
        Sensor.track(json, "with_order_paid_commodity")
    }

    /**
     * Tracks with_order_exposure with no keys of its own.
     */
    fun with_order_exposure() {
        Sensor.track(Sensor.build(), "with_order_exposure")
    }

    /**
     * Click and show events for the order list take three nullable strings each, all defaulting to
     * empty.
     */
    fun onOrderListClick(operateType: String? = "", belongPage: String? = "", orderType: String? = "") {
        val json = Sensor.build()
        json.put("operate_type", operateType)
        json.put("belong_page", belongPage)
        json.put("order_type", orderType)
        Sensor.track(json, "order_list_click")
    }

    /**
     * Shares orderType and belongPage with onOrderListClick, but its first argument is put as
     * refer_name rather than operate_type.
     */
    fun onOrderListShow(referName: String? = "", belongPage: String? = "", orderType: String? = "") {
        val json = Sensor.build()
        json.put("refer_name", referName)
        json.put("belong_page", belongPage)
        json.put("order_type", orderType)
        Sensor.track(json, "order_list_show")
    }

    /**
     * inviteNum is put as an Int alongside the two required strings under invite_operate.
     */
    fun onInviteClick(button_name: String, invite_status: String, inviteNum: Int) {
        val json = Sensor.build()
        json.put("button_name", button_name)
        json.put("invite_status", invite_status)
        json.put("invite_num", inviteNum)
        Sensor.track(json, "invite_operate")
    }

    /**
     * The share channel is put as share_type under invite_share.
     */
    fun onInviteShare(share_type: String) {
        val json = Sensor.build()
        json.put("share_type", share_type)
        Sensor.track(json, "invite_share")
    }

    /**
     * Always reports the home page, with a null module_name and the caller's rank. onMineKingClick
     * sends the same mkt_click event with the rank put as null instead.
     */
    fun onHomeKingClick(mkt_name: String, mktRank: Int) {
        val json = Sensor.build()
        json.put("belong_page", "首页")
        json.put("module_name", null)
        json.put("mkt_rank", mktRank)
        json.put("mkt_name", mkt_name)
        Sensor.track(json, "mkt_click")
    }

    /**
     * Despite the name, this puts the button name and sends popup_operation. buttonName may be
     * null.
     */
    fun onPopupShow(popup_name: String, belong_page: String, buttonName: String?) {
        val json = Sensor.build()
        json.put("popup_name", popup_name)
        json.put("belong_page", belong_page)
        json.put("button_name", buttonName)
        Sensor.track(json, "popup_operation")
    }

    /**
     * belong_page is fixed to the other page label, and mkt_rank is always null. module_name comes
     * from the caller and defaults to null.
     */
    fun onMineKingClick(mkt_name: String, moduleName: String? = null) {
        val json = Sensor.build()
        json.put("belong_page", "我的")
        json.put("module_name", moduleName)
        json.put("mkt_rank", null)
        json.put("mkt_name", mkt_name)
        Sensor.track(json, "mkt_click")
    }

    /**
     * The banner's position is an Int rank, and the destination fields default to null when the
     * banner has no target.
     */
    fun onBannerClick(
        belong_page: String,
        module_name: String,
        banner_id: String,
        banner_name: String,
        bannerRank: Int,
        destinationUrl: String? = null,
        destinationTitle: String? = null
    ) {
        val json = Sensor.build()
        json.put("belong_page", belong_page)
        json.put("module_name", module_name)
        json.put("banner_id", banner_id)
        json.put("banner_name", banner_name)
        json.put("banner_rank", bannerRank)
        json.put("destination_url", destinationUrl)
        json.put("destination_title", destinationTitle)
        Sensor.track(json, "banner_click")
    }

    /**
     * Reports one product line of a paid order. The fields mirror onGoodsDetailClick's product
     * keys, plus order, payment and quantity fields, with defaults of empty strings, 0 and
     * success.
     */
    fun onOrderPaidCommodityDetail(
        orderId: String? = "",
        orderType: String? = "",
        payType: String? = "",
        payAmount: Int = 0,
        spu: String? = "",
        sku: String? = "",
        commodityName: String? = "",
        commodityFirstType: String? = "",
        commoditySecType: String? = "",
        commodityQuantity: Int = 0,
        originalPrice: Int = 0,
        currentPrice: Int = 0,
        isAddition: Boolean = false,
        additionCommodity: String? = "",
        additionCommodityNum: Int = 0,
        isSuccess: Boolean = true,
        fail_reason: String = ""
    ) {
        val json = Sensor.build()
        json.put("order_id", orderId)
        json.put("order_type", orderType)
        json.put("pay_type", payType)
        json.put("pay_amount", payAmount)
        json.put("SPU", spu)
        json.put("SKU", sku)
        json.put("commodity_name", commodityName)
        json.put("commodity_first_type", commodityFirstType)
        json.put("commodity_sec_type", commoditySecType)
        json.put("commodity_quantity", commodityQuantity)
        json.put("original_price", originalPrice)
        json.put("current_price", currentPrice)
        json.put("is_addition", isAddition)
        json.put("addition_commodity_num", additionCommodityNum)
        json.put("addition_commodity", additionCommodity)
        json.put("is_success", isSuccess)
        json.put("fail_reason", fail_reason)
        Sensor.track(json, "order_paid_commodity_detail")
    }

    /**
     * Reports the coupons used on a paid order. It uses the same coupon keys as
     * onSubmitOrderCouponDetail, plus pay_type and pay_amount.
     */
    fun onOrderPaidCouponDetail(
        orderId: String? = "",
        orderType: String? = "",
        payType: String? = "",
        payAmount: Int = 0,
        couponType: String? = "",
        couponNum: Int = 0,
        coupon_id: MutableList<String> = mutableListOf(),
        coupon_name: MutableList<String> = mutableListOf(),
        couponAmount: Int = 0,
        isSuccess: Boolean = true,
        fail_reason: String = ""
    ) {
        val json = Sensor.build()
        json.put("order_id", orderId)
        json.put("order_type", orderType)
        json.put("pay_type", payType)
        json.put("pay_amount", payAmount)
        json.put("coupon_type", couponType)
        json.put("coupon_num", couponNum)
        json.put("coupon_id", coupon_id)
        json.put("coupon_name", coupon_name)
        json.put("coupon_amount", couponAmount)
        json.put("is_success", isSuccess)
        json.put("fail_reason", fail_reason)
        Sensor.track(json, "order_paid_coupon_detail")
    }

    /**
     * Reports the overall paid-order result. Coupon ids and names go in as lists, points as two
     * Int counts plus a text discount, and isSuccess defaults to true.
     */
    fun onOrderPaidResult(
        orderId: String? = "",
        orderType: String? = "",
        payType: String? = "",
        payAmount: Int = 0,
        timeType: String? = "",
        isCoupon: Boolean = false,
        coupon_id: MutableList<String> = mutableListOf(),
        coupon_name: MutableList<String> = mutableListOf(),
        couponDiscounts: Int = 0,
        isPoints: Boolean = false,
        isDiscounts: Boolean = false,
        berlayPoints: Int = 0,
        jixiangPoints: Int = 0,
        isAddition: Boolean = false,
        pointsDiscounts: String? = "",
        isSuccess: Boolean = true,
        failReason: String? = "",
        reserved: Int = 0
    ) {
        val json = Sensor.build()
        json.put("order_id", orderId)
        json.put("order_type", orderType)
        json.put("pay_type", payType)
        json.put("pay_amount", payAmount)
        json.put("time_type", timeType)
        json.put("is_coupon", isCoupon)
        json.put("coupon_discounts", couponDiscounts)
        json.put("is_points", isPoints)
        json.put("is_discounts", isDiscounts)
        json.put("berlay_points", berlayPoints)
        json.put("jixiang_points", jixiangPoints)
        json.put("points_discounts", pointsDiscounts)
        json.put("coupon_id", coupon_id)
        json.put("coupon_name", coupon_name)
        json.put("is_addition", isAddition)
        json.put("is_success", isSuccess)
        json.put("fail_reason", failReason)
        Sensor.track(json, "order_paid_result")
    }


}
