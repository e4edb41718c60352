/*
 * Part of the stand-in for the app's API server (see ApiServer): login by SMS code, logout and the
 * member's own data.
 */
package com.zalmevo.stubs.server;

import com.google.gson.JsonObject;
import com.zalmevo.stubs.server.ApiServer.ApiError;
import com.zalmevo.stubs.server.ApiServer.Call;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

class MemberApi {
    /** Codes issued per phone and day before 100019. */
    static final int CODES_PER_DAY = 10;
    static final int CODE_MINUTES = 5;

    private final ApiServer s;
    private final Map<String, Sms> codes = new HashMap<>();

    private static class Sms {
        String code;
        LocalDateTime expires;
        LocalDate day;
        int count;
        boolean used;
    }

    MemberApi(ApiServer s) {
        this.s = s;
    }

    void register() {
        s.route("member/v1/verifyCode", this::verifyCode);
        s.route("auth/login", this::login);
        s.route("auth/logout", this::logout);
        s.route("member/v1/member/baseInfo", c -> baseInfo(c.member()));
        s.route("member/v1/queryMemberPoint", c -> memberPoint(s, c.member()));
    }

    String lastCode(String phone) {
        Sms sms = codes.get(phone);
        return sms == null ? null : sms.code;
    }

    static boolean validPhone(String phone) {
        return phone.matches("1\\d{10}");
    }

    private Object verifyCode(Call c) {
        String phone = c.str("mobile");
        if (!validPhone(phone)) throw new ApiError(302040, "手机号不支持");
        Sms sms = codes.computeIfAbsent(phone, k -> new Sms());
        LocalDate today = s.now().toLocalDate();
        if (!today.equals(sms.day)) {
            sms.day = today;
            sms.count = 0;
        }
        if (sms.count >= CODES_PER_DAY) throw new ApiError(100019, "今日获取验证码次数已达上限");
        sms.count++;
        // The code is only stored here and no SMS is sent. lastCode hands it back, so a caller
        // gets the code from there rather than from a phone.
        sms.code = String.format("%06d", s.random.nextInt(1_000_000));
        sms.expires = s.now().plusMinutes(CODE_MINUTES);
        sms.used = false;
        return null;
    }

    private Object login(Call c) {
        String phone = c.str("mobile");
        useCode(phone, c.str("verifyCode"));
        return loginOf(phone, c.integer("openChannelCd", 1));
    }

    /** Takes the SMS code of a phone (100017 when wrong, used or expired): a code works once, for CODE_MINUTES. */
    void useCode(String phone, String code) {
        Sms sms = codes.get(phone);
        if (sms == null || sms.used || !sms.code.equals(code) || s.now().isAfter(sms.expires)) {
            throw new ApiError(100017, "验证码错误");
        }
        sms.used = true;
    }

    /** Logs in the member of a phone (created at its first login) and answers its LoginBean. */
    JsonObject loginOf(String phone, int channel) {
        Member m = s.members.get(phone);
        boolean first = m == null;
        if (first) {
            m = new Member(phone, s.members.size() + 1, UUID.randomUUID().toString(), s.nowText());
            m.points = s.db.getAsJsonObject("config").getAsJsonObject("member").get("welcomePoints").getAsInt();
            s.members.put(phone, m);
        }
        // One login per member: a new login ends the one before (its token then gets 102002).
        s.tokens.remove(m.token);
        m.token = UUID.randomUUID().toString().replace("-", "");
        s.tokens.put(m.token, m);
        m.lastChannelCd = channel;
        JsonObject o = new JsonObject();
        o.addProperty("specialCode", m.specialCode);
        o.addProperty("token", m.token);
        o.addProperty("memberCode", m.memberCode);
        o.addProperty("custId", m.custId);
        o.addProperty("cardNo", m.cardNo);
        o.addProperty("uuid", m.uuid);
        o.addProperty("isBindPhone", 1);
        o.addProperty("lastChannelCd", m.lastChannelCd);
        o.addProperty("firstLoginFlag", first);
        o.addProperty("firstLoginTime", m.firstLoginTime);
        o.addProperty("perfectInfoFlag", m.full());
        o.addProperty("picUrl", m.picUrl);
        o.addProperty("nickName", m.nickName);
        return o;
    }

    private Object logout(Call c) {
        Member m = s.tokens.remove(c.header("token"));
        if (m != null) m.token = "";
        return null;
    }

    static JsonObject baseInfo(Member m) {
        JsonObject o = new JsonObject();
        o.addProperty("firstName", m.firstName);
        o.addProperty("lastName", m.lastName);
        o.addProperty("genderCd", m.genderCd);
        o.addProperty("birthday", m.birthday);
        o.addProperty("picUrl", m.picUrl);
        o.addProperty("nickName", m.nickName);
        return o;
    }

    static JsonObject memberPoint(ApiServer s, Member m) {
        int perYuan = s.db.getAsJsonObject("config").getAsJsonObject("member").get("pointsPerYuan").getAsInt();
        boolean premium = m.custType == 1 && m.zxEndDate != null && m.zxEndDate.compareTo(s.nowText()) > 0;
        JsonObject o = new JsonObject();
        o.addProperty("maxxiPoint", "0");
        o.addProperty("brandPoint", String.valueOf(m.points));
        o.addProperty("point", m.points);
        o.addProperty("pointsValue", String.format("%.2f", m.points / (double) perYuan));
        o.addProperty("memberCode", m.memberCode);
        o.addProperty("bindId", m.uuid);
        o.addProperty("cardNo", m.cardNo);
        o.addProperty("custType", premium ? 1 : 0);
        o.addProperty("birthday", m.birthday);
        o.addProperty("custId", m.custId);
        o.addProperty("full", m.full());
        o.addProperty("gender", m.genderCd);
        o.addProperty("phone", m.phone);
        o.addProperty("zxEndDate", premium ? m.zxEndDate : null);
        o.addProperty("renewable", premium);
        return o;
    }
}
