/*
 * Part of the stand-in for the app's API server (see ApiServer): the account area of the app —
 * phone binding and one-key login, delivery addresses, stores near a point, the message centre,
 * coupons and member cards, profile, uploads, feedback and account removal.
 */
package com.zalmevo.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalmevo.stubs.server.ApiServer.ApiError;
import com.zalmevo.stubs.server.ApiServer.Call;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class MineApi {
    private final ApiServer s;
    private int nextAddress = 1;

    MineApi(ApiServer s) {
        this.s = s;
    }

    void register() {
        try {
            s.db.add("messages", s.load("messages"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        s.route("auth/bindMobileLogin", this::bindMobileLogin);
        s.route("auth/oneLogin", this::oneLogin);
        s.route("member/v1/address/list", this::addressList);
        s.route("member/v1/address/add", c -> saveAddress(c, null));
        s.route("member/v1/address/update", c -> saveAddress(c, find(c.member(), c.str("receiveId"))));
        s.route("member/v1/address/del", this::addressDel);
        if (!s.routes.containsKey("member/v1/store/findNearStore")) s.route("member/v1/store/findNearStore", this::storeList);
        s.route("msg/v1/notice/list", this::msgList);
        s.route("msg/v1/notice/unread/total", this::unreadTotal);
        s.route("msg/v1/notice/read", this::readAll);
        s.route("msg/v1/notice/single/read", this::readOne);
    }

    // ---- login ----

    /** {mobile, verifyCode, openId, ...}: the SMS code proves the phone; the third-party account is bound to it. */
    private Object bindMobileLogin(Call c) {
        String phone = c.str("mobile");
        if (!MemberApi.validPhone(phone)) throw new ApiError(302040, "手机号不支持");
        s.memberApi.useCode(phone, c.str("verifyCode"));
        JsonObject login = s.memberApi.loginOf(phone, c.integer("openChannelCd", 1));
        if (!c.str("openId").isEmpty()) s.members.get(phone).openIds.add(c.str("openId"));
        return login;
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
        JsonObject o = new JsonObject();
        o.addProperty("count", all.size());
        o.add("list", list);
        o.addProperty("pageCount", (all.size() + size - 1) / size);
        o.addProperty("pageNum", page);
        o.addProperty("pageSize", size);
        return o;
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

    /**
     * {latitude, longitude, keyWords, model, pageSize, indexNo, distance, isZXstore, isBusinessTime?}
     * -> StoreList: the stores within the distance (metres) of the point, nearest first, one page.
     */
    private Object storeList(Call c) {
        double lat = c.num("latitude", 0), lon = c.num("longitude", 0);
        double radius = c.num("distance", 30000);
        String key = c.str("keyWords");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.table("stores", "stores")) {
            JsonObject st = e.getAsJsonObject();
            if (c.bool("isZXstore") && !st.get("_zx").getAsBoolean()) continue;
            if (!key.isEmpty() && !st.get("storeName").getAsString().contains(key) && !st.get("address").getAsString().contains(key)) continue;
            JsonObject o = StartApi.store(s, st, lat, lon);
            if (o.get("distance").getAsDouble() > radius) continue;
            if (c.integer("isBusinessTime", 0) > 0 && o.get("isBusinessTime").getAsInt() != 1) continue;
            found.add(o);
        }
        found.sort(Comparator.comparingDouble(o -> o.get("distance").getAsDouble()));
        int size = Math.max(1, c.integer("pageSize", 50)), page = Math.max(1, c.integer("indexNo", 1));
        JsonArray vos = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) vos.add(found.get(i));
        JsonObject o = new JsonObject();
        o.add("storeVos", vos);
        o.addProperty("address", s.db.getAsJsonObject("stores").getAsJsonObject("city").get("cityName").getAsString());
        o.addProperty("total", found.size());
        return o;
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
}
