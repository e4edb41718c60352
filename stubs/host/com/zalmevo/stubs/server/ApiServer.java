/*
 * A stand-in for the app's API server, which can't be had here. Runs and tests start it in-process
 * on 127.0.0.1 (a free port) and point the app at it with the system property coffee.api.host.
 * It answers the app's POST /api/app/... calls with the app's envelope {code, message, data}
 * (success 200), keeps its state in memory, seeded from the JSON files in data/ beside it, and
 * computes every answer from the request and that state. It also serves the files the answers
 * link to: generated images (/img/), protocol pages (/h5/protocol/) and app packages (/files/).
 */
package com.zalmevo.stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

public class ApiServer {
    /** The system property the app reads its host from; its value is {@link #baseUrl()}. */
    public static final String HOST_PROPERTY = "coffee.api.host";
    static final String API = "/api/app/";
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** A handler computes the reply's data from the call; an {@link ApiError} gives a non-200 code. */
    public interface Handler {
        Object handle(Call call);
    }

    /** A reply with the given code and message and no data. */
    public static class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        public final int code;

        public ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    final Gson gson = new GsonBuilder().create();
    final Map<String, Handler> routes = new HashMap<>();
    final Random random = new Random();
    /** Seeded state: one entry per data file (stores, menu, coupons, adverts, config). Tests may change it. */
    public final JsonObject db = new JsonObject();
    /** Members by phone, and the member of each token issued and still valid. */
    public final Map<String, Member> members = new LinkedHashMap<>();
    final Map<String, Member> tokens = new HashMap<>();
    MemberApi memberApi;
    /** Menu, goods, stores and the members' carts. */
    public MartApi mart;
    /** The members' orders, cards and codes. */
    public OrderApi orders;
    /** The server's clock (the stores' local time); tests may fix it. */
    public Clock clock = Clock.system(ZoneId.of("Asia/Shanghai"));
    public boolean log = true;
    HttpServer http;

    /** Starts a server on 127.0.0.1 with a free port. */
    public static ApiServer start() throws IOException {
        ApiServer s = new ApiServer();
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        s.http.createContext(API, s::api);
        s.http.createContext("/img/", s::image);
        s.http.createContext("/h5/protocol/", s::protocolPage);
        s.http.createContext("/files/", s::file);
        for (String name : new String[]{"config", "stores", "menu", "coupons", "adverts", "mart", "work"}) {
            s.db.add(name, s.load(name));
        }
        (s.memberApi = new MemberApi(s)).register();
        new StartApi(s).register();
        (s.mart = new MartApi(s)).register();
        new WorkApi(s).register();
        new MineApi(s).register();
        (s.orders = new OrderApi(s)).register();
        s.http.start();
        return s;
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** {@code http://127.0.0.1:PORT}: the value of {@link #HOST_PROPERTY}. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    private static ApiServer shared;

    /**
     * The server of this process (of this test sandbox), started and pointed at on first use:
     * the app's Retrofit client keeps the first host it is given, as on a device.
     */
    public static synchronized ApiServer shared() throws IOException {
        if (shared == null) shared = start().pointApp();
        return shared;
    }

    /** Points the app of this process at this server. */
    public ApiServer pointApp() {
        System.setProperty(HOST_PROPERTY, baseUrl());
        return this;
    }

    /** The last SMS code issued for a phone (null if none). */
    public String lastCode(String phone) {
        return memberApi.lastCode(phone);
    }

    /** Adds or replaces the handler of a path below /api/app/ (e.g. "auth/login"). */
    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    public LocalDateTime now() {
        return LocalDateTime.now(clock);
    }

    public String nowText() {
        return now().format(TIME);
    }

    // ---- data files ----

    /** Reads data/NAME.json from the class path; links starting with / get this server's base URL. */
    JsonElement load(String name) throws IOException {
        try (InputStream in = ApiServer.class.getResourceAsStream("data/" + name + ".json")) {
            if (in == null) throw new IOException("missing data file " + name + ".json");
            return absolute(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)));
        }
    }

    private JsonElement absolute(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) m.setValue(absolute(m.getValue()));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, absolute(a.get(i)));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            if (s.startsWith("/img/") || s.startsWith("/h5/") || s.startsWith("/files/")) return new JsonPrimitive(baseUrl() + s);
        }
        return e;
    }

    /** One page of a paged answer (PageBean): the rows of page `page`, the whole count and the paging fields. */
    static JsonObject page(JsonArray list, int count, int page, int size) {
        JsonObject o = new JsonObject();
        o.addProperty("count", count);
        o.add("list", list);
        o.addProperty("pageCount", (count + size - 1) / size);
        o.addProperty("pageNum", page);
        o.addProperty("pageSize", size);
        return o;
    }

    /** A deep copy of a seeded record as the app's bean sees it: keys starting with "_" are the server's own. */
    static JsonObject bean(JsonObject record) {
        return (JsonObject) beanOf(record);
    }

    private static JsonElement beanOf(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
                if (!m.getKey().startsWith("_")) out.add(m.getKey(), beanOf(m.getValue()));
            }
            return out;
        }
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) out.add(beanOf(x));
            return out;
        }
        return e.deepCopy();
    }

    JsonArray table(String file, String key) {
        return db.getAsJsonObject(file).getAsJsonArray(key);
    }

    // ---- HTTP ----

    private synchronized void api(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(API.length());
        Handler h = routes.get(path);
        if (!"POST".equals(ex.getRequestMethod()) || h == null) {
            if (log) System.err.println("[api] no handler: " + ex.getRequestMethod() + " " + path);
            send(ex, 404, "application/json", envelope(404, "no such endpoint: " + path, null));
            return;
        }
        JsonObject reply;
        try {
            Call call = new Call(this, path, ex.getRequestHeaders(), ex.getRequestBody().readAllBytes());
            reply = envelope(200, "success", gson.toJsonTree(h.handle(call)));
        } catch (ApiError e) {
            reply = envelope(e.code, e.getMessage(), null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json", envelope(500, String.valueOf(e), null));
            return;
        }
        if (log) System.err.println("[api] " + path + " -> " + reply.get("code"));
        send(ex, 200, "application/json", reply);
    }

    private static JsonObject envelope(int code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    private void send(HttpExchange ex, int status, String type, JsonObject body) throws IOException {
        send(ex, status, type + "; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** GET /img/WxH/RRGGBB.png: a plain image of that size and colour. */
    private void image(HttpExchange ex) throws IOException {
        String[] p = ex.getRequestURI().getPath().substring(5).replace(".png", "").split("/");
        try {
            String[] wh = p[0].split("x");
            BufferedImage img = new BufferedImage(Math.min(Integer.parseInt(wh[0]), 2000), Math.min(Integer.parseInt(wh[1]), 2000), BufferedImage.TYPE_INT_RGB);
            var g = img.createGraphics();
            g.setColor(new Color(Integer.parseInt(p[1], 16)));
            g.fillRect(0, 0, img.getWidth(), img.getHeight());
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            send(ex, 200, "image/png", out.toByteArray());
        } catch (RuntimeException e) {
            send(ex, 404, "text/plain", new byte[0]);
        }
    }

    /** GET /h5/protocol/TYPE: the protocol text of that type as a page. */
    private synchronized void protocolPage(HttpExchange ex) throws IOException {
        String type = ex.getRequestURI().getPath().substring("/h5/protocol/".length());
        for (JsonElement e : table("config", "protocols")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("type").getAsString().equals(type)) {
                String html = "<html><head><meta charset=\"utf-8\"><title>" + p.get("name").getAsString() + "</title></head><body><h3>"
                        + p.get("name").getAsString() + "</h3><p>" + p.get("_text").getAsString().replace("\n", "</p><p>") + "</p></body></html>";
                send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                return;
            }
        }
        send(ex, 404, "text/plain", new byte[0]);
    }

    /** GET /files/app-VERSION.apk: the package of an app version (see {@link StartApi#packageBytes}). */
    private void file(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/files/".length());
        if (name.startsWith("app-") && name.endsWith(".apk")) {
            send(ex, 200, "application/vnd.android.package-archive", StartApi.packageBytes(name.substring(4, name.length() - 4)));
        } else {
            send(ex, 404, "text/plain", new byte[0]);
        }
    }

    /** One request: its path, headers and body, with helpers to read the JSON body and the caller. */
    public static class Call {
        public final ApiServer server;
        public final String path;
        public final Headers headers;
        public final byte[] raw;
        public final JsonObject body;

        Call(ApiServer server, String path, Headers headers, byte[] raw) {
            this.server = server;
            this.path = path;
            this.headers = headers;
            this.raw = raw;
            String type = headers.getFirst("Content-Type");
            JsonElement e = raw.length > 0 && (type == null || type.contains("json"))
                    ? JsonParser.parseString(new String(raw, StandardCharsets.UTF_8)) : null;
            this.body = e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        public String header(String name) {
            String v = headers.getFirst(name);
            return v == null ? "" : v;
        }

        public boolean has(String key) {
            return body.has(key) && !body.get(key).isJsonNull();
        }

        public String str(String key) {
            return has(key) ? body.get(key).getAsString() : "";
        }

        public int integer(String key, int def) {
            try {
                return has(key) ? body.get(key).getAsInt() : def;
            } catch (NumberFormatException e) {
                return def;
            }
        }

        public double num(String key, double def) {
            try {
                return has(key) ? body.get(key).getAsDouble() : def;
            } catch (NumberFormatException e) {
                return def;
            }
        }

        public boolean bool(String key) {
            return has(key) && body.get(key).getAsBoolean();
        }

        public JsonObject obj(String key) {
            return has(key) && body.get(key).isJsonObject() ? body.getAsJsonObject(key) : new JsonObject();
        }

        public JsonArray arr(String key) {
            return has(key) && body.get(key).isJsonArray() ? body.getAsJsonArray(key) : new JsonArray();
        }

        /** The logged-in caller, by the token header; null when the header is empty or unknown. */
        public Member memberOrNull() {
            return server.tokens.get(header("token"));
        }

        /** The logged-in caller: 101001 without a token, 102002 for a token not (or no longer) issued. */
        public Member member() {
            String token = header("token");
            if (token.isEmpty()) throw new ApiError(101001, "请先登录");
            Member m = server.tokens.get(token);
            if (m == null) throw new ApiError(102002, "登录已失效，请重新登录");
            return m;
        }
    }
}
