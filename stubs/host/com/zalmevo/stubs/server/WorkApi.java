/*
 * Part of the stand-in for the app's API server (see ApiServer): the work screens' calls: coupon
 * codes exchanged into the member's coupons, daily sign-in with its rewards, the home's market
 * tiles and wow card entry, the red packets of paid orders, and the rest of the home/activity pages.
 */
package com.zalmevo.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalmevo.stubs.server.ApiServer.ApiError;
import com.zalmevo.stubs.server.ApiServer.Call;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class WorkApi {
    private final ApiServer s;
    /** Days each member signed in, oldest first. */
    private final Map<Member, List<LocalDate>> signs = new HashMap<>();
    /** Sign-in rewards each member received, oldest first (SignRewardBean). */
    private final Map<Member, List<JsonObject>> signRewards = new HashMap<>();
    /** Members who have received the new-member coupons (coupons.json "newcomer"). */
    private final java.util.Set<Member> newcomers = new java.util.HashSet<>();
    /** How many friends each member has invited (no call here registers by invitation yet). */
    private final Map<Member, Integer> invited = new HashMap<>();
    /** Order comments each member made by order number: {statusCd (0..4, very unsatisfied..very satisfied), comment, supplyC, orderTime}. */
    private final Map<Member, Map<String, JsonObject>> comments = new HashMap<>();

    WorkApi(ApiServer s) {
        this.s = s;
    }

    void register() {
        s.route("member/v1/coupon/exchange", this::exchange);
        s.route("member/v1/coupon/exchangeinfo", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("rule", work().get("exchangeRule").getAsString());
            return o;
        });
        s.route("market/v1/user/sign", this::signRecord);
        s.route("market/v1/member/sign", this::signToday);
        s.route("market/v1/member/reward", this::signAwards);
        s.route("market/newComer/getPicInfo", this::newerPics);
        s.route("member/market/invite/query", this::inviteQuery);
        s.route("market/v1/activity/buythreelist", this::couponBuy);
        s.route("cms/v1/goodsLand/content", this::goodsLand);
        s.route("member/v1/pay/card/detail", this::wowCardDetail);
        s.route("member/v1/pay/card", c -> wowCardEntry(null));
        s.route("member/v1/pay/cardUser", c -> wowCardEntry(c.member()));
        s.route("member/market/cms", c -> ApiServer.bean(work().getAsJsonObject("marketCms")));
        s.route("member/market/middleTips", this::middleTips);
        // The store's market messages go out by push (no push server here): an unknown store is refused.
        s.route("member/v1/pushMarketActivityMsg", c -> {
            if (s.mart.store(c.str("storeId")) == null) throw new ApiError(500, "门店不存在");
            return null;
        });
        s.route("market/v1/activity/redpackage/info", this::redpackageInfo);
        s.route("market/v1/activity/redpackage/share", this::redpackageShare);
        s.route("market/comment/order/add", this::comment);
        s.route("market/comment/order/sendCoupon", this::commentCoupon);
    }

    private JsonObject work() {
        return s.db.getAsJsonObject("work");
    }

    /** The coupon template of a bonus id (coupons.json), with its "_" keys. */
    JsonObject template(String bonusId) {
        for (JsonElement e : s.table("coupons", "templates")) {
            if (e.getAsJsonObject().get("bonusId").getAsString().equals(bonusId)) return e.getAsJsonObject();
        }
        throw new IllegalStateException("no coupon template " + bonusId);
    }

    /** Gives the member one coupon of a bonus (MineApi.addCoupon, the one place coupons are made), from a source. */
    JsonObject issue(Member m, String bonusId, String source) {
        JsonObject c = MineApi.addCoupon(s, m, bonusId, null);
        c.addProperty("source", source);
        return c;
    }

    /**
     * {code} -> CouponExchange: redeemed 0 and the new ticket; redeemed 1 (and the ticket given before)
     * once the member has exchanged the code as often as it allows; 303201 for a code that does not exist.
     */
    private Object exchange(Call c) {
        Member m = c.member();
        String code = c.str("code").trim();
        if (code.isEmpty()) throw new ApiError(303200, "请输入兑换码");
        for (JsonElement e : s.table("coupons", "exchangeCodes")) {
            JsonObject x = e.getAsJsonObject();
            if (!x.get("code").getAsString().equals(code)) continue;
            JsonObject last = null;
            int times = 0;
            for (JsonObject coupon : m.coupons) {
                if (coupon.has("_code") && coupon.get("_code").getAsString().equals(code)) {
                    times++;
                    last = coupon;
                }
            }
            int redeemed = 1;
            if (times < x.get("_perMember").getAsInt()) {
                last = issue(m, x.get("bonusId").getAsString(), "兑换码");
                last.addProperty("_code", code);
                redeemed = 0;
            }
            JsonObject info = new JsonObject();
            info.addProperty("couponName", last.get("bonusName").getAsString());
            info.addProperty("ticketId", last.get("ticketId").getAsString());
            JsonObject o = new JsonObject();
            o.addProperty("redeemed", redeemed);
            o.add("couponInfo", info);
            return o;
        }
        throw new ApiError(303201, "兑换码不存在");
    }

    /** The member's run of days signed in a row, ending today or (if not signed today) yesterday. */
    private int streak(List<LocalDate> days) {
        LocalDate d = s.now().toLocalDate();
        if (!days.contains(d)) d = d.minusDays(1);
        int n = 0;
        while (days.contains(d)) {
            n++;
            d = d.minusDays(1);
        }
        return n;
    }

    private JsonObject day(int n) {
        return work().getAsJsonObject("sign").getAsJsonArray("days").get((n - 1) % 7).getAsJsonObject();
    }

    /** SignRecordBean: the days signed in the current round of 7, the run of days, signed today. */
    private Object signRecord(Call c) {
        List<LocalDate> days = signs.getOrDefault(c.member(), new ArrayList<>());
        boolean today = days.contains(s.now().toLocalDate());
        int streak = streak(days);
        JsonObject o = new JsonObject();
        o.addProperty("userSignNum", streak == 0 ? 0 : today ? (streak - 1) % 7 + 1 : streak % 7);
        o.addProperty("continuousUserSignNum", streak);
        o.addProperty("userSignFlag", today);
        o.addProperty("signRuleText", work().getAsJsonObject("sign").get("rule").getAsString());
        return o;
    }

    private static String rewardText(JsonObject day, WorkApi api) {
        String text = day.get("points").getAsInt() + "积分";
        if (day.has("bonusId")) text += "+" + api.template(day.get("bonusId").getAsString()).get("bonusName").getAsString();
        return text;
    }

    /** Signs today: 303105 when already signed; else the day's points (and coupon) and SignResultBean. */
    private Object signToday(Call c) {
        Member m = c.member();
        List<LocalDate> days = signs.computeIfAbsent(m, k -> new ArrayList<>());
        LocalDate today = s.now().toLocalDate();
        if (days.contains(today)) throw new ApiError(303105, "今天已经签到过了，明天再来吧");
        days.add(today);
        int n = streak(days);
        JsonObject day = day(n);
        List<JsonObject> rewards = signRewards.computeIfAbsent(m, k -> new ArrayList<>());
        m.points += day.get("points").getAsInt();
        rewards.add(reward(n, 1, day.get("points").getAsInt(), null));
        if (day.has("bonusId")) {
            JsonObject coupon = issue(m, day.get("bonusId").getAsString(), "签到奖励");
            rewards.add(reward(n, 2, 1, coupon));
        }
        JsonObject o = new JsonObject();
        o.addProperty("todayReward", rewardText(day, this));
        o.addProperty("nextDayReward", rewardText(day(n + 1), this));
        o.addProperty("lastDayReward", rewardText(day(7), this));
        return o;
    }

    private JsonObject reward(int dayNum, int type, int num, JsonObject coupon) {
        JsonObject r = new JsonObject();
        r.addProperty("signDayNum", dayNum);
        r.addProperty("signRewardType", type);
        r.addProperty("rewardNum", num);
        r.addProperty("couponName", coupon == null ? "积分" : coupon.get("bonusName").getAsString());
        r.addProperty("couponCode", coupon == null ? null : coupon.get("ticketId").getAsString());
        r.addProperty("prizeDate", s.nowText());
        r.addProperty("rewardImage", coupon == null ? work().getAsJsonObject("sign").get("image").getAsString() : coupon.get("couponImageUrl").getAsString());
        return r;
    }

    /** {pageNo, pageSize} -> SignRewardList, newest first. */
    private Object signAwards(Call c) {
        List<JsonObject> all = new ArrayList<>(signRewards.getOrDefault(c.member(), new ArrayList<>()));
        java.util.Collections.reverse(all);
        int size = Math.max(1, c.integer("pageSize", 10)), from = (Math.max(1, c.integer("pageNo", 1)) - 1) * size;
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + size); i++) list.add(all.get(i));
        JsonObject o = new JsonObject();
        o.addProperty("total", all.size());
        o.add("list", list);
        return o;
    }

    /** NewerGiftBean; a logged-in member gets the new-member coupons with the first call. */
    private Object newerPics(Call c) {
        Member m = c.memberOrNull();
        if (m != null && newcomers.add(m)) {
            for (JsonElement id : s.db.getAsJsonObject("coupons").getAsJsonArray("newcomer")) issue(m, id.getAsString(), "新人礼包");
        }
        return ApiServer.bean(work().getAsJsonObject("newer"));
    }

    /** InviteQueryBean of the caller: each round achieved once enough friends are invited, its reward unlocked then. */
    private Object inviteQuery(Call c) {
        Member m = c.member();
        JsonObject cfg = work().getAsJsonObject("invite");
        int n = invited.getOrDefault(m, 0);
        JsonArray rounds = new JsonArray(), rewards = new JsonArray();
        for (JsonElement e : cfg.getAsJsonArray("rounds")) {
            JsonObject r = e.getAsJsonObject();
            boolean achieve = n >= r.get("inviteNum").getAsInt();
            JsonObject round = ApiServer.bean(r);
            round.remove("bonusId");
            round.addProperty("achieve", achieve);
            rounds.add(round);
            JsonObject t = template(r.get("bonusId").getAsString());
            JsonObject reward = new JsonObject();
            reward.addProperty("rewardName", t.get("bonusName").getAsString());
            reward.addProperty("rewardDesc", t.get("bonusDesc").getAsString());
            reward.addProperty("rewardImage", t.get("couponImageUrl").getAsString());
            reward.addProperty("rewardStatus", achieve ? 1 : 2);
            reward.addProperty("rewardStatusText", achieve ? "去使用" : "待解锁");
            rewards.add(reward);
        }
        JsonObject share = new JsonObject();
        share.addProperty("shareTitle", cfg.get("shareTitle").getAsString());
        share.addProperty("shareDesc", cfg.get("shareDesc").getAsString());
        share.addProperty("shareImage", cfg.get("shareImage").getAsString());
        share.addProperty("shareUrl", cfg.get("sharePath").getAsString() + m.memberCode);
        JsonObject o = new JsonObject();
        for (String k : new String[]{"inviteTitle", "backgroundImage", "effectStartTime", "effectEndTime", "inviteRuleDesc", "text1Desc", "text2Desc"}) {
            o.add(k, cfg.get(k));
        }
        o.addProperty("text3Desc", String.format(cfg.get("text3Desc").getAsString(), n));
        o.add("roundList", rounds);
        o.add("rewardList", rewards);
        o.add("shareInfo", share);
        return o;
    }

    /** {activityId} -> CouponBuyBean; activityStatus 1 not started, 2 running, 3 ended, 4 paused; 303104 for no such activity. */
    private Object couponBuy(Call c) {
        for (JsonElement e : work().getAsJsonArray("couponBuy")) {
            JsonObject a = e.getAsJsonObject();
            if (!a.get("id").getAsString().equals(c.str("activityId"))) continue;
            String now = s.nowText();
            int status = a.get("_paused").getAsBoolean() ? 4 : now.compareTo(a.get("beginTime").getAsString()) < 0 ? 1
                    : now.compareTo(a.get("endTime").getAsString()) > 0 ? 3 : 2;
            JsonObject o = ApiServer.bean(a);
            o.addProperty("activityStatus", status);
            o.addProperty("startTime", a.get("beginTime").getAsString());
            o.addProperty("overTime", a.get("endTime").getAsString());
            o.addProperty("HWRate", 0f);
            return o;
        }
        throw new ApiError(303104, "活动不存在");
    }

    /** {id} -> GoodsLandBean of a page in state 1; 303104 for none. */
    private Object goodsLand(Call c) {
        for (JsonElement e : work().getAsJsonArray("goodsLands")) {
            JsonObject g = e.getAsJsonObject();
            if (g.get("id").getAsString().equals(c.str("id")) && g.get("stateCd").getAsInt() == 1) {
                JsonObject o = ApiServer.bean(g);
                o.addProperty("HWRate", 0f);
                return o;
            }
        }
        throw new ApiError(303104, "页面不存在");
    }

    /**
     * {cardId, cityCode, storeSn} -> CouponWrapDetailBean (the first card for an empty id); cardStatus 1 not held,
     * 0 held and running, 4 ended; 303104 for no such card. The default store is the asked store, else the first.
     */
    private Object wowCardDetail(Call c) {
        for (JsonElement e : work().getAsJsonArray("wowCards")) {
            JsonObject card = e.getAsJsonObject();
            String id = card.get("cardId").getAsString();
            if (!c.str("cardId").isEmpty() && !c.str("cardId").equals(id)) continue;
            Member m = c.memberOrNull();
            JsonObject held = m == null ? null : heldCard(m, card);
            int status = status(held);
            JsonObject goods = cardGoods(card, held);
            JsonObject product = new JsonObject();
            for (String k : new String[]{"productNo", "productName", "productDesc", "perTimes"}) product.add(k, card.get(k));
            product.addProperty("productPrice", card.get("productPrice").getAsString());
            JsonObject order = held != null ? held.deepCopy() : new JsonObject();
            if (held == null) {
                order.add("orderSn", null);
                order.add("payTime", null);
                order.addProperty("payPrice", 0);
                order.addProperty("effectiveStartDate", "");
                order.addProperty("effectiveEndDate", "");
            }
            JsonObject store = null;
            for (JsonElement st : s.table("stores", "stores")) {
                if (store == null || st.getAsJsonObject().get("storeId").getAsString().equals(c.str("storeSn"))) store = st.getAsJsonObject();
            }
            JsonObject o = new JsonObject();
            o.addProperty("cardStatus", status);
            o.add("goods", goods);
            o.add("goodsHotDetail", new JsonArray());
            o.add("buyButton", ApiServer.bean(card.getAsJsonObject("buyButton")));
            o.add("order", order);
            o.add("defaultStore", StartApi.store(s, store, store.get("latitude").getAsDouble(), store.get("longitude").getAsDouble()));
            o.add("product", product);
            o.add("shareConf", ApiServer.bean(card.getAsJsonObject("shareConf")));
            o.addProperty("hasShowList", work().getAsJsonArray("wowCards").size() > 1);
            o.addProperty("h5Url", card.get("h5Url").getAsString());
            o.addProperty("canRenew", status == 0);
            o.addProperty("HWRate", 0f);
            return o;
        }
        throw new ApiError(303104, "权益卡不存在");
    }

    /** A wow card's state for a member holding it (see {@link #heldCard}, null: not held): 1 not held, 0 held and running, 4 ended. */
    private int status(JsonObject held) {
        return held == null ? 1 : held.get("effectiveEndDate").getAsString().compareTo(s.nowText()) < 0 ? 4 : 0;
    }

    /** CouponWrapGoodsBean of a wow card with its state and the held card's term (none when not held). */
    private JsonObject cardGoods(JsonObject card, JsonObject held) {
        JsonObject goods = ApiServer.bean(card);
        for (String k : new String[]{"buyButton", "shareConf", "h5Url"}) goods.remove(k);
        goods.addProperty("cardStatus", status(held));
        goods.addProperty("price", card.get("productPrice").getAsInt());
        goods.addProperty("effectiveStartDate", held == null ? "" : held.get("effectiveStartDate").getAsString());
        goods.addProperty("effectiveEndDate", held == null ? "" : held.get("effectiveEndDate").getAsString());
        return goods;
    }

    /**
     * {cityCode, storeSn} -> CouponWrapBean of the home's wow card entry: the first card on sale (no entrance
     * without one); a member (null: a guest) who holds it gets its goods with the term, else may buy it.
     */
    private Object wowCardEntry(Member m) {
        JsonArray cards = work().getAsJsonArray("wowCards");
        JsonObject card = cards.size() == 0 ? null : cards.get(0).getAsJsonObject();
        JsonObject held = card == null || m == null ? null : heldCard(m, card);
        JsonObject o = new JsonObject();
        o.addProperty("showEntrance", card != null);
        o.addProperty("entrancePicUrl", card == null ? null : card.get("coverPicUrl").getAsString());
        o.addProperty("defaultImg", card == null ? null : card.get("coverPicUrl").getAsString());
        o.addProperty("hasQualification", card != null && status(held) != 0);
        o.addProperty("orderSn", held == null ? "" : held.get("orderSn").getAsString());
        o.addProperty("payResult", held == null ? 0 : 1);
        if (held != null) o.add("goods", cardGoods(card, held));
        return o;
    }

    /**
     * The wow card a member holds, from its paid orders (OrderApi, orderType 6): {orderSn, payTime, payPrice,
     * effectiveStartDate, effectiveEndDate} (OrderCouponWrapBean) of the last one; each paid order adds the
     * card's days from its payment, or from the end of a card still running then. Null when none is paid.
     */
    private JsonObject heldCard(Member m, JsonObject card) {
        JsonObject held = null;
        LocalDateTime start = null, end = null;
        for (JsonObject o : s.orders.orders.values()) {
            if (!o.get("_member").getAsString().equals(m.phone) || !o.has("_payTime") || !o.has("_cardId")
                    || !o.get("_cardId").getAsString().equals(card.get("cardId").getAsString())) continue;
            LocalDateTime paid = LocalDateTime.parse(o.get("_payTime").getAsString(), ApiServer.TIME);
            if (end == null || end.isBefore(paid)) start = end = paid;
            end = end.plusDays(card.get("_days").getAsInt());
            held = new JsonObject();
            held.add("orderSn", o.get("orderCode"));
            held.add("payTime", o.get("_payTime"));
            held.add("payPrice", o.get("payPrice"));
            held.addProperty("effectiveStartDate", start.format(ApiServer.TIME));
            held.addProperty("effectiveEndDate", end.format(ApiServer.TIME));
        }
        return held;
    }

    /** The home's market tips (AdvertBean list, the coupon banner): those on now, in their order. */
    private Object middleTips(Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : work().getAsJsonArray("middleTips")) {
            if (e.getAsJsonObject().get("state").getAsInt() == 1) out.add(ApiServer.bean(e.getAsJsonObject()));
        }
        return out;
    }

    /** {time (an order's creation time)} -> RedpackageInfoBean of the red-packet activity running then; no data when none. */
    private Object redpackageInfo(Call c) {
        String time = c.str("time");
        for (JsonElement e : work().getAsJsonArray("redpackages")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("status").getAsInt() != 1 || time.compareTo(r.get("startTime").getAsString()) < 0 || time.compareTo(r.get("endTime").getAsString()) > 0) continue;
            JsonObject o = ApiServer.bean(r);
            o.add("actualStartTime", r.get("startTime"));
            o.add("actualEndTime", r.get("endTime"));
            return o;
        }
        return null;
    }

    /** {activityCode, orderNo}: the red packet of one of the caller's paid orders (one per order) -> RedpackageShareBean. */
    private Object redpackageShare(Call c) {
        Member m = c.member();
        boolean known = false;
        for (JsonElement e : work().getAsJsonArray("redpackages")) known |= e.getAsJsonObject().get("code").getAsString().equals(c.str("activityCode"));
        if (!known) throw new ApiError(303104, "活动不存在");
        JsonObject order = s.orders.orders.get(c.str("orderNo"));
        if (order == null || !order.get("_member").getAsString().equals(m.phone)) throw new ApiError(500, "订单不存在");
        if (!order.has("_payTime")) throw new ApiError(500, "订单未支付");
        JsonObject o = new JsonObject();
        o.addProperty("instanceCode", c.str("activityCode") + "-" + c.str("orderNo"));
        o.addProperty("orderNo", c.str("orderNo"));
        o.addProperty("phone", m.phone);
        return o;
    }

    /** {orderNo, statusCd 0..4, orderTime, comment, supplyC}: one comment per order. */
    private Object comment(Call c) {
        Member m = c.member();
        String no = c.str("orderNo");
        int level = c.integer("statusCd", -1);
        if (no.isEmpty() || level < 0 || level > 4) throw new ApiError(303300, "请选择评价等级");
        Map<String, JsonObject> mine = comments.computeIfAbsent(m, k -> new HashMap<>());
        if (mine.containsKey(no)) throw new ApiError(303301, "该订单已评价");
        JsonObject o = new JsonObject();
        o.addProperty("statusCd", level);
        o.addProperty("comment", c.str("comment"));
        o.addProperty("supplyC", c.str("supplyC"));
        o.addProperty("orderTime", c.str("orderTime"));
        mine.put(no, o);
        return null;
    }

    /** {orderNo, couponCode (a reward id), couponType}: the reward's coupon, once, after the order is commented. */
    private Object commentCoupon(Call c) {
        Member m = c.member();
        if (!comments.getOrDefault(m, new HashMap<>()).containsKey(c.str("orderNo"))) throw new ApiError(303302, "请先评价订单");
        for (JsonElement e : s.db.getAsJsonObject("config").getAsJsonObject("commentConfig").getAsJsonArray("reward")) {
            JsonObject r = e.getAsJsonObject();
            if (!r.get("rewardId").getAsString().equals(c.str("couponCode"))) continue;
            if (!m.rewards.add(c.str("couponCode"))) throw new ApiError(303303, "奖励已领取");
            issue(m, r.get("_bonusId").getAsString(), "评价奖励");
            return null;
        }
        throw new ApiError(303304, "奖励不存在");
    }
}
