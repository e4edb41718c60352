/*
 * Part of the stand-in for the app's API server (see ApiServer): one member's state, created at
 * the first login of a phone number and kept in memory.
 */
package com.zalmevo.stubs.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Member {
    public final String phone;
    public final String memberCode;
    public final String custId;
    public final String cardNo;
    public final String uuid;
    public final String specialCode;
    public final String firstLoginTime;
    /** The token of the member's current login ("" when logged out). */
    public String token = "";
    public int lastChannelCd;
    public String nickName = "";
    public String firstName = "";
    public String lastName = "";
    /** 0 unknown, 1 male, 2 female. */
    public int genderCd;
    public String birthday = "";
    public String picUrl = "";
    public int points;
    /** 1 premium member (until zxEndDate), 0 ordinary. */
    public int custType;
    public String zxEndDate;
    /** Ids of the comment rewards the member has received. */
    public final Set<String> rewards = new HashSet<>();
    /**
     * The member's coupons, one record per coupon held, for every area of the server: the fields of
     * the app's Bonus bean (bonusId = template id, ticketId = this coupon's own id, qty "1") plus the
     * server's own keys starting with "_": _state ("unused", "used"), _usedTime, _usedStore,
     * _cardOrderNo (the member card it came with, if any). See MineApi.addCoupon.
     */
    public final List<JsonObject> coupons = new ArrayList<>();
    /** Member cards bought (Card records: cardType, cardNo, cardName, cardImage, cardValidityPeriod, orderNo). */
    public final List<JsonObject> cards = new ArrayList<>();
    /** Premium card orders (Order records with the server's _paid, _cardType, _days, _coupons), oldest first. */
    public final List<JsonObject> cardOrders = new ArrayList<>();
    /** Delivery addresses (AddressBean records), oldest first. */
    public final List<JsonObject> addresses = new ArrayList<>();
    /** Ids of the messages the member has read. */
    public final Set<Integer> readMsgs = new HashSet<>();
    /** Feedback the member sent (FeedBackCreateReq records with an id and a time). */
    public final List<JsonObject> feedbacks = new ArrayList<>();
    /** Third-party accounts (WeChat/Alipay openId) bound to this phone. */
    public final Set<String> openIds = new HashSet<>();

    Member(String phone, int seq, String uuid, String firstLoginTime) {
        this.phone = phone;
        this.memberCode = "M" + (100000 + seq);
        this.custId = "C" + (500000 + seq);
        this.cardNo = String.format("8800%08d", seq);
        this.uuid = uuid;
        // The app reads it as the member's phone (fills phone fields with it, sends it as "phone"/"mobile").
        this.specialCode = phone;
        this.firstLoginTime = firstLoginTime;
    }

    /** Nick name, birthday and gender are all filled in. */
    public boolean full() {
        return !nickName.isEmpty() && !birthday.isEmpty() && genderCd != 0;
    }
}
