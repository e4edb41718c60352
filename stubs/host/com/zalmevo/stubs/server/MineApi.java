/*
 * Part of the stand-in for the app's API server (see ApiServer): the account area of the app —
 * phone binding, one-key login and the Alipay login's sign, delivery addresses, the message centre,
 * coupons and member cards, profile, uploads, feedback and account removal.
 */
package com.zalmevo.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalmevo.stubs.server.ApiServer.ApiError;
import com.zalmevo.stubs.server.ApiServer.Call;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.io.UncheckedIOException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class MineApi {
    private final ApiServer s;
    private int nextAddress = 1;
    /** Uploaded files by name: their bytes and content type. */
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, String> fileTypes = new ConcurrentHashMap<>();
    /** Third-party logins waiting for a phone: the token of their login (isBindPhone 0) -> the account's openId. */
    private final Map<String, String> unbound = new ConcurrentHashMap<>();

    MineApi(ApiServer s) {
        this.s = s;
    }

    void register() {
        try {
            s.db.add("messages", s.load("messages"));
            s.db.add("premium", s.load("premium"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        s.route("auth/code", this::codeLogin);
        s.route("auth/bindMobileLogin", this::bindMobileLogin);
        s.route("auth/oneLogin", this::oneLogin);
        s.route("auth/alipaySign", this::alipaySign);
        s.route("member/v1/address/list", this::addressList);
        s.route("member/v1/address/add", c -> saveAddress(c, null));
        s.route("member/v1/address/update", c -> saveAddress(c, find(c.member(), c.str("receiveId"))));
        s.route("member/v1/address/del", this::addressDel);
        s.route("msg/v1/notice/list", this::msgList);
        s.route("msg/v1/notice/unread/total", this::unreadTotal);
        s.route("msg/v1/notice/read", this::readAll);
        s.route("msg/v1/notice/single/read", this::readOne);
        s.route("member/v1/coupon/list", this::couponList);
        s.route("member/v1/coupon/personalCouponCount", this::couponCount);
        s.route("member/v1/coupon/desc", this::couponRule);
        s.route("member/v1/coupon/queryCouponCode", this::couponCode);
        s.route("member/v1/dynamicCode", this::dynamicCode);
        s.route("member/v1/member/brandTradeRecord", this::couponRecord);
        s.route("member/v1/order/queryCard", this::queryCard);
        s.route("member/v1/order/queryCardBonusList", this::cardBonusList);
        s.route("member/v1/prime/queryCardList", this::primeCardList);
        s.route("member/v1/getZXConfig", this::zxConfig);
        s.route("member/v1/member/updateBaseInfo", this::updateBaseInfo);
        s.route("osp/object/upload", this::upload);
        s.http.createContext("/upload/", this::uploaded);
        s.route("cms/v1/feedback/create", this::feedback);
        s.route("member/v1/cancel/data", this::removeData);
        s.route("member/v1/cancel/submit", this::remove);
        // Premium card orders share the order area's payment endpoint: the card ones (cardType > 0)
        // are answered here, the others by the handler registered before, if any.
        ApiServer.Handler orderPayment = s.routes.get("member/v1/order/pay/payment");
        s.route("member/v1/order/pay/payment", c -> c.integer("cardType", 0) > 0 || orderPayment == null ? payCard(c) : orderPayment.handle(c));
        s.route("member/v1/order/orderPayList", this::cardOrderList);
    }

    // ---- login ----

    /**
     * {grantCode, openChannelCd (2 WeChat, 3 Alipay)}: a third-party login. The platform's exchange
     * of the grant code is stood in for by taking the code as the account's openId. An account
     * bound to a phone logs its member in; another gets a login without a phone (isBindPhone 0)
     * whose token the bind call names.
     */
    private Object codeLogin(Call c) {
        String openId = c.str("grantCode");
        if (openId.isEmpty()) throw new ApiError(100021, "授权失败");
        int channel = c.integer("openChannelCd", 2);
        for (Member m : s.members.values()) {
            if (m.openIds.contains(openId)) return s.memberApi.loginOf(m.phone, channel);
        }
        String token = java.util.UUID.randomUUID().toString().replace("-", "");
        unbound.put(token, openId);
        JsonObject o = new JsonObject();
        o.addProperty("token", token);
        o.addProperty("isBindPhone", 0);
        o.addProperty("lastChannelCd", channel);
        return o;
    }

    /** {mobile, verifyCode, token, openId, ...}: the SMS code proves the phone; the third-party account (of the token's login, else openId) is bound to it. */
    private Object bindMobileLogin(Call c) {
        String phone = c.str("mobile");
        if (!MemberApi.validPhone(phone)) throw new ApiError(302040, "手机号不支持");
        s.memberApi.useCode(phone, c.str("verifyCode"));
        JsonObject login = s.memberApi.loginOf(phone, c.integer("openChannelCd", 1));
        String openId = unbound.containsKey(c.str("token")) ? unbound.remove(c.str("token")) : c.str("openId");
        if (!openId.isEmpty()) s.members.get(phone).openIds.add(openId);
        return login;
    }

    /**
     * {} -> SignBean: the signed account-authorisation request the Alipay app is handed, for a new
     * target id (the auth/code login that follows names it).
     */
    private Object alipaySign(Call c) {
        String targetId = java.util.UUID.randomUUID().toString().replace("-", "");
        String info = "auth_type=AUTHACCOUNT&scope=kuaijie&target_id=" + targetId;
        JsonObject o = new JsonObject();
        o.addProperty("targetId", targetId);
        // The sign is only the hex of the request text's String.hashCode. It is not the RSA
        // signature that Alipay checks on an account-authorisation request, so the Alipay app
        // cannot verify it.
        o.addProperty("sign", info + "&sign=" + Integer.toHexString(info.hashCode()));
        return o;
    }

    /**
     * {token: the operator's one-key token}: the operator vouches for the phone of a token it
     * issued. No operator issues any here (no SIM), so every token is refused.
     */
    private Object oneLogin(Call c) {
        throw new ApiError(100020, c.str("token").isEmpty() ? "一键登录token为空" : "一键登录token无效，请使用验证码登录");
    }

    // ---- addresses ----

    private static JsonObject find(Member m, String id) {
        for (JsonObject a : m.addresses) {
            if (a.get("id").getAsString().equals(id)) return a;
        }
        throw new ApiError(300404, "地址不存在");
    }

    /** {latitude, longitude, pageNo, pageSize} -> the member's addresses, default first, with their distance from the point. */
    private Object addressList(Call c) {
        Member m = c.member();
        double lat = c.num("latitude", 0), lon = c.num("longitude", 0);
        List<JsonObject> all = new ArrayList<>(m.addresses);
        all.sort(Comparator.comparingInt((JsonObject a) -> -a.get("isDefault").getAsInt()));
        int size = Math.max(1, c.integer("pageSize", 20)), page = Math.max(1, c.integer("pageNo", 1));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            JsonObject a = all.get(i).deepCopy();
            double d = 0;
            if ((lat != 0 || lon != 0) && !a.get("latitude").getAsString().isEmpty()) {
                JsonObject at = new JsonObject();
                at.add("latitude", a.get("latitude"));
                at.add("longitude", a.get("longitude"));
                d = StartApi.distance(at, lat, lon);
            }
            a.addProperty("distance", d);
            list.add(a);
        }
        return ApiServer.page(list, all.size(), page, size);
    }

    /** AddressAddReq / AddressUpdateReq: a new address, or the edited one (of this member only). */
    private Object saveAddress(Call c, JsonObject old) {
        Member m = c.member();
        if (c.str("receiveAddress").isEmpty()) throw new ApiError(300001, "收货地址未填写");
        if (c.str("receiveName").isEmpty()) throw new ApiError(300002, "联系人未填写");
        if (!MemberApi.validPhone(c.str("receiveMobile"))) throw new ApiError(300003, "手机号格式不正确");
        JsonObject a = old != null ? old : new JsonObject();
        if (old == null) {
            a.addProperty("id", "A" + (nextAddress++));
            a.addProperty("account", m.phone);
            a.addProperty("createTime", s.nowText());
            a.addProperty("partnerId", "");
            a.addProperty("sendMobile", m.phone);
            a.addProperty("fromNet", true);
            m.addresses.add(a);
        }
        int isDefault = c.integer("isDefault", 0) == 1 ? 1 : 0;
        // One default address per member.
        if (isDefault == 1) for (JsonObject x : m.addresses) x.addProperty("isDefault", 0);
        a.addProperty("isDefault", isDefault);
        a.addProperty("label", c.integer("label", 0));
        a.addProperty("latitude", c.str("latitude"));
        a.addProperty("longitude", c.str("longitude"));
        a.addProperty("receiveAddress", c.str("receiveAddress"));
        a.addProperty("receiveMobile", c.str("receiveMobile"));
        a.addProperty("receiveName", c.str("receiveName"));
        a.addProperty("sex", c.integer("sex", 0));
        a.addProperty("zipCode", c.str("zipCode"));
        a.addProperty("updateTime", s.nowText());
        return null;
    }

    private Object addressDel(Call c) {
        Member m = c.member();
        m.addresses.remove(find(m, c.str("receiveId")));
        return null;
    }

    // ---- messages ----

    private List<JsonObject> messages(int type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.table("messages", "messages")) {
            JsonObject msg = e.getAsJsonObject();
            if (type == 0 || msg.get("msgBizTypeCd").getAsInt() == type) out.add(msg);
        }
        out.sort(Comparator.comparing((JsonObject msg) -> msg.get("pushDate").getAsString()).reversed());
        return out;
    }

    private int unread(Member m, int type) {
        int n = 0;
        for (JsonObject msg : messages(type)) if (!m.readMsgs.contains(msg.get("id").getAsInt())) n++;
        return n;
    }

    /** MsgListReq -> MsgListResp: one page of one type, each with its read state, and the unread counts of both types. */
    private Object msgList(Call c) {
        Member m = c.member();
        List<JsonObject> all = messages(c.integer("msgBizTypeCd", 1));
        int size = Math.max(1, c.integer("pageSize", 10)), page = Math.max(1, c.integer("pageNo", 1));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            JsonObject msg = all.get(i);
            JsonObject o = new JsonObject();
            o.addProperty("id", msg.get("id").getAsInt());
            o.addProperty("title", msg.get("title").getAsString());
            o.addProperty("content", msg.get("content").getAsString());
            o.addProperty("intro", msg.get("intro").getAsString());
            o.addProperty("picUrl", msg.get("picUrl").getAsString());
            o.addProperty("pushDate", msg.get("pushDate").getAsString());
            o.addProperty("replayTypeCd", msg.get("replayTypeCd").getAsInt());
            o.addProperty("link", msg.get("link").getAsString());
            o.addProperty("orderMode", msg.get("orderMode").getAsInt());
            o.addProperty("couponName", msg.has("couponName") ? msg.get("couponName").getAsString() : "");
            o.addProperty("commoditId", "");
            o.addProperty("orderCode", "");
            o.addProperty("jumpPageValue", "");
            o.addProperty("relayTargetUrl", "");
            o.addProperty("templateTypeCd", "");
            o.addProperty("relevanceActivity", "");
            o.addProperty("relevanceActivityId", "");
            o.addProperty("timeShow", 1);
            o.addProperty("readStatusCd", m.readMsgs.contains(msg.get("id").getAsInt()) ? 1 : 0);
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("activityNum", unread(m, 1));
        o.addProperty("informNum", unread(m, 2));
        o.add("list", list);
        o.addProperty("total", all.size());
        return o;
    }

    private Object unreadTotal(Call c) {
        JsonObject o = new JsonObject();
        o.addProperty("unreadNum", unread(c.member(), 0));
        return o;
    }

    private Object readAll(Call c) {
        Member m = c.member();
        for (JsonObject msg : messages(0)) m.readMsgs.add(msg.get("id").getAsInt());
        return null;
    }

    private Object readOne(Call c) {
        Member m = c.member();
        for (JsonObject msg : messages(0)) {
            if (msg.get("id").getAsInt() == c.integer("msgId", -1)) {
                m.readMsgs.add(msg.get("id").getAsInt());
                return null;
            }
        }
        throw new ApiError(300404, "消息不存在");
    }

    // ---- coupons and member cards ----

    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final AtomicInteger tickets = new AtomicInteger();

    static JsonObject template(ApiServer s, String bonusId) {
        for (JsonElement e : s.table("coupons", "templates")) {
            if (e.getAsJsonObject().get("bonusId").getAsString().equals(bonusId)) return e.getAsJsonObject();
        }
        throw new ApiError(300404, "券不存在");
    }

    /**
     * Gives a member one coupon of a template (coupons.json "templates"), valid from today for the
     * template's _days; cardOrderNo names the member card it comes with (null for none). Every
     * area that hands out coupons goes through here, so Member.coupons is the one place they live.
     */
    public static JsonObject addCoupon(ApiServer s, Member m, String bonusId, String cardOrderNo) {
        JsonObject t = template(s, bonusId);
        JsonObject c = ApiServer.bean(t);
        LocalDate today = s.now().toLocalDate();
        c.addProperty("ticketId", "T" + (100000 + tickets.incrementAndGet()));
        c.addProperty("cardNo", m.cardNo);
        c.addProperty("qty", "1");
        c.addProperty("originQty", 1);
        c.addProperty("startDate", today.format(DAY));
        c.addProperty("endDate", today.plusDays(t.get("_days").getAsInt()).format(DAY));
        c.addProperty("isExpiredSign", false);
        c.addProperty("_state", "unused");
        if (cardOrderNo != null) c.addProperty("_cardOrderNo", cardOrderNo);
        m.coupons.add(c);
        return c;
    }

    /** Marks a coupon used (by an order at a store); it then leaves the lists and shows in the usage records. */
    public static void useCoupon(ApiServer s, Member m, String ticketId, String storeName) {
        for (JsonObject c : m.coupons) {
            if (c.get("ticketId").getAsString().equals(ticketId) && "unused".equals(c.get("_state").getAsString())) {
                c.addProperty("_state", "used");
                c.addProperty("_usedTime", s.nowText());
                c.addProperty("_usedStore", storeName);
                return;
            }
        }
        throw new ApiError(300405, "券不可用");
    }

    /** The member's coupons that can be used today, soonest to expire first. */
    private List<JsonObject> usable(Member m) {
        String today = s.now().toLocalDate().format(DAY);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : m.coupons) {
            if ("unused".equals(c.get("_state").getAsString()) && c.get("endDate").getAsString().compareTo(today) >= 0) out.add(c);
        }
        out.sort(Comparator.comparing((JsonObject c) -> c.get("endDate").getAsString()));
        return out;
    }

    /** Usable coupons ending within days (0: all). */
    private List<JsonObject> endingWithin(Member m, int days) {
        String last = s.now().toLocalDate().plusDays(days).format(DAY);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : usable(m)) if (days == 0 || c.get("endDate").getAsString().compareTo(last) <= 0) out.add(c);
        return out;
    }

    /** {expireDateList: [0, 7, 30]} -> one CouponBean per entry: the usable coupons ending within that many days (0 all). */
    private Object couponList(Call c) {
        Member m = c.member();
        JsonArray out = new JsonArray();
        for (JsonElement d : c.arr("expireDateList")) {
            JsonArray bonus = new JsonArray();
            // The rules come apart, from coupon/desc.
            for (JsonObject x : endingWithin(m, d.getAsInt())) {
                JsonObject b = ApiServer.bean(x);
                b.addProperty("bonusDesc", "");
                bonus.add(b);
            }
            JsonObject o = new JsonObject();
            o.add("bonusList", bonus);
            o.addProperty("count", bonus.size());
            o.addProperty("expireDate", d.getAsString());
            o.add("bonusDateLatitude", new JsonArray());
            out.add(o);
        }
        return out;
    }

    private Object couponCount(Call c) {
        Member m = c.member();
        int pickUp = 0, takeOut = 0;
        for (JsonObject x : usable(m)) {
            String mode = x.get("orderModel").getAsString();
            if (!"TAKEOUT".equals(mode)) pickUp++;
            if (!"PICKUP".equals(mode)) takeOut++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("expireCount", endingWithin(m, 7).size());
        o.addProperty("pickUpCount", pickUp);
        o.addProperty("takeOutCount", takeOut);
        o.addProperty("unusedCount", usable(m).size());
        o.addProperty("wowFlag", false);
        return o;
    }

    /** {couponNo: template id} -> its rules, written from the template. */
    private Object couponRule(Call c) {
        JsonObject t = template(s, c.str("couponNo"));
        StringBuilder d = new StringBuilder(t.get("bonusDesc").getAsString());
        if (t.has("_minAmount") && t.get("_minAmount").getAsInt() > 0) d.append("\n使用门槛：订单满").append(t.get("_minAmount").getAsInt() / 100).append("元");
        d.append("\n适用方式：").append(switch (t.get("orderModel").getAsString()) {
            case "PICKUP" -> "仅自提";
            case "ALL" -> "自提、外送通用";
            default -> "仅外送";
        });
        d.append("\n有效期：领取后").append(t.get("_days").getAsInt()).append("天内有效");
        JsonObject o = new JsonObject();
        o.addProperty("description", d.toString());
        o.addProperty("couponNo", t.get("bonusId").getAsString());
        return o;
    }

    /**
     * {model, couponCode, ticketId, storeId, ...} -> where a usable coupon leads at that store: the
     * goods it is for (template _productId), else nowhere in particular (the app opens the menu).
     */
    private Object couponCode(Call c) {
        Member m = c.member();
        JsonObject coupon = null;
        for (JsonObject x : usable(m)) if (x.get("ticketId").getAsString().equals(c.str("ticketId"))) coupon = x;
        if (coupon == null) throw new ApiError(300405, "券不可用");
        boolean known = false;
        for (JsonElement e : s.table("stores", "stores")) known |= e.getAsJsonObject().get("storeId").getAsString().equals(c.str("storeId"));
        if (!known) throw new ApiError(300406, "门店不存在");
        JsonObject t = template(s, coupon.get("bonusId").getAsString());
        JsonObject o = new JsonObject();
        if (t.has("_productId")) {
            o.addProperty("productId", t.get("_productId").getAsString());
            o.addProperty("productType", "1");
        }
        return o;
    }

    /** {couponId, cardNo} -> a code to show at the till: one coupon's (by template id) if couponId is given, else the member card's. */
    private Object dynamicCode(Call c) {
        Member m = c.member();
        if (!c.str("cardNo").isEmpty() && !m.cardNo.equals(c.str("cardNo"))) throw new ApiError(300407, "会员卡号不正确");
        String couponId = c.str("couponId");
        String code;
        if (couponId.isEmpty()) {
            code = m.cardNo + String.format("%04d", s.now().getMinute() * 60 + s.now().getSecond());
        } else {
            JsonObject coupon = null;
            for (JsonObject x : usable(m)) if (x.get("bonusId").getAsString().equals(couponId)) coupon = x;
            if (coupon == null) throw new ApiError(300405, "券不可用");
            code = coupon.get("ticketId").getAsString().substring(1) + m.cardNo.substring(m.cardNo.length() - 6);
        }
        JsonObject o = new JsonObject();
        o.addProperty("barCode", code);
        o.addProperty("bindId", m.uuid);
        o.addProperty("cardNo", m.cardNo);
        o.addProperty("couponId", couponId);
        return o;
    }

    /** {txnCond: {bonusType, startDate, endDate}} -> the coupons the member used (in the date range if given), newest first. */
    private Object couponRecord(Call c) {
        Member m = c.member();
        JsonObject cond = c.obj("txnCond");
        String from = cond.has("startDate") ? cond.get("startDate").getAsString() : "";
        String to = cond.has("endDate") ? cond.get("endDate").getAsString() : "";
        List<JsonObject> used = new ArrayList<>();
        for (JsonObject x : m.coupons) {
            if (!"used".equals(x.get("_state").getAsString())) continue;
            String day = x.get("_usedTime").getAsString().substring(0, 10);
            if ((!from.isEmpty() && day.compareTo(from) < 0) || (!to.isEmpty() && day.compareTo(to) > 0)) continue;
            used.add(x);
        }
        used.sort(Comparator.comparing((JsonObject x) -> x.get("_usedTime").getAsString()).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject x : used) {
            String time = x.get("_usedTime").getAsString();
            JsonObject o = new JsonObject();
            o.add("bonusId", x.get("bonusId"));
            o.add("bonusName", x.get("bonusName"));
            o.add("bonusType", x.get("bonusType"));
            o.addProperty("brandId", "B01");
            o.addProperty("brandName", "");
            o.addProperty("lmsInvoiceNo", x.get("ticketId").getAsString());
            o.add("merchId", x.get("merchId"));
            o.add("merchName", x.get("_usedStore"));
            o.addProperty("qty", "1");
            o.addProperty("txnDate", time.substring(0, 10));
            o.addProperty("txnStatus", "1");
            o.addProperty("txnTime", time.substring(11));
            o.addProperty("txnDateTime", time);
            o.addProperty("txnType", "使用");
            o.add("defaultCouponImg", x.get("couponImageUrl"));
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("recordList", list);
        return o;
    }

    /** The member's cards (Member.cards: Card records), each with the usable coupons it came with. */
    private Object queryCard(Call c) {
        Member m = c.member();
        JsonArray list = new JsonArray();
        for (JsonObject card : m.cards) {
            JsonObject o = ApiServer.bean(card);
            JsonArray bonus = cardCoupons(m, card.get("orderNo").getAsString());
            o.addProperty("couponNum", bonus.size());
            o.add("bonusList", bonus);
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("cardNum", list.size());
        o.add("cardList", list);
        return o;
    }

    private JsonArray cardCoupons(Member m, String orderNo) {
        JsonArray out = new JsonArray();
        for (JsonObject x : usable(m)) {
            if (x.has("_cardOrderNo") && x.get("_cardOrderNo").getAsString().equals(orderNo)) out.add(ApiServer.bean(x));
        }
        return out;
    }

    /** {orderNo} -> the usable coupons of that card of the member. */
    private Object cardBonusList(Call c) {
        Member m = c.member();
        String orderNo = c.str("orderNo");
        boolean mine = false;
        for (JsonObject card : m.cards) mine |= card.get("orderNo").getAsString().equals(orderNo);
        if (!mine) throw new ApiError(300408, "会员卡不存在");
        return cardCoupons(m, orderNo);
    }

    /** {phone, cardNo, showCoupons, cityCode} -> the member's WOW cards: none are sold here, so no card list. */
    private Object primeCardList(Call c) {
        c.member();
        JsonObject o = new JsonObject();
        o.add("expiredCoupon", new JsonArray());
        o.add("unUsedCoupon", new JsonArray());
        o.add("usedCoupon", new JsonArray());
        o.add("inactiveCoupon", new JsonArray());
        o.addProperty("cardNo", c.str("cardNo"));
        return o;
    }

    // ---- premium card ----

    /** The member's newest premium card still valid today (null for none). */
    JsonObject currentCard(Member m) {
        String today = s.now().toLocalDate().format(DAY);
        JsonObject best = null;
        for (JsonObject card : m.cards) {
            if (card.get("cardValidityPeriod").getAsString().compareTo(today) < 0) continue;
            if (best == null || card.get("cardValidityPeriod").getAsString().compareTo(best.get("cardValidityPeriod").getAsString()) > 0) best = card;
        }
        return best;
    }

    /**
     * {cardType, storeId} -> ZxConfig of that card type (1 month, 2 year) for the caller:
     * status 0 no card, 1 a card of another type, 2 this type (renewable); currentCard = the type held.
     */
    private Object zxConfig(Call c) {
        JsonObject p = s.db.getAsJsonObject("premium");
        JsonObject type = null;
        for (JsonElement e : p.getAsJsonArray("cards")) {
            if (e.getAsJsonObject().get("cardType").getAsInt() == c.integer("cardType", 1)) type = e.getAsJsonObject();
        }
        if (type == null) throw new ApiError(300409, "卡类型不存在");
        Member m = c.memberOrNull();
        JsonObject held = m == null ? null : currentCard(m);
        int heldType = held == null ? 0 : held.get("cardType").getAsInt();
        JsonObject o = new JsonObject();
        o.add("detail", type.get("detail"));
        o.add("banner", type.get("banner"));
        o.add("price", type.get("price"));
        o.addProperty("isOpenActivity", true);
        o.addProperty("isOpenActivity2", true);
        o.addProperty("status", heldType == 0 ? 0 : heldType == type.get("cardType").getAsInt() ? 2 : 1);
        o.addProperty("currentCard", heldType);
        o.add("showSubtitle", p.get("showSubtitle"));
        o.add("showTitle", p.get("showTitle"));
        o.add("showIcon", p.get("showIcon"));
        JsonArray benefit = new JsonArray();
        for (JsonElement b : p.getAsJsonArray("benefits")) {
            JsonObject x = new JsonObject();
            x.add("iconUrl", b);
            benefit.add(x);
        }
        o.add("benefit", benefit);
        return o;
    }

    // ---- profile and uploads ----

    /** MemberUpdateBaseInfoReq: a nickname of 1-16 characters; gender and birthday are kept once the profile is full. */
    private Object updateBaseInfo(Call c) {
        Member m = c.member();
        String nick = c.str("nickName").trim();
        if (nick.isEmpty()) throw new ApiError(300010, "请输入昵称");
        if (nick.length() > 16) throw new ApiError(300011, "昵称不能超过16个字");
        String birthday = c.str("birthday");
        if (!birthday.isEmpty() && birthday.compareTo(s.now().toLocalDate().format(DAY)) >= 0) throw new ApiError(300012, "生日不正确");
        boolean full = m.full();
        m.nickName = nick;
        if (!full || m.genderCd == 0) m.genderCd = c.integer("genderCd", m.genderCd);
        if (!full || m.birthday.isEmpty()) m.birthday = birthday;
        if (!c.str("picUrl").isEmpty()) m.picUrl = c.str("picUrl");
        return null;
    }

    /** multipart/form-data with a part "file" -> ObjectUploadBean; the file is then served at its url. */
    private Object upload(Call c) {
        Member m = c.member();
        String type = c.header("Content-Type");
        int b = type.indexOf("boundary=");
        if (!type.startsWith("multipart/form-data") || b < 0) throw new ApiError(300020, "请选择文件");
        String boundary = "--" + type.substring(b + 9).replace("\"", "");
        String text = new String(c.raw, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0 || !part.substring(0, head).contains("name=\"file\"")) continue;
            String headers = part.substring(0, head);
            String body = part.substring(head + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            byte[] bytes = body.getBytes(StandardCharsets.ISO_8859_1);
            if (bytes.length == 0) throw new ApiError(300021, "文件为空");
            java.util.regex.Matcher fn = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            String original = fn.find() ? fn.group(1) : "file";
            java.util.regex.Matcher ct = java.util.regex.Pattern.compile("(?i)Content-Type: *([^\r\n]+)").matcher(headers);
            String md5 = md5(bytes);
            String ext = original.contains(".") ? original.substring(original.lastIndexOf('.')) : "";
            String name = md5 + ext;
            files.put(name, bytes);
            fileTypes.put(name, ct.find() ? ct.group(1).trim() : "application/octet-stream");
            JsonObject o = new JsonObject();
            o.addProperty("channel", c.header("channel"));
            o.addProperty("contentType", fileTypes.get(name));
            o.addProperty("createDate", s.nowText());
            o.addProperty("createUser", m.memberCode);
            o.addProperty("id", md5.substring(0, 16));
            o.addProperty("md5", md5);
            o.addProperty("name", original);
            o.addProperty("path", "/upload/" + name);
            o.addProperty("size", bytes.length);
            o.addProperty("url", s.baseUrl() + "/upload/" + name);
            return o;
        }
        throw new ApiError(300020, "请选择文件");
    }

    private static String md5(byte[] bytes) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(bytes));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** GET /upload/NAME: an uploaded file. */
    private void uploaded(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/upload/".length());
        byte[] bytes = files.get(name);
        if (bytes == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        ex.getResponseHeaders().set("Content-Type", fileTypes.get(name));
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---- feedback and account removal ----

    /** FeedBackCreateReq: a description, a valid phone and at most 3 pictures uploaded here. */
    private Object feedback(Call c) {
        Member m = c.member();
        if (c.str("feedContent").trim().isEmpty()) throw new ApiError(300030, "反馈内容不能为空");
        if (!MemberApi.validPhone(c.str("phone"))) throw new ApiError(300031, "手机号码不正确");
        String images = c.str("ideaImg");
        String[] urls = images.isEmpty() ? new String[0] : images.split(",");
        if (urls.length > 3) throw new ApiError(300032, "最多上传3张图片");
        for (String url : urls) {
            if (!url.startsWith(s.baseUrl() + "/upload/") || !files.containsKey(url.substring(url.lastIndexOf('/') + 1))) {
                throw new ApiError(300033, "图片不存在");
            }
        }
        JsonObject f = new JsonObject();
        f.addProperty("id", "F" + (m.feedbacks.size() + 1));
        f.addProperty("feedType", c.integer("feedType", 1));
        f.addProperty("feedContent", c.str("feedContent"));
        f.addProperty("ideaImg", images);
        f.addProperty("phone", c.str("phone"));
        f.addProperty("createTime", s.nowText());
        m.feedbacks.add(f);
        return f.get("id").getAsString();
    }

    /** RemoveDataBean: what the member would lose (orders: none kept by this part of the server). */
    private Object removeData(Call c) {
        Member m = c.member();
        JsonObject o = new JsonObject();
        o.addProperty("totalCoupon", String.valueOf(usable(m).size()));
        o.addProperty("totalPoint", String.valueOf(m.points));
        o.addProperty("totalOrder", "0");
        return o;
    }

    /** Removes the account: its login ends and the phone starts afresh at its next login. Members holding cards can't. */
    private Object remove(Call c) {
        Member m = c.member();
        if (currentCard(m) != null) throw new ApiError(300040, "您有未到期的会员卡，请联系客服处理");
        s.tokens.remove(m.token);
        m.token = "";
        s.members.remove(m.phone);
        return null;
    }

    // ---- premium card orders ----

    private static final AtomicInteger cardOrderSeq = new AtomicInteger();

    /** PaymentReq of a premium card (cardType 1 month, 2 year) at a store -> an unpaid order and what the payment channel needs. */
    private Object payCard(Call c) {
        Member m = c.member();
        JsonObject type = null;
        for (JsonElement e : s.db.getAsJsonObject("premium").getAsJsonArray("cards")) {
            if (e.getAsJsonObject().get("cardType").getAsInt() == c.integer("cardType", 0)) type = e.getAsJsonObject();
        }
        if (type == null) throw new ApiError(300409, "卡类型不存在");
        JsonObject store = null;
        for (JsonElement e : s.table("stores", "stores")) {
            if (e.getAsJsonObject().get("storeId").getAsString().equals(c.str("storeId"))) store = e.getAsJsonObject();
        }
        if (store == null) throw new ApiError(300406, "门店不存在");
        int channel = c.integer("thirdPayChannel", 0);
        boolean offered = false;
        for (JsonElement p : store.getAsJsonArray("usedPay")) offered |= p.getAsInt() == channel;
        if (!offered) throw new ApiError(300050, "门店暂未开通该支付方式");
        String code = "ZX" + s.now().format(DateTimeFormatter.ofPattern("yyyyMMdd")) + String.format("%04d", cardOrderSeq.incrementAndGet());
        int price = type.get("price").getAsInt();
        JsonObject product = new JsonObject();
        product.addProperty("productName", type.get("cardName").getAsString());
        product.addProperty("finalPrice", price);
        product.addProperty("selectQty", 1);
        JsonArray products = new JsonArray();
        products.add(product);
        JsonObject o = new JsonObject();
        o.addProperty("createTime", s.nowText());
        o.addProperty("id", cardOrderSeq.get());
        o.addProperty("orderCode", code);
        o.addProperty("orderDate", 0);
        o.addProperty("orderMode", 1);
        o.addProperty("orderStatusCd", 0);
        o.addProperty("orderStatusName", "待支付");
        o.addProperty("orderType", 0);
        o.addProperty("payPrice", price);
        o.addProperty("productCount", 1);
        o.add("shopCartProductVOS", products);
        o.add("storeCode", store.get("storeId"));
        o.add("storeName", store.get("storeName"));
        o.addProperty("_paid", false);
        o.add("_cardType", type.get("cardType"));
        o.add("_cardName", type.get("cardName"));
        o.add("_days", type.get("_days"));
        o.add("_coupons", type.get("_coupons"));
        o.addProperty("_orderType", c.integer("orderType", 0)); // 2 opening, 3 renewal
        m.cardOrders.add(o);
        JsonObject r = new JsonObject();
        r.addProperty("isPayCash", -1);
        r.addProperty("orderId", code);
        r.addProperty("orderAmt", String.valueOf(price));
        r.addProperty("thirdPayChannel", channel);
        r.addProperty("merchId", "M01");
        // bizContent carries only the bare trade parameters. It has no app id and no signature,
        // unlike the signed order string that an Alipay app payment is started with.
        r.addProperty("bizContent", "out_trade_no=" + code + "&total_amount=" + String.format("%.2f", price / 100.0) + "&subject=" + type.get("cardName").getAsString());
        r.addProperty("appId", "");
        r.addProperty("prepayId", "PP" + code);
        r.addProperty("nonceStr", Integer.toHexString(code.hashCode()));
        r.addProperty("packageName", "Sign=WXPay");
        // appId and paySign are empty, and prepayId is built from the order code rather than
        // issued by WeChat Pay, so WeChat Pay will not accept these values. Here an order becomes
        // paid only through cardOrderPaid.
        r.addProperty("paySign", "");
        r.addProperty("signType", "MD5");
        r.addProperty("timeStamp", String.valueOf(s.now().toEpochSecond(java.time.ZoneOffset.ofHours(8))));
        return r;
    }

    /**
     * The payment of a premium card order came in (only tests call this: payment channels don't
     * answer here): the card starts, or extends the member's card, and its coupons are given.
     */
    public static void cardOrderPaid(ApiServer s, Member m, String orderCode) {
        for (JsonObject o : m.cardOrders) {
            if (!o.get("orderCode").getAsString().equals(orderCode) || o.get("_paid").getAsBoolean()) continue;
            o.addProperty("_paid", true);
            o.addProperty("orderStatusCd", 1);
            o.addProperty("orderStatusName", "已支付");
            LocalDate from = s.now().toLocalDate();
            for (JsonObject card : m.cards) {
                LocalDate end = LocalDate.parse(card.get("cardValidityPeriod").getAsString());
                if (card.get("cardType").getAsInt() == o.get("_cardType").getAsInt() && !end.isBefore(from)) from = end;
            }
            JsonObject card = new JsonObject();
            card.add("cardType", o.get("_cardType"));
            card.addProperty("cardNo", m.cardNo);
            card.add("cardName", o.get("_cardName"));
            card.addProperty("cardImage", s.baseUrl() + "/img/600x300/3d2b1f.png");
            card.addProperty("cardValidityPeriod", from.plusDays(o.get("_days").getAsInt()).format(DAY));
            card.add("orderNo", o.get("orderCode"));
            m.cards.add(card);
            for (JsonElement b : o.getAsJsonArray("_coupons")) addCoupon(s, m, b.getAsString(), orderCode);
            return;
        }
        throw new ApiError(300051, "订单不存在或已支付");
    }

    /** {orderType "0", pageNum, pageSize} -> the member's paid premium card orders, newest first, one page. */
    private Object cardOrderList(Call c) {
        Member m = c.member();
        List<JsonObject> paid = new ArrayList<>();
        for (JsonObject o : m.cardOrders) if (o.get("_paid").getAsBoolean()) paid.add(0, o);
        int size = Math.max(1, c.integer("pageSize", 10)), page = Math.max(1, c.integer("pageNum", 1));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(paid.size(), page * size); i++) list.add(ApiServer.bean(paid.get(i)));
        return ApiServer.page(list, paid.size(), page, size);
    }
}
