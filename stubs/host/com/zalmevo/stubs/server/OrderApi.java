/*
 * Part of the stand-in for the app's API server (see ApiServer): the members' orders (list, detail,
 * cancel, pay again), member cards with their dynamic codes, seeded from data/orders.json.
 * Payment never completes here (WeChat is not installed, the Alipay stand-in answers unpaid):
 * only tests mark an order paid, through pay(orderCode).
 */
package com.zalmevo.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalmevo.stubs.server.ApiServer.ApiError;
import com.zalmevo.stubs.server.ApiServer.Call;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OrderApi {
    /** Unpaid, cancelled, timed out, paid (being made), finished. */
    public static final int UNPAID = 40001, CANCELLED = 40002, TIMEOUT = 40003, PAID = 40004, FINISHED = 40007;
    static final Set<Integer> RUNNING = Set.of(40001, 40004, 40006, 400010, 40008, 400012);

    private final ApiServer s;
    final JsonObject data;
    /** Orders by order code; "_member" holds the owner's phone. */
    public final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private int seq;

    OrderApi(ApiServer s) {
        this.s = s;
        this.data = JsonParser.parseReader(new InputStreamReader(
                OrderApi.class.getResourceAsStream("data/orders.json"), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    void register() {
        s.route("member/v1/order/orderList", this::orderList);
        s.route("member/v1/order/detail", c -> detail(order(c)));
        s.route("member/v1/order/cancellist", c -> {
            JsonObject o = new JsonObject();
            o.add("list", data.get("cancelReasons").deepCopy());
            return o;
        });
        s.route("member/v1/order/cancel", this::cancel);
        s.route("member/v1/order/paymentOrderPay", this::payAgain);
        s.route("market/takeNo/sendCoupon", c -> {
            order(c);
            return null; // no coupon is handed out after an order here
        });
        s.route("market/activity/getInfo", this::accumulate);
        s.route("member/v1/order/review", this::review);
        s.route("member/v1/order/selectCoupon", this::selectPoints);
        s.route("member/v1/order/operateSub", this::operateSub);
        s.route("member/v1/order/buyAgain", this::buyAgain);
        // A checkout submit follows its preview; other payments (premium cards, ...) stay with the handler registered before.
        ApiServer.Handler cardPayment = s.routes.get("member/v1/order/pay/payment");
        s.route("member/v1/order/pay/payment", c -> cardPayment != null && !previews.containsKey(c.member().phone) ? cardPayment.handle(c) : submit(c));
        s.route("member/v1/card/list", this::cards);
        // A coupon's code (couponId given) is the coupon area's, registered before.
        ApiServer.Handler couponCode = s.routes.get("member/v1/dynamicCode");
        s.route("member/v1/dynamicCode", c -> couponCode != null && !c.str("couponId").isEmpty() ? couponCode.handle(c) : dynamicCode(c));
        registerCouponBuy();
    }

    // ---- orders ----

    /** The caller's order named by orderCode: 500 when it is someone else's or unknown. */
    private JsonObject order(Call c) {
        JsonObject o = orders.get(c.str("orderCode"));
        if (o == null || !o.get("_member").getAsString().equals(c.member().phone)) throw new ApiError(500, "订单不存在");
        return timeout(o);
    }

    /** An unpaid order older than unpaidMinutes is cancelled by timeout when next read. */
    private JsonObject timeout(JsonObject o) {
        if (status(o) == UNPAID && s.now().isAfter(created(o).plusMinutes(data.get("unpaidMinutes").getAsInt()))) {
            setStatus(o, TIMEOUT);
        }
        return o;
    }

    private static int status(JsonObject o) {
        return o.get("orderStatusCd").getAsInt();
    }

    private static LocalDateTime created(JsonObject o) {
        return LocalDateTime.parse(o.get("createTime").getAsString(), ApiServer.TIME);
    }

    private void setStatus(JsonObject o, int status) {
        JsonObject st = data.getAsJsonObject("statuses").getAsJsonObject(String.valueOf(status));
        o.addProperty("orderStatusCd", status);
        o.addProperty("orderStatusName", st.get("name").getAsString());
        o.addProperty("orderStatusSubTitle", st.get("sub").getAsString());
        o.addProperty("updateTime", s.nowText());
    }

    /** A goods line for a SKU (of the menu's goods, menu.json's and mart.json's): prices are line totals (unit price x qty). */
    JsonObject productLine(String skuId, int qty) {
        for (JsonArray all : new JsonArray[]{s.table("menu", "goods"), s.table("mart", "goods")}) for (JsonElement e : all) {
            JsonObject g = e.getAsJsonObject();
            for (JsonObject sku : MartApi.skusOf(g)) {
                if (!sku.get("skuId").getAsString().equals(skuId)) continue;
                int sale = sku.get("salePrice").getAsInt();
                int promo = sku.get("promotionPrice").getAsInt();
                int unit = promo > 0 ? promo : sale;
                JsonObject p = new JsonObject();
                p.addProperty("addPriceBuyPic", "");
                p.addProperty("tagType", 0);
                p.addProperty("addFeedPrice", 0);
                StringBuilder attrs = new StringBuilder();
                for (JsonElement a : sku.getAsJsonArray("skuAttrValues")) {
                    if (attrs.length() > 0) attrs.append("/");
                    attrs.append(a.getAsJsonObject().get("attrValueName").getAsString());
                }
                p.addProperty("attrValNames", attrs.toString());
                p.add("childCartProductList", new JsonArray());
                p.addProperty("customerCode", g.get("customerCode").getAsString());
                p.addProperty("detailPicture", sku.get("picture").getAsString());
                p.addProperty("erpCode", sku.get("erpCode").getAsString());
                p.addProperty("finalPrice", unit * qty);
                p.addProperty("freeProductParent", "");
                p.addProperty("isFree", 0);
                p.addProperty("menuFinalPrice", unit * qty);
                p.addProperty("originalFinalPrice", sale * qty);
                p.addProperty("originalPrice", sale * qty);
                p.addProperty("picture", sku.get("picture").getAsString());
                p.addProperty("processedFinalPrice", unit * qty);
                p.addProperty("productName", g.get("productName").getAsString());
                p.addProperty("productUuid", skuId);
                p.addProperty("saleUnit", sku.get("saleUnit").getAsString());
                p.addProperty("selectQty", qty);
                p.addProperty("selected", true);
                p.addProperty("spuId", g.get("customerCode").getAsString());
                p.addProperty("status", 1);
                p.addProperty("subTitle", g.get("subTitle").getAsString());
                p.addProperty("type", g.get("type").getAsInt());
                p.addProperty("useSdg", false);
                return p;
            }
        }
        throw new ApiError(500, "商品不存在: " + skuId);
    }

    JsonObject store(String storeId) {
        for (JsonElement e : s.table("stores", "stores")) {
            if (e.getAsJsonObject().get("storeId").getAsString().equals(storeId)) return e.getAsJsonObject();
        }
        throw new ApiError(500, "门店不存在");
    }

    /**
     * Creates an unpaid order of a member at a store from cart-like lines (product lines as from
     * {@link #productLine}); the amounts are computed from the lines, the coupon amount, points
     * (pointsPerYuan points = 1 yuan), the delivery fee and the package fee.
     */
    public JsonObject create(Member m, String storeId, int orderMode, int orderType, JsonArray products,
                             int couponAmount, int points, int freight, int packageFee, String channel) {
        JsonObject store = store(storeId);
        int total = 0, discount = 0, count = 0;
        for (JsonElement e : products) {
            JsonObject p = e.getAsJsonObject();
            total += p.get("originalPrice").getAsInt();
            discount += p.get("originalPrice").getAsInt() - p.get("processedFinalPrice").getAsInt();
            count += p.get("selectQty").getAsInt();
        }
        int perYuan = s.db.getAsJsonObject("config").getAsJsonObject("member").get("pointsPerYuan").getAsInt();
        int pointAmount = points * 100 / perYuan;
        int pay = Math.max(0, total - discount - couponAmount - pointAmount + freight + packageFee);
        LocalDateTime now = s.now();
        String code = "O" + now.format(java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + String.format("%04d", ++seq);
        JsonObject o = new JsonObject();
        o.addProperty("_member", m.phone);
        o.addProperty("_id", seq);
        o.addProperty("_count", count);
        o.addProperty("_points", points);
        o.addProperty("atOnceOrder", 1);
        o.addProperty("bookingTime", "");
        o.addProperty("cancelReson", "");
        o.add("couponCode", new JsonArray());
        o.addProperty("createTime", s.nowText());
        JsonObject delivery = new JsonObject();
        delivery.addProperty("customerAddress", "");
        delivery.addProperty("customerName", "");
        delivery.addProperty("customerPhone", "");
        delivery.addProperty("deliveryId", "");
        delivery.addProperty("deliveryTime", "");
        delivery.addProperty("latitude", "");
        delivery.addProperty("longitude", "");
        delivery.addProperty("storeLatitude", store.get("latitude").getAsString());
        delivery.addProperty("storeLongitude", store.get("longitude").getAsString());
        delivery.addProperty("riderLatitude", "");
        delivery.addProperty("riderLongitude", "");
        delivery.addProperty("name", "");
        delivery.addProperty("phone", "");
        delivery.addProperty("deliveryStatus", 0);
        o.add("deliveryRespVO", delivery);
        o.addProperty("distance", "");
        o.addProperty("expirationTime", "");
        o.addProperty("getAddressDetailRespVo", "");
        o.addProperty("givePoint", 0);
        o.addProperty("givePointBrand", 0);
        o.addProperty("invoiceStatus", 0);
        o.addProperty("isPreOrder", 0);
        o.addProperty("mobile", m.phone);
        o.addProperty("needTableware", 0);
        o.addProperty("orderCode", code);
        o.add("orderCouponReqVOS", new JsonArray());
        o.addProperty("orderDate", Integer.parseInt(now.format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE)));
        o.addProperty("orderMode", orderMode);
        o.addProperty("orderStatusImg", "");
        o.addProperty("orderType", orderType);
        o.addProperty("packageFee", packageFee);
        o.addProperty("payPrice", pay);
        JsonObject prom = new JsonObject();
        for (String k : new String[]{"giveCoupons", "givePoints", "giveScore", "memo"}) prom.addProperty(k, "");
        for (String k : new String[]{"hqScore", "hqScore2", "posScore", "posScore2", "promDiscAmt", "promFullMatchDiscAmt",
                "promItemDiscAmt", "promMemberDiscAmt", "scoreCalcAmt", "totalScore", "totalScore2"}) prom.addProperty(k, 0);
        prom.addProperty("storeId", storeId);
        prom.add("tranDtls", new JsonArray());
        prom.addProperty("tranNo", code);
        o.add("promInfoResp", prom);
        o.addProperty("receiveOrderNo", "");
        o.addProperty("remark", "");
        o.addProperty("thirdPayChannel", channel);
        o.add("shopCartProductVOS", products.deepCopy());
        o.addProperty("storeAddress", store.get("address").getAsString());
        o.addProperty("storeCode", storeId);
        o.addProperty("storeContact", store.get("phone1").getAsString());
        o.addProperty("storeName", store.get("storeName").getAsString());
        o.addProperty("totalComboDiscount", 0);
        o.addProperty("totalCouponAmount", couponAmount);
        o.addProperty("totalCouponCount", couponAmount > 0 ? 1 : 0);
        o.addProperty("totalDiscount", discount);
        o.addProperty("addPricePromotionDiscount", 0);
        o.addProperty("totalFreight", freight);
        o.addProperty("originalFreight", freight);
        o.addProperty("totalPoint", pointAmount);
        o.addProperty("totalPrice", total);
        JsonObject courier = new JsonObject();
        courier.addProperty("deliveryName", "");
        courier.addProperty("deliveryPhone", "");
        o.add("courierRespVo", courier);
        setStatus(o, UNPAID);
        orders.put(code, o);
        s.mart.storeUsed(m, storeId);
        return o;
    }

    /** An unpaid pickup order of a member from SKU ids and quantities: "P1001-01", 2, ... */
    public JsonObject create(Member m, String storeId, Object... skuQty) {
        JsonArray products = new JsonArray();
        JsonArray cart = new JsonArray();
        for (int i = 0; i < skuQty.length; i += 2) {
            JsonObject p = productLine((String) skuQty[i], (Integer) skuQty[i + 1]);
            products.add(p);
            cart.add(cartReq(p, (String) skuQty[i], null));
        }
        JsonObject o = create(m, storeId, 1, 1, products, 0, 0, 0, 0, "");
        o.add("_cart", cart);
        return o;
    }

    /** The cart update request (GoodsParams) that puts an order line of one SKU back in the cart. */
    private static JsonObject cartReq(JsonObject line, String sku, String apb) {
        JsonObject r = new JsonObject();
        r.add("customerCode", line.get("customerCode"));
        r.add("type", line.get("type"));
        r.add("qty", line.get("selectQty"));
        JsonObject k = new JsonObject();
        k.addProperty("customerCode", sku);
        k.add("skuPropertys", new JsonArray());
        JsonArray skus = new JsonArray();
        skus.add(k);
        r.add("skuInfoList", skus);
        if (apb != null) r.addProperty("addPriceBuyActiveId", apb);
        return r;
    }

    /** Marks an unpaid order paid (tests only: payment never completes here); it gets a meal code. */
    public void pay(String orderCode) {
        JsonObject o = orders.get(orderCode);
        if (status(o) != UNPAID) throw new IllegalStateException("not unpaid: " + orderCode);
        o.addProperty("receiveOrderNo", String.format("A%03d", o.get("_id").getAsInt()));
        o.addProperty("_payTime", s.nowText());
        setStatus(o, PAID);
    }

    private static JsonObject detail(JsonObject o) {
        return ApiServer.bean(o);
    }

    private Object orderList(Call c) {
        Member m = c.member();
        int tab = c.integer("orderStatus", 0);
        int mode = c.integer("orderMode", 0);
        int size = Math.max(1, c.integer("pageSize", 10));
        int page = Math.max(1, c.integer("pageNum", 1));
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject o : orders.values()) {
            if (!o.get("_member").getAsString().equals(m.phone)) continue;
            timeout(o);
            boolean running = RUNNING.contains(status(o));
            if ((tab == 1 && !running) || (tab == 2 && running)) continue;
            if (mode != 0 && o.get("orderMode").getAsInt() != mode) continue;
            mine.add(0, o); // newest first
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) {
            JsonObject o = mine.get(i);
            JsonObject r = new JsonObject();
            r.add("createTime", o.get("createTime"));
            r.add("id", o.get("_id"));
            r.addProperty("invoiceNo", "N");
            for (String k : new String[]{"orderCode", "orderDate", "orderMode", "orderStatusCd", "orderStatusName", "orderType",
                    "payPrice", "receiveOrderNo", "shopCartProductVOS", "storeCode", "storeName", "deliveryRespVO"}) {
                r.add(k, o.get(k).deepCopy());
            }
            r.add("productCount", o.get("_count"));
            r.addProperty("unionId", m.uuid);
            list.add(r);
        }
        return ApiServer.page(list, mine.size(), page, size);
    }

    private Object cancel(Call c) {
        JsonObject o = order(c);
        if (c.str("cancelReson").isEmpty()) throw new ApiError(500, "请选择取消原因");
        if (status(o) != UNPAID) throw new ApiError(500, "订单状态已变更，无法取消");
        o.addProperty("cancelReson", c.str("cancelReson"));
        setStatus(o, CANCELLED);
        return null;
    }

    /** Pays an unpaid order again through the channel asked for: the payment starts, the order stays unpaid. */
    private Object payAgain(Call c) {
        JsonObject o = order(c);
        if (status(o) != UNPAID) throw new ApiError(500, "订单状态已变更，无需支付");
        String channel = c.str("channel").isEmpty() ? "4" : c.str("channel");
        o.addProperty("thirdPayChannel", channel);
        return payment(o);
    }

    /** The payment answer of an order: nothing to pay (isPayCash 0) or the channel's pay request. */
    JsonObject payment(JsonObject o) {
        int amount = o.get("payPrice").getAsInt();
        String code = o.get("orderCode").getAsString();
        int channel = o.get("thirdPayChannel").getAsString().isEmpty() ? 0 : Integer.parseInt(o.get("thirdPayChannel").getAsString());
        JsonObject p = new JsonObject();
        p.addProperty("isPayCash", amount > 0 ? 1 : 0);
        p.addProperty("orderId", code);
        p.addProperty("orderAmt", String.format("%.2f", amount / 100.0));
        p.addProperty("thirdPayChannel", channel);
        String nonce = Integer.toHexString(s.random.nextInt());
        p.addProperty("nonceStr", channel == 4 ? nonce : "");
        p.addProperty("packageName", channel == 4 ? "Sign=WXPay" : "");
        // The prepayId is built here as "wx" plus the order code. WeChat Pay issues a real prepay
        // id from its unified order call, so this one is unknown to WeChat Pay.
        p.addProperty("prepayId", channel == 4 ? "wx" + code : "");
        // The appId here and the merchId on the next line are fixed strings for every order. They
        // are not a registered WeChat app id or a WeChat Pay merchant number.
        p.addProperty("appId", channel == 4 ? "wx-app" : "");
        p.addProperty("merchId", channel == 4 ? "M01" : "");
        p.addProperty("timeStamp", channel == 4 ? String.valueOf(s.now().toEpochSecond(java.time.ZoneOffset.ofHours(8))) : "");
        p.addProperty("signType", channel == 4 ? "MD5" : "");
        // The paySign is the hex of Java's String.hashCode of the order code plus the nonce, at
        // most eight characters, even though signType says MD5. A WeChat Pay MD5 sign is the
        // 32-character MD5 digest of all request fields, sorted by key, plus the merchant key, so
        // this value would not pass WeChat Pay's check.
        p.addProperty("paySign", channel == 4 ? Integer.toHexString((code + nonce).hashCode()) : "");
        // For Alipay (channel 2), the request here carries only out_trade_no and total_amount,
        // unsigned and as plain key=value pairs. An Alipay app payment string also carries app_id,
        // method, charset, sign_type, timestamp and version, puts the order fields as JSON in
        // biz_content, and ends with a sign.
        p.addProperty("bizContent", channel == 2 ? "out_trade_no=" + code + "&total_amount=" + p.get("orderAmt").getAsString() : "");
        return p;
    }

    /** The order-accumulate activity: one point per finished order of the caller. */
    private Object accumulate(Call c) {
        Member m = c.member();
        JsonObject a = data.getAsJsonObject("accumulate");
        int done = 0;
        for (JsonObject o : orders.values()) {
            if (o.get("_member").getAsString().equals(m.phone) && status(o) == FINISHED) done++;
        }
        JsonObject out = a.deepCopy();
        out.addProperty("count", done % a.get("requireNum").getAsInt());
        return out;
    }

    // ---- checkout: preview of the cart's chosen lines, points, submit ----

    /** The last preview of each member (by phone): store, mode, cart line uuids, points used. */
    final Map<String, JsonObject> previews = new LinkedHashMap<>();

    private int perYuan() {
        return s.db.getAsJsonObject("config").getAsJsonObject("member").get("pointsPerYuan").getAsInt();
    }

    /** The chosen cart lines as order product lines (prices: line totals). */
    private JsonArray chosen(Member m, JsonArray uuids) {
        JsonArray out = new JsonArray();
        for (JsonElement u : uuids) {
            MartApi.Line l = s.mart.line(m, u.getAsString());
            if (l == null) continue;
            String sku = l.skus.isEmpty() ? "" : l.skus.get(0).getAsJsonObject("sku").get("skuId").getAsString();
            JsonObject p = productLine(sku, l.qty);
            p.addProperty("productUuid", l.uuid);
            p.addProperty("finalPrice", s.mart.unitPrice(l) * l.qty);
            p.addProperty("processedFinalPrice", s.mart.unitPrice(l) * l.qty);
            p.addProperty("menuFinalPrice", s.mart.unitPrice(l) * l.qty);
            p.addProperty("originalPrice", s.mart.unitOriginal(l) * l.qty);
            p.addProperty("originalFinalPrice", s.mart.unitOriginal(l) * l.qty);
            JsonObject req = cartReq(p, sku, null);
            req.add("skuInfoList", skuInfo(l));
            p.add("_cart", req);
            out.add(p);
        }
        return out;
    }

    /** A cart line's SKUs with their feeds as the cart update takes them. */
    private static JsonArray skuInfo(MartApi.Line l) {
        JsonArray out = new JsonArray();
        for (JsonObject k : l.skus) {
            JsonObject sku = k.getAsJsonObject("sku");
            JsonArray props = new JsonArray();
            for (JsonElement f : k.getAsJsonArray("feeds")) {
                for (JsonElement g : sku.getAsJsonArray("skuFeedWayGroups")) {
                    if (!g.getAsJsonObject().getAsJsonArray("propertyList").contains(f)) continue;
                    JsonObject fp = new JsonObject();
                    fp.add("groupId", g.getAsJsonObject().get("groupId"));
                    fp.add("propertyId", f.getAsJsonObject().get("propertyId"));
                    props.add(fp);
                }
            }
            JsonObject r = new JsonObject();
            r.add("customerCode", sku.get("skuId"));
            r.add("skuPropertys", props);
            out.add(r);
        }
        return out;
    }

    /**
     * The add-on offers of a preview (ChooseAddPriceBuyChildrenProduct, unit prices) with the
     * quantities taken (pv "addOns": customerCode -> qty, together at most the main goods' count);
     * the taken ones join the lines at the offer's price.
     */
    private JsonArray addOns(JsonObject pv, JsonArray lines, int main) {
        JsonObject taken = pv.getAsJsonObject("addOns");
        int all = 0;
        for (Map.Entry<String, JsonElement> e : taken.entrySet()) all += e.getValue().getAsInt();
        if (all > main) throw new ApiError(500, "加价购商品数量不能超过主商品数量");
        JsonArray out = new JsonArray();
        int known = 0;
        for (JsonElement e : s.db.getAsJsonObject("mart").getAsJsonArray("addPriceBuy")) {
            JsonObject a = e.getAsJsonObject();
            for (JsonElement x : a.getAsJsonArray("_goods")) {
                String code = x.getAsJsonObject().get("customerCode").getAsString();
                int price = x.getAsJsonObject().get("price").getAsInt();
                String sku = s.mart.goods(code).getAsJsonArray("skuInfoDTOList").get(0).getAsJsonObject().get("skuId").getAsString();
                int qty = taken.has(code) ? taken.get(code).getAsInt() : 0;
                if (taken.has(code)) known++;
                JsonObject p = productLine(sku, 1);
                JsonObject child = new JsonObject();
                child.addProperty("customerCode", sku);
                child.add("attrList", new JsonArray());
                child.add("feedWayInfoList", new JsonArray());
                p.getAsJsonArray("childCartProductList").add(child);
                for (String k : new String[]{"finalPrice", "processedFinalPrice", "menuFinalPrice"}) p.addProperty(k, price);
                p.addProperty("addPriceBuyActiveId", a.get("apbCode").getAsString());
                p.addProperty("addPriceBuyPic", a.get("pic").getAsString());
                p.addProperty("buyLimit", main - all + qty);
                p.addProperty("selectQty", qty);
                p.addProperty("productUuid", a.get("apbCode").getAsString() + "-" + code);
                p.addProperty("tagType", 2);
                for (String k : new String[]{"cardId", "materialClassIdLarge", "materialClassIdMid", "materialClassIdSmall",
                        "productSalesRange", "productTag", "productTag1", "productTag2", "shopCartSort"}) p.addProperty(k, "");
                out.add(p);
                if (qty == 0) continue;
                JsonObject l = productLine(sku, qty);
                for (String k : new String[]{"finalPrice", "processedFinalPrice", "menuFinalPrice"}) l.addProperty(k, price * qty);
                l.addProperty("tagType", 2);
                l.addProperty("addPriceBuyPic", a.get("pic").getAsString());
                l.add("_cart", cartReq(l, sku, a.get("apbCode").getAsString()));
                lines.add(l);
            }
        }
        if (known < taken.size()) throw new ApiError(500, "加价购活动已结束");
        return out;
    }

    /**
     * Prices a preview: the chosen lines and add-ons, the coupon chosen (pv "coupon", a ticketId;
     * the member's usable coupons split by whether they fit the mode and the goods amount), the
     * delivery fee in mode 2 (as the cart has it), the points limit (multiples of 10, after the
     * coupon) and the points used.
     */
    private JsonObject price(Member m, JsonObject pv) {
        JsonArray lines = chosen(m, pv.getAsJsonArray("uuids"));
        if (lines.isEmpty()) throw new ApiError(500, "请选择商品");
        int main = 0;
        for (JsonElement e : lines) main += e.getAsJsonObject().get("selectQty").getAsInt();
        JsonArray candidates = addOns(pv, lines, main);
        int total = 0, goods = 0, count = 0, addOnSaving = 0;
        JsonArray vos = new JsonArray();
        for (JsonElement e : lines) {
            JsonObject p = e.getAsJsonObject();
            total += p.get("originalPrice").getAsInt();
            goods += p.get("processedFinalPrice").getAsInt();
            count += p.get("selectQty").getAsInt();
            JsonObject v = new JsonObject();
            v.addProperty("name", p.get("productName").getAsString());
            v.addProperty("picture", p.get("picture").getAsString());
            v.addProperty("amount", p.get("selectQty").getAsInt());
            v.addProperty("finalPrice", p.get("processedFinalPrice").getAsInt());
            v.addProperty("originalPrice", p.get("originalPrice").getAsInt());
            v.addProperty("attributeValues", p.get("attrValNames").getAsString());
            v.addProperty("productCode", p.get("customerCode").getAsString());
            v.addProperty("tagType", p.get("tagType").getAsInt());
            if (p.get("tagType").getAsInt() == 2) addOnSaving += p.get("originalPrice").getAsInt() - p.get("processedFinalPrice").getAsInt();
            vos.add(v);
        }
        int mode = pv.get("mode").getAsInt();
        JsonObject delivery = s.db.getAsJsonObject("mart").getAsJsonObject("delivery");
        int fee = mode == 2 && goods < delivery.get("freeFrom").getAsInt() ? delivery.get("freight").getAsInt() : 0;
        String ticket = pv.has("coupon") ? pv.get("coupon").getAsString() : "";
        JsonArray usable = new JsonArray(), unusable = new JsonArray();
        int couponAmount = -1;
        String today = s.now().toLocalDate().format(MineApi.DAY);
        for (JsonObject t : m.coupons) {
            if (!"unused".equals(t.get("_state").getAsString()) || t.get("endDate").getAsString().compareTo(today) < 0) continue;
            JsonObject tpl = MineApi.template(s, t.get("bonusId").getAsString());
            String om = tpl.get("orderModel").getAsString();
            boolean fits = ("ALL".equals(om) || "TAKEOUT".equals(om) == (mode == 2)) && goods >= tpl.get("_minAmount").getAsInt();
            int amount = Math.min(goods, tpl.has("_amount") ? tpl.get("_amount").getAsInt() : goods * (100 - tpl.get("_rate").getAsInt()) / 100);
            boolean used = fits && t.get("ticketId").getAsString().equals(ticket);
            if (used) couponAmount = amount;
            JsonObject v = new JsonObject();
            v.addProperty("bonusDesc", t.get("bonusDesc").getAsString());
            v.add("couponId", t.get("ticketId"));
            v.add("couponImageUrl", t.get("couponImageUrl"));
            v.add("couponName", t.get("bonusName"));
            v.addProperty("couponOrderMode", om);
            v.add("couponSource", t.get("source"));
            v.add("couponType", t.get("bonusType"));
            v.addProperty("discountAmount", amount);
            v.add("startDate", t.get("startDate"));
            v.add("endDate", t.get("endDate"));
            v.addProperty("fixAmt", 0);
            v.addProperty("flag", "");
            v.addProperty("isBuyOneGetOne", 0);
            v.addProperty("maxNum", 1);
            v.addProperty("needPayAmt", tpl.get("_minAmount").getAsInt());
            v.addProperty("productAmt", 0);
            v.addProperty("qty", 1);
            v.addProperty("originQty", 1);
            v.addProperty("ownerType", 1);
            v.addProperty("useNum", used ? 1 : 0);
            v.add("endDateAndNumber", new JsonArray());
            v.addProperty("secondBonusType", "");
            v.addProperty("secondBonusName", "");
            (fits ? usable : unusable).add(v);
        }
        if (!ticket.isEmpty() && couponAmount < 0) throw new ApiError(500, "该优惠券不可用于本单");
        couponAmount = Math.max(0, couponAmount);
        int limit = Math.min(m.points, (goods - couponAmount) * perYuan() / 100) / 10 * 10;
        int points = pv.get("points").getAsInt();
        if (points > limit) throw new ApiError(500, "最多可使用" + limit + "积分");
        int pay = goods + fee - couponAmount - points * 100 / perYuan();
        pv.add("_lines", lines);
        pv.addProperty("_fee", fee);
        pv.addProperty("_couponAmount", couponAmount);
        JsonObject r = new JsonObject();
        r.addProperty("cartAmount", count);
        r.add("couponRespVos", usable);
        r.add("notApplicableCouponRespVos", unusable);
        r.addProperty("currentTime", s.nowText());
        r.addProperty("deductionPoint", limit);
        r.addProperty("deliveryFee", fee);
        r.addProperty("originalFreight", fee);
        r.addProperty("freightScript", mode != 2 ? "" : fee > 0 ? "再买" + (delivery.get("freeFrom").getAsInt() - goods) / 100.0 + "元免配送费" : "已免配送费");
        r.addProperty("freightActivityScript", "");
        r.addProperty("nonDedPrice", 0);
        r.addProperty("plasticPackageFee", 0);
        r.addProperty("plasticPackageFeeScript", "");
        r.addProperty("point", m.points);
        r.add("productVos", vos);
        r.add("candidateProducts", new JsonArray());
        r.addProperty("promotionDiscount", 0);
        r.addProperty("receivingPhone", m.phone);
        r.addProperty("totalComboDiscount", 0);
        r.addProperty("totalCouponDiscount", couponAmount);
        r.addProperty("totalDiscount", total - goods + couponAmount + points * 100 / perYuan());
        r.addProperty("totalPayPrice", pay);
        r.addProperty("totalPrice", total);
        r.addProperty("usePromotion", 0);
        r.addProperty("warmPackageFee", 0);
        r.addProperty("addPricePromotionDiscount", addOnSaving);
        r.add("chooseAddPriceBuyChildrenProductList", candidates);
        r.addProperty("couponUseTitle", couponAmount > 0 ? "已选1张，-￥" + new java.math.BigDecimal(couponAmount).movePointLeft(2).stripTrailingZeros().toPlainString() : "");
        return r;
    }

    /** OrderReviewReq: a new preview of the chosen lines for the store and mode (no points yet). */
    private Object review(Call c) {
        Member m = c.member();
        store(c.str("storeId"));
        JsonObject pv = new JsonObject();
        pv.addProperty("storeId", c.str("storeId"));
        pv.addProperty("mode", c.integer("orderMode", 1));
        pv.add("uuids", c.arr("choosedProductCodeList"));
        pv.addProperty("points", 0);
        pv.addProperty("coupon", "");
        pv.add("addOns", c.has("addPriceProductList") ? c.body.getAsJsonObject("addPriceProductList") : new JsonObject());
        JsonObject r = price(m, pv);
        previews.put(m.phone, pv);
        return r;
    }

    /** OrderSelectCouponReq: the preview again with the coupon (couponReqVo, none: no coupon) and the points given (payPoint: a multiple of 10 up to the limit). */
    private Object selectPoints(Call c) {
        Member m = c.member();
        JsonObject pv = previews.get(m.phone);
        if (pv == null) throw new ApiError(500, "请重新下单");
        int points = c.integer("payPoint", 0);
        if (points < 0 || points % 10 != 0) throw new ApiError(500, "积分需为10的整数倍");
        JsonObject next = pv.deepCopy();
        next.addProperty("points", points);
        JsonElement coupon = c.body.get("couponReqVo");
        next.addProperty("coupon", coupon != null && coupon.isJsonObject() ? coupon.getAsJsonObject().get("couponId").getAsString() : "");
        JsonObject r = price(m, next);
        previews.put(m.phone, next);
        r.add("couponRespVOS", r.remove("couponRespVos"));
        return r;
    }

    /** PaymentReq: the order of the member's last preview (its lines leave the cart) and its payment through the channel asked for. */
    private Object submit(Call c) {
        Member m = c.member();
        JsonObject pv = previews.remove(m.phone);
        if (pv == null) throw new ApiError(500, "请重新下单");
        JsonObject priced = price(m, pv);
        int mode = pv.get("mode").getAsInt();
        int points = pv.get("points").getAsInt();
        JsonObject address = c.has("deliveryInfo") ? c.body.getAsJsonObject("deliveryInfo") : new JsonObject();
        if (mode == 2 && (!address.has("customerAddress") || address.get("customerAddress").getAsString().isEmpty())) throw new ApiError(500, "请选择收货地址");
        JsonObject o = create(m, pv.get("storeId").getAsString(), mode == 2 ? 2 : 1, 1, pv.getAsJsonArray("_lines"),
                pv.get("_couponAmount").getAsInt(), points, pv.get("_fee").getAsInt(), 0, String.valueOf(c.integer("thirdPayChannel", 4)));
        o.addProperty("remark", c.str("remark"));
        // A booked pickup ("yyyy-MM-dd HH:mm:ss"; empty: at once).
        o.addProperty("bookingTime", c.str("bookingTime"));
        o.addProperty("atOnceOrder", c.str("bookingTime").isEmpty() ? 1 : 0);
        for (JsonElement v : priced.getAsJsonArray("couponRespVos")) {
            if (v.getAsJsonObject().get("useNum").getAsInt() > 0) o.getAsJsonArray("orderCouponReqVOS").add(v);
        }
        if (mode == 2) {
            for (String k : new String[]{"customerAddress", "customerName", "customerPhone", "latitude", "longitude"}) {
                if (address.has(k)) o.getAsJsonObject("deliveryRespVO").add(k, address.get(k));
            }
            if (address.has("addressId")) o.add("_addressId", address.get("addressId"));
        }
        JsonArray cart = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("shopCartProductVOS")) cart.add(e.getAsJsonObject().remove("_cart"));
        o.add("_cart", cart);
        if (!pv.get("coupon").getAsString().isEmpty()) MineApi.useCoupon(s, m, pv.get("coupon").getAsString(), o.get("storeName").getAsString());
        m.points -= points;
        for (JsonElement u : pv.getAsJsonArray("uuids")) s.mart.lines(m).removeIf(l -> l.uuid.equals(u.getAsString()));
        return payment(o);
    }

    /** {customerCode, operate (1 one more, 0 one less), num}: an add-on's quantity in the last preview changes; the preview again. */
    private Object operateSub(Call c) {
        Member m = c.member();
        JsonObject pv = previews.get(m.phone);
        if (pv == null) throw new ApiError(500, "请重新下单");
        JsonObject next = pv.deepCopy();
        JsonObject taken = next.getAsJsonObject("addOns");
        String code = c.str("customerCode");
        int qty = (taken.has(code) ? taken.get(code).getAsInt() : 0) + (c.integer("operate", 1) == 1 ? 1 : -1) * Math.max(1, c.integer("num", 1));
        if (qty < 0) throw new ApiError(500, "未选择该加价购商品");
        if (qty == 0) taken.remove(code);
        else taken.addProperty(code, qty);
        JsonObject r = price(m, next);
        previews.put(m.phone, next);
        return r;
    }

    /**
     * {orderId (the order code), orderMode, latitude, longitude}: the order's lines go back into the
     * caller's cart at its store (those that cannot are named in updateErrorPro); the store (and for
     * delivery the address) to order at. 530 while the store does not take orders in that mode.
     */
    private Object buyAgain(Call c) {
        Member m = c.member();
        JsonObject o = orders.get(c.str("orderId"));
        if (o == null || !o.get("_member").getAsString().equals(m.phone)) throw new ApiError(500, "订单不存在");
        if (!o.has("_cart")) throw new ApiError(500, "该订单不支持再来一单");
        String storeId = o.get("storeCode").getAsString();
        int mode = o.get("orderMode").getAsInt() == 2 ? 2 : 1;
        JsonObject st = store(storeId);
        if (!s.mart.open(st, mode)) throw new ApiError(530, "门店打烊中");
        ApiServer.Handler update = s.routes.get("member/v1/order/shoppcart/update");
        List<String> failed = new ArrayList<>();
        for (JsonElement e : o.getAsJsonArray("_cart")) {
            JsonObject req = e.getAsJsonObject().deepCopy();
            req.addProperty("storeId", storeId);
            req.addProperty("model", mode);
            try {
                update.handle(new Call(s, "member/v1/order/shoppcart/update", c.headers, req.toString().getBytes(StandardCharsets.UTF_8)));
            } catch (ApiError err) {
                failed.add(s.mart.goods(req.get("customerCode").getAsString()).get("productName").getAsString());
            }
        }
        JsonObject store = StartApi.store(s, st, c.num("latitude", 0), c.num("longitude", 0));
        store.addProperty("distance", (int) store.get("distance").getAsDouble());
        store.add("phone", st.get("phone1"));
        store.addProperty("businessDate", "");
        store.addProperty("channel", "4");
        store.addProperty("model", String.valueOf(mode));
        JsonObject out = new JsonObject();
        out.add("store", store);
        if (mode == 2 && o.has("_addressId")) {
            for (JsonObject a : m.addresses) if (a.get("id").equals(o.get("_addressId"))) out.add("addressInfo", a.deepCopy());
        }
        out.addProperty("updateErrorPro", failed.isEmpty() ? "" : String.join("、", failed) + "暂不可售，未加入购物车");
        return out;
    }

    // ---- coupon products (coupon-buy activities, wow cards): the quote, then its pay/payment (orderType 4 or 6) ----

    /** The last coupon quote of each member (by phone): store, product, quantity, unit and original price, card id. */
    final Map<String, JsonObject> couponQuotes = new LinkedHashMap<>();

    private void registerCouponBuy() {
        s.route("member/v1/order/buyCoupon", this::buyCoupon);
        // A coupon-product payment follows its quote; other payments stay with the handler registered before.
        ApiServer.Handler before = s.routes.get("member/v1/order/pay/payment");
        s.route("member/v1/order/pay/payment", c -> (c.integer("orderType", 0) == 4 || c.integer("orderType", 0) == 6)
                && couponQuotes.containsKey(c.member().phone) ? payCoupon(c) : before.handle(c));
    }

    /** A wow card by cardId, else the product (customerCode) of a running coupon-buy activity: {productNo, productName, productUrl, price, original, perTimes, orderTimes, cardId}. */
    private JsonObject couponProduct(Call c) {
        JsonObject p = new JsonObject();
        for (JsonElement e : s.table("work", "wowCards")) {
            JsonObject w = e.getAsJsonObject();
            if (!w.get("cardId").getAsString().equals(c.str("cardId"))) continue;
            for (String k : new String[]{"productNo", "productName", "productUrl"}) p.add(k, w.get(k));
            p.add("price", w.get("productPrice"));
            p.add("original", w.get("originalProductPrice"));
            p.addProperty("perTimes", 1);
            p.addProperty("orderTimes", Integer.MAX_VALUE);
            p.add("cardId", w.get("cardId"));
            return p;
        }
        for (JsonElement e : s.table("work", "couponBuy")) {
            JsonObject a = e.getAsJsonObject();
            for (JsonElement x : a.getAsJsonArray("productList")) {
                JsonObject g = x.getAsJsonObject();
                if (!g.get("productNo").getAsString().equals(c.str("customerCode"))) continue;
                String now = s.nowText();
                if (a.get("_paused").getAsBoolean()) throw new ApiError(303104, "活动已暂停");
                if (now.compareTo(a.get("beginTime").getAsString()) < 0) throw new ApiError(303104, "活动未开始，敬请期待");
                if (now.compareTo(a.get("endTime").getAsString()) > 0) throw new ApiError(303104, "活动已结束，下次请赶早哦");
                for (String k : new String[]{"productNo", "productName", "productUrl", "perTimes", "orderTimes"}) p.add(k, g.get(k));
                p.add("price", g.get("productPrice"));
                p.add("original", g.get("originalPrice"));
                p.addProperty("cardId", "");
                return p;
            }
        }
        throw new ApiError(500, "商品不存在");
    }

    /** BuyCouponReq: the quote of qty of a coupon product (productPrice: its unit price now) at a store -> CouponSwiftyResp. */
    private Object buyCoupon(Call c) {
        Member m = c.member();
        JsonObject store = store(c.str("storeId"));
        JsonObject p = couponProduct(c);
        int qty = c.integer("qty", 0), price = p.get("price").getAsInt();
        if (qty < 1) throw new ApiError(500, "请选择数量");
        if (c.integer("productPrice", -1) != price) throw new ApiError(500, "商品价格已变动，请重新下单");
        if (qty > p.get("perTimes").getAsInt()) throw new ApiError(500, "抱歉，您已达到每单购买上限，请结算后再来");
        int bought = 0;
        for (JsonObject o : orders.values()) {
            int st = status(timeout(o));
            if (o.get("_member").getAsString().equals(m.phone) && st != CANCELLED && st != TIMEOUT
                    && o.has("_productNo") && o.get("_productNo").getAsString().equals(p.get("productNo").getAsString())) bought += o.get("_count").getAsInt();
        }
        if (bought + qty > p.get("orderTimes").getAsInt()) throw new ApiError(500, "抱歉，该商品您已达到购买上限，看看其他活动吧");
        p.addProperty("qty", qty);
        p.addProperty("storeId", c.str("storeId"));
        couponQuotes.put(m.phone, p);
        JsonObject st = new JsonObject();
        for (String k : new String[]{"address", "currentCity", "deliveryEndHours", "deliveryStartHours", "latitude", "longitude",
                "phone1", "pickUpBusinessEndHours", "pickUpBusinessStartHours", "storeId", "storeName", "storeStatus"}) st.add(k.equals("phone1") ? "phone" : k, store.get(k));
        st.addProperty("distance", "");
        st.addProperty("model", c.str("model"));
        JsonObject r = new JsonObject();
        r.add("reviewShoppingCartStoreResVo", st);
        r.addProperty("totalDiscount", Math.max(0, p.get("original").getAsInt() - price) * qty);
        return r;
    }

    /** PaymentReq of a coupon product: the unpaid order of the member's last quote (at its store) and its payment through a channel the store offers. */
    private Object payCoupon(Call c) {
        Member m = c.member();
        JsonObject q = couponQuotes.get(m.phone);
        int channel = c.integer("thirdPayChannel", -1);
        boolean offered = false;
        for (JsonElement u : store(q.get("storeId").getAsString()).getAsJsonArray("usedPay")) offered |= u.getAsInt() == channel;
        if (!offered) throw new ApiError(300050, "请选择支付方式");
        couponQuotes.remove(m.phone);
        int qty = q.get("qty").getAsInt(), unit = q.get("price").getAsInt();
        JsonObject p = new JsonObject();
        for (String k : new String[]{"addPriceBuyPic", "attrValNames", "freeProductParent", "saleUnit", "subTitle"}) p.addProperty(k, "");
        for (String k : new String[]{"tagType", "addFeedPrice", "isFree"}) p.addProperty(k, 0);
        p.add("childCartProductList", new JsonArray());
        p.add("customerCode", q.get("productNo"));
        p.add("erpCode", q.get("productNo"));
        p.add("spuId", q.get("productNo"));
        p.add("productUuid", q.get("productNo"));
        p.add("productName", q.get("productName"));
        p.add("picture", q.get("productUrl"));
        p.add("detailPicture", q.get("productUrl"));
        for (String k : new String[]{"finalPrice", "menuFinalPrice", "processedFinalPrice"}) p.addProperty(k, unit * qty);
        for (String k : new String[]{"originalPrice", "originalFinalPrice"}) p.addProperty(k, Math.max(unit, q.get("original").getAsInt()) * qty);
        p.addProperty("selectQty", qty);
        p.addProperty("selected", true);
        p.addProperty("status", 1);
        p.addProperty("type", 0);
        p.addProperty("useSdg", false);
        JsonArray products = new JsonArray();
        products.add(p);
        JsonObject o = create(m, q.get("storeId").getAsString(), 1, c.integer("orderType", 6), products, 0, 0, 0, 0, String.valueOf(channel));
        o.add("_productNo", q.get("productNo"));
        o.add("_cardId", q.get("cardId"));
        return payment(o);
    }

    // ---- member cards and codes ----

    private Object cards(Call c) {
        Member m = c.member();
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("cards")) {
            JsonObject t = e.getAsJsonObject();
            JsonObject card = ApiServer.bean(t);
            card.addProperty("cardNo", cardNo(m, t));
            card.addProperty("custId", m.custId);
            card.addProperty("status", 1);
            card.addProperty("totalPointQty", String.valueOf(m.points));
            list.add(card);
        }
        JsonObject out = new JsonObject();
        out.addProperty("bindId", m.uuid);
        out.addProperty("encryMemberId", Integer.toHexString(m.memberCode.hashCode()));
        out.add("cardList", list);
        JsonObject bp = new JsonObject();
        bp.addProperty("bonusId", "");
        bp.addProperty("bonusName", "");
        bp.addProperty("balQty", m.points);
        out.add("brandPoint", bp);
        return out;
    }

    private static String cardNo(Member m, JsonObject template) {
        return template.has("_prefix") ? template.get("_prefix").getAsString() + m.cardNo.substring(4) : m.cardNo;
    }

    /** A code valid for codeSeconds: the card number, the time window and a check of both; each call issues a new one. */
    private Object dynamicCode(Call c) {
        Member m = c.member();
        String cardNo = c.str("cardNo");
        boolean own = false;
        for (JsonElement e : data.getAsJsonArray("cards")) own |= cardNo(m, e.getAsJsonObject()).equals(cardNo);
        if (!own) throw new ApiError(500, "会员卡不存在");
        long window = s.now().toEpochSecond(java.time.ZoneOffset.ofHours(8)) / data.get("codeSeconds").getAsInt();
        String code = cardNo.substring(cardNo.length() - 6) + String.format("%06d", (window * 31 + ++seq) % 1_000_000);
        JsonObject out = new JsonObject();
        out.addProperty("barCode", code + Math.floorMod(code.hashCode(), 10));
        out.addProperty("bindId", m.uuid);
        out.addProperty("cardNo", cardNo);
        out.addProperty("couponId", c.str("couponId"));
        return out;
    }
}
