/*
 * Part of the stand-in for the app's API server (see ApiServer): what the app asks for on its way
 * in: adverts by position, the home modules, the comment settings, the latest app version, the
 * nearest store and the protocol texts.
 */
package com.zalmevo.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalmevo.stubs.server.ApiServer.Call;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

class StartApi {
    private final ApiServer s;

    StartApi(ApiServer s) {
        this.s = s;
    }

    void register() {
        s.route("market/v1/advert", this::advert);
        s.route("cms/v2/module/list", c -> ApiServer.bean(config().getAsJsonObject("modules")));
        s.route("market/comment/order/config", this::commentConfig);
        s.route("base/v1/appversion/latest", this::latestVersion);
        s.route("base/v1/store/findNearStore", this::nearStore);
        s.route("cms/v1/protocol/content", this::protocol);
    }

    private JsonObject config() {
        return s.db.getAsJsonObject("config");
    }

    /** {areaId, storeId, position: "3,4,7,9", channel, mode?} -> AdvertList of the positions asked for. */
    private Object advert(Call c) {
        List<String> positions = Arrays.asList(c.str("position").split(","));
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.table("adverts", "adverts")) {
            JsonObject a = e.getAsJsonObject();
            if (positions.contains(a.get("position").getAsString()) && a.get("state").getAsInt() == 1
                    && matches(a, "areaId", c.str("areaId")) && matches(a, "storeId", c.str("storeId"))
                    && (!c.has("mode") || a.get("orderMode").getAsInt() == c.integer("mode", 0))) {
                list.add(ApiServer.bean(a));
            }
        }
        list.sort(Comparator.comparingInt((JsonObject a) -> a.get("position").getAsInt()).thenComparingInt(a -> a.get("sort").getAsInt()));
        JsonObject o = new JsonObject();
        o.add("list", s.gson.toJsonTree(list));
        return o;
    }

    /** An advert for all areas/stores has "" there; one for some area or store only shows there. */
    private static boolean matches(JsonObject a, String key, String asked) {
        String v = a.get(key).getAsString();
        return v.isEmpty() || v.equals(asked);
    }

    /** CommentConfigBean; each reward's status is 1 once the caller has received it. */
    private Object commentConfig(Call c) {
        JsonObject o = ApiServer.bean(config().getAsJsonObject("commentConfig"));
        Member m = c.memberOrNull();
        for (JsonElement r : o.getAsJsonArray("reward")) {
            JsonObject reward = r.getAsJsonObject();
            reward.addProperty("status", m != null && m.rewards.contains(reward.get("rewardId").getAsString()) ? 1 : 0);
        }
        return o;
    }

    /** {appTypeCd, version} -> the newest version of that app type if newer than the caller's, else no data. */
    private Object latestVersion(Call c) {
        String current = c.str("version");
        JsonObject latest = null;
        boolean forced = false;
        for (JsonElement e : config().getAsJsonArray("versions")) {
            JsonObject v = e.getAsJsonObject();
            if (v.get("appTypeCd").getAsInt() != c.integer("appTypeCd", 2) || compareVersions(v.get("version").getAsString(), current) <= 0) continue;
            // A skipped forced update stays forced.
            forced |= v.get("updateTypeCd").getAsInt() == 2;
            if (latest == null || compareVersions(v.get("version").getAsString(), latest.get("version").getAsString()) > 0) latest = v;
        }
        if (latest == null) return null;
        JsonObject o = ApiServer.bean(latest);
        String version = latest.get("version").getAsString();
        o.addProperty("updateTypeCd", forced ? 2 : latest.get("updateTypeCd").getAsInt());
        o.addProperty("downloadUrl", s.baseUrl() + "/files/app-" + version + ".apk");
        o.addProperty("fileEncrypt", md5(packageBytes(version)));
        return o;
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? parse(x[i]) : 0, i < y.length ? parse(y[i]) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The bytes served as the package of an app version. */
    static byte[] packageBytes(String version) {
        return ("stand-in package of app version " + version + "\n").getBytes(StandardCharsets.UTF_8);
    }

    static String md5(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** {latitude, longitude, isZXstore} -> the nearest store (of the premium-card stores if isZXstore). */
    private Object nearStore(Call c) {
        double lat = c.num("latitude", 0), lon = c.num("longitude", 0);
        JsonObject best = null;
        for (JsonElement e : s.table("stores", "stores")) {
            JsonObject st = e.getAsJsonObject();
            if (c.bool("isZXstore") && !st.get("_zx").getAsBoolean()) continue;
            if (best == null || distance(st, lat, lon) < distance(best, lat, lon)) best = st;
        }
        return best == null ? null : store(s, best, lat, lon);
    }

    /** Metres from a store to a point (haversine). */
    static double distance(JsonObject store, double lat, double lon) {
        double la1 = Math.toRadians(store.get("latitude").getAsDouble()), la2 = Math.toRadians(lat);
        double dla = la2 - la1, dlo = Math.toRadians(lon - store.get("longitude").getAsDouble());
        double h = Math.sin(dla / 2) * Math.sin(dla / 2) + Math.cos(la1) * Math.cos(la2) * Math.sin(dlo / 2) * Math.sin(dlo / 2);
        return 2 * 6_371_000 * Math.asin(Math.sqrt(h));
    }

    /** StoreBean of a seeded store seen from a point, with its distance and its state at the server's time. */
    static JsonObject store(ApiServer s, JsonObject st, double lat, double lon) {
        JsonObject o = ApiServer.bean(st);
        LocalDateTime now = s.now();
        boolean today = openOn(st, now), tomorrow = openOn(st, now.plusDays(1));
        LocalTime from = LocalTime.parse(st.get("pickUpBusinessStartHours").getAsString());
        LocalTime to = LocalTime.parse(st.get("pickUpBusinessEndHours").getAsString());
        LocalTime t = now.toLocalTime();
        // 1 open now, 2 opens later today, 0 closed.
        int business = !today ? 0 : t.isBefore(from) ? 2 : t.isBefore(to) ? 1 : 0;
        o.addProperty("distance", (float) distance(st, lat, lon));
        o.addProperty("isBusinessTime", business);
        o.addProperty("todayIsOpen", today ? 1 : 0);
        o.addProperty("tommorowIsOpen", tomorrow ? 1 : 0);
        return o;
    }

    private static boolean openOn(JsonObject st, LocalDateTime day) {
        for (JsonElement d : st.getAsJsonArray("_closedDays")) {
            if (d.getAsInt() == day.getDayOfWeek().getValue()) return false;
        }
        return true;
    }

    /** {type} -> the protocols of that type, each linking to its page on this server. */
    private Object protocol(Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : config().getAsJsonArray("protocols")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("type").getAsInt() != c.integer("type", 0)) continue;
            JsonObject o = ApiServer.bean(p);
            o.addProperty("href", s.baseUrl() + "/h5/protocol/" + p.get("type").getAsInt());
            out.add(o);
        }
        return out;
    }
}
