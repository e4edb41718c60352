/*
 * Part of the stand-in for the app's API server (see ApiServer): ordering. The menu of a store
 * (seeded in data/menu.json and data/mart.json), goods details, the paid sub-goods offered with a
 * goods, the add-on (add-price-buy) offers, the stores near a point and the member's often-used
 * stores, and each member's cart.
 *
 * Cart state (other parts, e.g. order previews and orders, build on it):
 *   carts: member phone -> the member's cart lines in the order they were first added
 *   (one cart per member, read against the store and mode each call names).
 *   A Line is one goods with one choice of SKUs, feeds and attributes (its key), with
 *   uuid (the app's productUuid), customerCode, type, qty, selected, addPriceBuyActiveId
 *   (non-null: an add-on line, tagType 2, priced at the offer's price), couponNo/couponChannel,
 *   goods (the seeded record) and skus (per SKU: the seeded SKU and the chosen feed items).
 *   Use lines(member), line(member, uuid), cartLineBean(line, storeId, model) (a CartGoodsBean;
 *   status 1 = on sale at that store in that mode), unitPrice/unitOriginal(line) and
 *   cart(member, storeId, model) (a CartBean over the selected lines on sale).
 *   shoppcart/info with a non-empty selectProductUuid sets which lines are selected; an empty one
 *   keeps the selection. usedStores (member phone -> store ids, most recent first) feeds
 *   oftenStores: OrderApi.create adds each order's store there (storeUsed).
 */
package com.zalmevo.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalmevo.stubs.server.ApiServer.ApiError;
import com.zalmevo.stubs.server.ApiServer.Call;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MartApi {
    /** The most of one line a cart takes. */
    static final int MAX_QTY = 50;
    /** Code of an add-on change beyond what the main goods allow. */
    static final int APB_LIMIT = 257;

    private final ApiServer s;
    /** Cart lines by member phone (see the file's comment). */
    public final Map<String, List<Line>> carts = new LinkedHashMap<>();
    /** Store ids each member has ordered from, most recent first (filled as orders are created). */
    public final Map<String, List<String>> usedStores = new LinkedHashMap<>();
    private int seq;

    /** An order of the member at a store makes it the member's most recent often-used store. */
    void storeUsed(Member m, String storeId) {
        List<String> ids = usedStores.computeIfAbsent(m.phone, k -> new ArrayList<>());
        ids.remove(storeId);
        ids.add(0, storeId);
    }

    /** One cart line (see the file's comment). */
    public static class Line {
        public final String uuid;
        public final String key;
        public final JsonObject goods;
        public final String customerCode;
        public final int type;
        /** Per SKU: {"sku": seeded SKU, "feeds": [chosen feed items]}. */
        public final List<JsonObject> skus;
        public final String addPriceBuyActiveId;
        public final String couponNo;
        public final String couponChannel;
        public int qty;
        public boolean selected = true;

        Line(String uuid, String key, JsonObject goods, List<JsonObject> skus, String apb, String couponNo, String couponChannel) {
            this.uuid = uuid;
            this.key = key;
            this.goods = goods;
            this.customerCode = goods.get("customerCode").getAsString();
            this.type = goods.get("type").getAsInt();
            this.skus = skus;
            this.addPriceBuyActiveId = apb;
            this.couponNo = couponNo;
            this.couponChannel = couponChannel;
        }
    }

    MartApi(ApiServer s) {
        this.s = s;
    }

    void register() {
        s.route("member/v1/order/menu", this::menu);
        s.route("member/v1/order/shoppcart/update", this::update);
        s.route("member/v1/order/shoppcart/info", c -> cart(c.member(), c.str("storeId"), c.integer("model", 1), c.arr("selectProductUuid"), c));
        s.route("member/v1/order/shoppcart/clear", c -> {
            lines(c.member()).clear();
            return null;
        });
        s.route("member/v1/order/shoppcart/clearproduct", c -> {
            String store = c.str("storeId");
            int model = c.integer("model", 1);
            lines(c.member()).removeIf(l -> l.addPriceBuyActiveId == null && status(l.goods, store, model) != 1);
            return null;
        });
        s.route("member/v1/order/addPriceCartInfo", this::addPriceCartInfo);
        s.route("member/v1/order/getProduct", this::product);
        s.route("member/v1/order/getpurchaseconfig", this::purchaseConfig);
        // No wow card is sold with any seeded goods.
        s.route("member/v1/pay/card/product", c -> null);
        s.route("member/v1/store/findNearStore", this::stores);
        s.route("member/v1/store/oftenStores", this::oftenStores);
        s.route("member/v1/address/default", this::defaultAddress);
    }

    // ---- seed ----

    private JsonObject mart() {
        return s.db.getAsJsonObject("mart");
    }

    /** The menu's first-level categories: menu.json's, then mart.json's. */
    private List<JsonObject> categories() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.table("menu", "categories")) out.add(e.getAsJsonObject());
        for (JsonElement e : mart().getAsJsonArray("categories")) out.add(e.getAsJsonObject());
        out.sort(Comparator.comparingInt(o -> o.get("categorySort").getAsInt()));
        return out;
    }

    /** The seeded goods of a customer code, or null. */
    JsonObject goods(String code) {
        for (JsonArray a : new JsonArray[]{s.table("menu", "goods"), mart().getAsJsonArray("goods")}) {
            for (JsonElement e : a) {
                if (e.getAsJsonObject().get("customerCode").getAsString().equals(code)) return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The seeded store of an id, or null. */
    JsonObject store(String storeId) {
        for (JsonElement e : s.table("stores", "stores")) {
            if (e.getAsJsonObject().get("storeId").getAsString().equals(storeId)) return e.getAsJsonObject();
        }
        return null;
    }

    /** Whether a store takes orders now in a mode (1 pickup hours, 2 delivery hours); a pickup store opening later today takes them too. */
    boolean open(JsonObject st, int model) {
        if (st == null || !"1".equals(st.get("storeStatus").getAsString())) return false;
        int business = StartApi.store(s, st, 0, 0).get("isBusinessTime").getAsInt();
        if (model != 2) return business != 0;
        LocalTime t = s.now().toLocalTime();
        return business != 0 && !t.isBefore(LocalTime.parse(st.get("deliveryStartHours").getAsString()))
                && t.isBefore(LocalTime.parse(st.get("deliveryEndHours").getAsString()));
    }

    /** A goods' state at a store now: 1 on sale, 2 out of its sale time (or the store not open in that mode), 3 sold out there, 4 not sold there. */
    int status(JsonObject g, String storeId, int model) {
        if (g.get("status").getAsInt() != 1) return g.get("status").getAsInt();
        if (!onMenu(g, storeId)) return 4;
        for (JsonElement e : g.getAsJsonArray("_soldOut")) if (e.getAsString().equals(storeId)) return 3;
        if (!open(store(storeId), model)) return 2;
        if (g.has("_saleRange")) {
            String[] r = g.get("_saleRange").getAsString().split("-");
            LocalTime t = s.now().toLocalTime();
            if (t.isBefore(LocalTime.parse(r[0])) || !t.isBefore(LocalTime.parse(r[1]))) return 2;
        }
        return 1;
    }

    /** GoodsBean of a seeded goods at a store: its state there and how many of it the member's cart holds. */
    JsonObject goodsBean(JsonObject g, String storeId, int model, Member m) {
        JsonObject o = ApiServer.bean(g);
        o.addProperty("status", status(g, storeId, model));
        int n = 0;
        if (m != null) for (Line l : lines(m)) if (l.addPriceBuyActiveId == null && l.customerCode.equals(o.get("customerCode").getAsString())) n += l.qty;
        o.addProperty("cartNum", n);
        return o;
    }

    // ---- goods ----

    /** Whether a goods is on a store's menu: goods with "_stores" are sold at those stores only. */
    boolean onMenu(JsonObject g, String storeId) {
        if (!g.has("_stores")) return true;
        for (JsonElement e : g.getAsJsonArray("_stores")) if (e.getAsString().equals(storeId)) return true;
        return false;
    }

    /**
     * {customerCode, storeId, model, verification?} -> GoodsBean at that store. verification=1
     * (a page opened from outside the menu) checks that the store's menu has the goods: 1101 if not.
     */
    private Object product(Call c) {
        JsonObject g = goods(c.str("customerCode"));
        if (g == null || c.integer("verification", 0) == 1 && !onMenu(g, c.str("storeId"))) throw new ApiError(1101, "该门店暂不售卖此商品");
        JsonObject o = goodsBean(g, c.str("storeId"), c.integer("model", 1), c.memberOrNull());
        if (g.has("productAttributeGroupList")) addSpuSpecs(o);
        return o;
    }

    /**
     * Goods with attribute groups get one SpuSpec per SKU: its key "k:ATTR,v:VALUE;" over the
     * groups, the groups with that SKU's values checked, and the SKU; the default key is that of
     * the SKU with the default values (else the first).
     */
    private static void addSpuSpecs(JsonObject o) {
        JsonArray specs = new JsonArray();
        String defaultKey = null;
        for (JsonElement k : o.getAsJsonArray("skuInfoDTOList")) {
            JsonObject sku = k.getAsJsonObject();
            StringBuilder key = new StringBuilder();
            boolean defaults = true;
            JsonArray groups = new JsonArray();
            for (JsonElement ge : o.getAsJsonArray("productAttributeGroupList")) {
                JsonObject grp = ge.getAsJsonObject().deepCopy();
                int attrId = grp.get("attrId").getAsInt();
                for (JsonElement ve : sku.getAsJsonArray("skuAttrValues")) {
                    JsonObject v = ve.getAsJsonObject();
                    if (v.get("attrId").getAsInt() != attrId) continue;
                    key.append("k:").append(attrId).append(",v:").append(v.get("attrValueId").getAsInt()).append(';');
                    defaults &= v.get("defaultAttrValue").getAsInt() == 1;
                    for (JsonElement x : grp.getAsJsonArray("attrValueDTOList")) {
                        x.getAsJsonObject().addProperty("checked", x.getAsJsonObject().get("attrValueId").getAsInt() == v.get("attrValueId").getAsInt());
                    }
                }
                groups.add(grp);
            }
            JsonObject spec = new JsonObject();
            spec.addProperty("key", key.toString());
            spec.add("productAttributeGroupList", groups);
            spec.add("skuInfo", sku);
            specs.add(spec);
            if (defaultKey == null && defaults) defaultKey = key.toString();
        }
        o.add("spuSpecsList", specs);
        o.addProperty("defaultSpuSpecsKey", defaultKey != null ? defaultKey : specs.get(0).getAsJsonObject().get("key").getAsString());
    }

    /** {erpCode (of a SKU), storeId, model} -> PurchasePlusBean: the paid sub-goods offered with that SKU, at their offer prices. */
    private Object purchaseConfig(Call c) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : mart().getAsJsonArray("purchase")) {
            JsonObject p = e.getAsJsonObject();
            boolean match = false;
            for (JsonElement code : p.getAsJsonArray("_erpCodes")) match |= code.getAsString().equals(c.str("erpCode"));
            if (!match) continue;
            JsonObject row = ApiServer.bean(p);
            JsonArray child = new JsonArray();
            for (JsonElement x : p.getAsJsonArray("_goods")) {
                JsonObject g = goods(x.getAsJsonObject().get("customerCode").getAsString());
                if (status(g, c.str("storeId"), c.integer("model", 1)) != 1) continue;
                JsonObject sub = new JsonObject();
                sub.addProperty("customerCode", g.get("customerCode").getAsString());
                sub.addProperty("erpCode", g.get("erpCode").getAsString());
                sub.addProperty("picture", g.get("picture").getAsString());
                sub.addProperty("productName", g.get("productName").getAsString());
                sub.addProperty("finalPrice", x.getAsJsonObject().get("price").getAsInt());
                sub.addProperty("originalPrice", g.get("finalPrice").getAsInt());
                sub.addProperty("type", g.get("type").getAsInt());
                sub.addProperty("tagType", 3);
                sub.addProperty("status", 1);
                sub.addProperty("productTag", "");
                sub.addProperty("buyLimit", 1);
                sub.addProperty("isSynchronization", true);
                sub.addProperty("count", 0);
                JsonArray skus = new JsonArray();
                JsonObject sku = g.getAsJsonArray("skuInfoDTOList").get(0).getAsJsonObject();
                JsonObject ch = new JsonObject();
                ch.addProperty("customerCode", sku.get("skuId").getAsString());
                ch.addProperty("onlineName", sku.get("onlineName").getAsString());
                ch.addProperty("erpCode", sku.get("erpCode").getAsString());
                ch.addProperty("originalPrice", sku.get("salePrice").getAsInt());
                ch.addProperty("finalPrice", x.getAsJsonObject().get("price").getAsInt());
                ch.addProperty("addFeedPrice", 0);
                ch.addProperty("materialClassIdSmall", "");
                ch.addProperty("materialClassIdMid", "");
                ch.addProperty("materialClassIdLarge", "");
                ch.addProperty("status", 1);
                skus.add(ch);
                sub.add("childCartProductList", skus);
                child.add(sub);
            }
            row.add("childProduct", child);
            if (child.size() > 0) rows.add(row);
        }
        JsonObject o = new JsonObject();
        o.add("productRow", rows);
        return o;
    }

    // ---- stores ----

    /**
     * {latitude, longitude, keyWords, model, distance, pageSize, indexNo (1 or less: the first
     * page), isZXstore, isBusinessTime?} -> StoreList: the stores within distance, or those whose
     * name or address holds the key words, nearest first, each with what the caller's cart holds.
     */
    private Object stores(Call c) {
        double lat = c.num("latitude", 0), lon = c.num("longitude", 0);
        String words = c.str("keyWords").trim();
        Member m = c.memberOrNull();
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.table("stores", "stores")) {
            JsonObject st = e.getAsJsonObject();
            if (c.bool("isZXstore") && !st.get("_zx").getAsBoolean()) continue;
            if (words.isEmpty() ? StartApi.distance(st, lat, lon) > c.num("distance", 30000)
                    : !(st.get("storeName").getAsString().contains(words) || st.get("address").getAsString().contains(words))) continue;
            if (c.integer("isBusinessTime", 0) > 0 && !open(st, c.integer("model", 1))) continue;
            found.add(storeBean(st, lat, lon, m));
        }
        found.sort(Comparator.comparingDouble(o -> o.get("distance").getAsDouble()));
        int size = Math.max(c.integer("pageSize", 50), 1), from = (Math.max(c.integer("indexNo", 1), 1) - 1) * size;
        JsonObject o = new JsonObject();
        o.add("storeVos", s.gson.toJsonTree(found.subList(Math.min(from, found.size()), Math.min(from + size, found.size()))));
        o.addProperty("address", "");
        o.addProperty("total", found.size());
        return o;
    }

    private JsonObject storeBean(JsonObject st, double lat, double lon, Member m) {
        JsonObject o = StartApi.store(s, st, lat, lon);
        int n = 0;
        if (m != null) for (Line l : lines(m)) n += l.qty;
        o.addProperty("cartAmount", n);
        return o;
    }

    /** {latitude, longitude} -> the stores the caller has used, most recent first (none without a login). */
    private Object oftenStores(Call c) {
        Member m = c.memberOrNull();
        List<JsonObject> out = new ArrayList<>();
        if (m == null) return out;
        for (String id : usedStores.getOrDefault(m.phone, new ArrayList<>())) {
            JsonObject st = store(id);
            if (st != null) out.add(storeBean(st, c.num("latitude", 0), c.num("longitude", 0), m));
        }
        return out;
    }

    /** {latitude, longitude} -> the member's default address with its distance from the point; no data when there is none. */
    private Object defaultAddress(Call c) {
        for (JsonObject a : c.member().addresses) {
            if (a.get("isDefault").getAsInt() != 1) continue;
            JsonObject o = a.deepCopy();
            o.addProperty("distance", a.get("latitude").getAsString().isEmpty() ? 0 : StartApi.distance(a, c.num("latitude", 0), c.num("longitude", 0)));
            return o;
        }
        return null;
    }

    // ---- menu ----

    /** {storeId, model, channel} -> MenuBean: each second-level category's goods on sale, out of sale time and sold out at that store. */
    private Object menu(Call c) {
        String storeId = c.str("storeId");
        if (store(storeId) == null) throw new ApiError(1102, "门店不存在");
        int model = c.integer("model", 1);
        Member m = c.memberOrNull();
        JsonArray tree = new JsonArray();
        for (JsonObject lv1 : categories()) {
            JsonObject o1 = ApiServer.bean(lv1);
            JsonArray children = new JsonArray();
            for (JsonElement e : lv1.getAsJsonArray("children")) {
                JsonObject lv2 = e.getAsJsonObject();
                JsonObject o2 = ApiServer.bean(lv2);
                JsonArray sale = new JsonArray(), unSale = new JsonArray(), sellOut = new JsonArray();
                for (JsonElement code : lv2.getAsJsonArray("_goods")) {
                    if (!onMenu(goods(code.getAsString()), storeId)) continue;
                    JsonObject g = goodsBean(goods(code.getAsString()), storeId, model, m);
                    int st = g.get("status").getAsInt();
                    (st == 1 ? sale : st == 3 ? sellOut : unSale).add(g);
                }
                o2.add("saleProductVoList", sale);
                o2.add("unSaleProductVoList", unSale);
                o2.add("sellOutProductVoList", sellOut);
                o2.addProperty("proNum", sale.size() + unSale.size() + sellOut.size());
                children.add(o2);
            }
            o1.add("children", children);
            tree.add(o1);
        }
        JsonObject o = new JsonObject();
        o.addProperty("cartAmount", m == null ? 0 : amount(m));
        o.add("menuCategoryTreeDTO", tree);
        return o;
    }

    // ---- cart ----

    public List<Line> lines(Member m) {
        return carts.computeIfAbsent(m.phone, k -> new ArrayList<>());
    }

    public Line line(Member m, String uuid) {
        for (Line l : lines(m)) if (l.uuid.equals(uuid)) return l;
        return null;
    }

    private int amount(Member m) {
        int n = 0;
        for (Line l : lines(m)) n += l.qty;
        return n;
    }

    /** The SKUs a goods offers: its own, or those of its groups (combos). */
    static List<JsonObject> skusOf(JsonObject g) {
        List<JsonObject> out = new ArrayList<>();
        if (g.has("productGroupDTOList")) {
            for (JsonElement grp : g.getAsJsonArray("productGroupDTOList")) {
                for (JsonElement k : grp.getAsJsonObject().getAsJsonArray("skuInfoDTOList")) out.add(k.getAsJsonObject());
            }
        } else if (g.has("skuInfoDTOList")) {
            for (JsonElement k : g.getAsJsonArray("skuInfoDTOList")) out.add(k.getAsJsonObject());
        }
        return out;
    }

    /**
     * GoodsParams {customerCode, type, qty (the change), skuInfoList [{customerCode (sku id),
     * skuPropertys [{groupId, propertyId}], attrValueIdArr}], storeId, model, addPriceBuyActiveId,
     * couponNo, couponChannel} -> CartUpdateEvent of the cart afterwards.
     */
    private Object update(Call c) {
        Member m = c.member();
        JsonObject g = goods(c.str("customerCode"));
        if (g == null) throw new ApiError(1101, "商品不存在");
        int qty = c.integer("qty", 0);
        if (qty == 0) throw new ApiError(1103, "数量不能为0");
        String storeId = c.str("storeId");
        int model = c.integer("model", 1);
        String apb = c.has("addPriceBuyActiveId") ? c.str("addPriceBuyActiveId") : null;
        if (apb != null && apbPrice(apb, g.get("customerCode").getAsString()) < 0) throw new ApiError(1104, "加价购活动已结束");
        // The SKUs chosen, each with its feeds, in a key naming the choice.
        List<JsonObject> skus = new ArrayList<>();
        StringBuilder key = new StringBuilder(g.get("customerCode").getAsString()).append('|').append(apb).append('|').append(c.str("couponNo"));
        for (JsonElement e : c.arr("skuInfoList")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject sku = null;
            for (JsonObject k : skusOf(g)) if (k.get("skuId").getAsString().equals(p.has("customerCode") ? p.get("customerCode").getAsString() : "")) sku = k;
            if (sku == null) throw new ApiError(1105, "商品规格已失效");
            JsonArray feeds = new JsonArray();
            List<String> ids = new ArrayList<>();
            if (p.has("skuPropertys") && p.get("skuPropertys").isJsonArray()) {
                for (JsonElement pe : p.getAsJsonArray("skuPropertys")) {
                    JsonObject feed = feed(sku, pe.getAsJsonObject().get("groupId").getAsString(), pe.getAsJsonObject().get("propertyId").getAsString());
                    if (feed == null) throw new ApiError(1105, "商品规格已失效");
                    feeds.add(feed);
                    ids.add(feed.get("propertyId").getAsString());
                }
            }
            ids.sort(null);
            key.append('|').append(sku.get("skuId").getAsString()).append(ids);
            JsonObject chosen = new JsonObject();
            chosen.add("sku", sku);
            chosen.add("feeds", feeds);
            skus.add(chosen);
        }
        if (skus.isEmpty()) throw new ApiError(1105, "请选择商品规格");
        List<Line> lines = lines(m);
        Line line = null;
        for (Line l : lines) if (l.key.equals(key.toString())) line = l;
        if (qty > 0) {
            if (!open(store(storeId), model)) throw new ApiError(1106, "门店已打烊，暂不接单");
            if (status(g, storeId, model) != 1) throw new ApiError(1107, "商品暂不可售");
            if ((line == null ? 0 : line.qty) + qty > MAX_QTY) throw new ApiError(1108, "单个商品最多购买" + MAX_QTY + "件");
        }
        if (line == null) {
            if (qty < 0) throw new ApiError(1109, "购物车中没有该商品");
            line = new Line("U" + (++seq), key.toString(), g, skus, apb, c.has("couponNo") ? c.str("couponNo") : null, c.has("couponChannel") ? c.str("couponChannel") : null);
            lines.add(line);
        }
        int before = line.qty;
        line.qty = Math.max(0, line.qty + qty);
        // Add-ons may not outnumber the main goods on sale.
        int main = 0, added = 0;
        for (Line l : lines) {
            if (l.addPriceBuyActiveId != null) added += l.qty;
            else if (status(l.goods, storeId, model) == 1) main += l.qty;
        }
        if (added > main && (apb != null ? qty > 0 : qty < 0)) {
            line.qty = before;
            if (before == 0) lines.remove(line);
            throw new ApiError(APB_LIMIT, "加价购商品数量不能超过主商品数量");
        }
        if (line.qty == 0) lines.remove(line);
        return updateEvent(m);
    }

    private static JsonObject feed(JsonObject sku, String groupId, String propertyId) {
        if (!sku.has("skuFeedWayGroups")) return null;
        for (JsonElement grp : sku.getAsJsonArray("skuFeedWayGroups")) {
            if (!grp.getAsJsonObject().get("groupId").getAsString().equals(groupId)) continue;
            for (JsonElement f : grp.getAsJsonObject().getAsJsonArray("propertyList")) {
                if (f.getAsJsonObject().get("propertyId").getAsString().equals(propertyId)) return f.getAsJsonObject();
            }
        }
        return null;
    }

    /** CartUpdateEvent {amount, productList [{customerCode, type, nums}]} of the main goods in a member's cart. */
    private JsonObject updateEvent(Member m) {
        Map<String, JsonObject> records = new LinkedHashMap<>();
        for (Line l : lines(m)) {
            if (l.addPriceBuyActiveId != null) continue;
            JsonObject r = records.computeIfAbsent(l.customerCode, k -> {
                JsonObject o = new JsonObject();
                o.addProperty("customerCode", k);
                o.addProperty("type", String.valueOf(l.type));
                o.addProperty("nums", 0);
                return o;
            });
            r.addProperty("nums", r.get("nums").getAsInt() + l.qty);
        }
        JsonObject o = new JsonObject();
        o.addProperty("amount", amount(m));
        o.add("productList", s.gson.toJsonTree(new ArrayList<>(records.values())));
        return o;
    }

    /** The price of a goods in an add-on offer, or -1 when the offer has no such goods. */
    private int apbPrice(String apbCode, String customerCode) {
        for (JsonElement e : mart().getAsJsonArray("addPriceBuy")) {
            JsonObject a = e.getAsJsonObject();
            if (!a.get("apbCode").getAsString().equals(apbCode)) continue;
            for (JsonElement x : a.getAsJsonArray("_goods")) {
                if (x.getAsJsonObject().get("customerCode").getAsString().equals(customerCode)) return x.getAsJsonObject().get("price").getAsInt();
            }
        }
        return -1;
    }

    /** The price of one of a line: an add-on's offer price; a combo's base price plus its SKUs' add prices; else its SKUs' (promotion or sale) prices; plus the feeds. */
    public int unitPrice(Line l) {
        if (l.addPriceBuyActiveId != null) return apbPrice(l.addPriceBuyActiveId, l.customerCode);
        int p = 0;
        if (l.type == 2 || l.type == 3) {
            int promo = l.goods.get("promotionPrice").getAsInt();
            p = promo > 0 ? promo : l.goods.get("finalPrice").getAsInt();
        }
        for (JsonObject k : l.skus) {
            JsonObject sku = k.getAsJsonObject("sku");
            if (l.type == 2 || l.type == 3) p += sku.get("addPrice").getAsInt();
            else p += sku.get("promotionPrice").getAsInt() > 0 ? sku.get("promotionPrice").getAsInt() : sku.get("salePrice").getAsInt();
            for (JsonElement f : k.getAsJsonArray("feeds")) p += f.getAsJsonObject().get("addPrice").getAsInt();
        }
        return p;
    }

    /** The price of one of a line before promotions and combo savings: its SKUs' sale prices plus the feeds. */
    public int unitOriginal(Line l) {
        int p = 0;
        for (JsonObject k : l.skus) {
            p += k.getAsJsonObject("sku").get("salePrice").getAsInt();
            for (JsonElement f : k.getAsJsonArray("feeds")) p += f.getAsJsonObject().get("addPrice").getAsInt();
        }
        return Math.max(p, unitPrice(l));
    }

    /** CartGoodsBean of a line at a store in a mode. */
    public JsonObject cartLineBean(Line l, String storeId, int model) {
        JsonObject g = l.goods;
        JsonObject o = new JsonObject();
        int price = unitPrice(l), original = unitOriginal(l);
        int feeds = 0;
        JsonArray children = new JsonArray();
        for (JsonObject k : l.skus) {
            JsonObject sku = k.getAsJsonObject("sku");
            JsonObject ch = new JsonObject();
            ch.addProperty("customerCode", sku.get("skuId").getAsString());
            ch.addProperty("onlineName", sku.get("onlineName").getAsString());
            ch.addProperty("erpCode", sku.get("erpCode").getAsString());
            ch.addProperty("originalPrice", sku.get("salePrice").getAsInt());
            ch.addProperty("finalPrice", sku.get("promotionPrice").getAsInt() > 0 ? sku.get("promotionPrice").getAsInt() : sku.get("salePrice").getAsInt());
            ch.addProperty("addPrice", String.valueOf(sku.get("addPrice").getAsInt()));
            int add = 0;
            for (JsonElement f : k.getAsJsonArray("feeds")) add += f.getAsJsonObject().get("addPrice").getAsInt();
            feeds += add;
            ch.addProperty("addFeedPrice", add);
            ch.add("feedWayInfoList", k.getAsJsonArray("feeds").deepCopy());
            ch.add("attrList", sku.has("skuAttrValues") ? sku.get("skuAttrValues").deepCopy() : new JsonArray());
            ch.addProperty("saleUnit", sku.get("saleUnit").getAsString());
            ch.addProperty("picture", sku.get("picture").getAsString());
            ch.addProperty("materialClassIdSmall", "");
            ch.addProperty("materialClassIdMid", "");
            ch.addProperty("materialClassIdLarge", "");
            ch.addProperty("status", 1);
            children.add(ch);
        }
        o.addProperty("productUuid", l.uuid);
        o.addProperty("customerCode", l.customerCode);
        o.addProperty("spuId", l.customerCode);
        o.addProperty("erpCode", g.get("erpCode").getAsString());
        o.addProperty("productName", g.get("productName").getAsString());
        o.addProperty("subTitle", g.get("subTitle").getAsString());
        o.addProperty("picture", g.get("picture").getAsString());
        o.add("detailPicture", g.get("detailPicture").deepCopy());
        o.addProperty("type", l.type);
        o.addProperty("saleUnit", g.get("unitName").getAsString());
        o.addProperty("productTag", g.get("productTag").getAsString());
        o.addProperty("productSalesRange", g.has("productSalesRange") ? g.get("productSalesRange").getAsString() : "");
        o.addProperty("materialClassIdSmall", "");
        o.addProperty("materialClassIdMid", "");
        o.addProperty("materialClassIdLarge", "");
        o.addProperty("shopCartSort", String.valueOf(lines(memberOf(l)).indexOf(l)));
        o.addProperty("isFree", 0);
        o.addProperty("tagType", l.addPriceBuyActiveId != null ? 2 : 0);
        o.addProperty("selected", l.selected);
        o.addProperty("selectQty", l.qty);
        o.add("childCartProductList", children);
        o.addProperty("addFeedPrice", feeds);
        o.addProperty("originalPrice", original);
        o.addProperty("originalFinalPrice", original);
        o.addProperty("finalPrice", price);
        o.addProperty("menuFinalPrice", price);
        o.addProperty("processedFinalPrice", price);
        o.addProperty("status", status(g, storeId, model));
        o.addProperty("useSdg", false);
        o.addProperty("useCoupon", l.couponNo != null);
        if (l.couponNo != null) o.addProperty("couponNo", l.couponNo);
        if (l.couponChannel != null) o.addProperty("couponChannel", l.couponChannel);
        o.addProperty("couponNum", 0);
        o.addProperty("couponCanNum", 0);
        return o;
    }

    private Member memberOf(Line l) {
        for (Map.Entry<String, List<Line>> e : carts.entrySet()) if (e.getValue().contains(l)) return s.members.get(e.getKey());
        return null;
    }

    /** CartBean of a member's cart at a store (see {@link #cart(Member, String, int, JsonArray, Call)}) with the selection as it stands. */
    public JsonObject cart(Member m, String storeId, int model) {
        return cart(m, storeId, model, new JsonArray(), null);
    }

    /**
     * {storeId, model, selectProductUuid, useSdg?} -> CartBean. A non-empty selectProductUuid
     * sets which lines are selected; the totals count the selected lines on sale there; delivery
     * adds the freight unless the goods reach the free-freight amount.
     */
    private JsonObject cart(Member m, String storeId, int model, JsonArray select, Call c) {
        List<Line> lines = lines(m);
        if (select.size() > 0) {
            List<String> uuids = new ArrayList<>();
            for (JsonElement e : select) uuids.add(e.getAsString());
            for (Line l : lines) l.selected = uuids.contains(l.uuid);
        }
        JsonArray list = new JsonArray();
        int qty = 0, original = 0, fin = 0;
        for (Line l : lines) {
            JsonObject b = cartLineBean(l, storeId, model);
            list.add(b);
            if (!l.selected || b.get("status").getAsInt() != 1) continue;
            qty += l.qty;
            original += l.qty * b.get("originalFinalPrice").getAsInt();
            fin += l.qty * b.get("processedFinalPrice").getAsInt();
        }
        JsonObject config = mart().getAsJsonObject("delivery");
        int freight = config.get("freight").getAsInt(), freeFrom = config.get("freeFrom").getAsInt();
        int pay = model == 2 && fin < freeFrom && qty > 0 ? freight : 0;
        JsonObject o = new JsonObject();
        o.addProperty("cartTotalQty", qty);
        o.addProperty("originalTotalPrice", original);
        o.addProperty("finalTotalPrice", fin);
        o.addProperty("discountTotalAmt", original - fin);
        o.addProperty("payTotalPrice", fin + pay);
        o.addProperty("packageFee", 0);
        if (original > fin) o.addProperty("discountsScript", "已优惠" + (original - fin) / 100.0 + "元");
        if (model == 2) {
            o.addProperty("originalFreight", String.valueOf(freight));
            o.addProperty("payFreight", String.valueOf(pay));
            o.addProperty("freightScript", pay > 0 ? "再买" + (freeFrom - fin) / 100.0 + "元免配送费" : "已免配送费");
        }
        JsonObject prom = new JsonObject();
        prom.addProperty("promMemberDiscAmt", 0);
        o.add("promotionDetail", prom);
        o.add("cartProductList", list);
        o.addProperty("useSyCouopn", false);
        return o;
    }

    /** {storeId, model} -> CartApbBean: the add-on offers, how many add-ons the main goods on sale allow and how many are taken. */
    private Object addPriceCartInfo(Call c) {
        Member m = c.member();
        String storeId = c.str("storeId");
        int model = c.integer("model", 1);
        int main = 0, added = 0;
        for (Line l : lines(m)) {
            if (l.addPriceBuyActiveId != null) added += l.qty;
            else if (status(l.goods, storeId, model) == 1) main += l.qty;
        }
        JsonArray offers = new JsonArray();
        for (JsonElement e : mart().getAsJsonArray("addPriceBuy")) {
            JsonObject a = e.getAsJsonObject();
            JsonObject o = ApiServer.bean(a);
            JsonArray sub = new JsonArray();
            for (JsonElement x : a.getAsJsonArray("_goods")) {
                JsonObject g = goodsBean(goods(x.getAsJsonObject().get("customerCode").getAsString()), storeId, model, null);
                g.addProperty("finalPrice", x.getAsJsonObject().get("price").getAsInt());
                g.addProperty("apbId", a.get("apbCode").getAsString());
                sub.add(g);
            }
            o.add("subProduct", sub);
            o.addProperty("isCanAddBuy", main > added);
            offers.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("allCanSelectedQty", main);
        o.addProperty("selectedQty", added);
        o.add("addPriceBuyProductList", offers);
        return o;
    }
}
