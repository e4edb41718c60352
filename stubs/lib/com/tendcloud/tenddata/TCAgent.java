// Stand-in for TalkingData's analytics API (com.tendcloud.tenddata.TCAgent), which can't be had
// here: the SDK is handed out by its vendor only, not through a registry. Every call is a no-op
// that keeps nothing (no analytics leave this build).
package com.tendcloud.tenddata;

import android.content.Context;

import java.util.Map;

public class TCAgent {
    /** Whether the SDK logs; kept for callers, nothing is logged. */
    public static boolean LOG_ON = false;

    private TCAgent() {
    }

    public static void init(Context context, String appId, String channelId) {
    }

    public static void setReportUncaughtExceptions(boolean enabled) {
    }

    public static void onEvent(Context context, String eventId, String label, Map<String, Object> params) {
    }

    public static void onPageStart(Context context, String pageName) {
    }

    public static void onPageEnd(Context context, String pageName) {
    }

    public static void onLogin(String profileId, TDProfile.ProfileType type, String name) {
    }

    public static void onRegister(String profileId, TDProfile.ProfileType type, String name) {
    }

    public static void onViewItem(String itemId, String category, String name, int unitPrice) {
    }

    public static void onAddItemToShoppingCart(String itemId, String category, String name, int unitPrice, int amount) {
    }

    public static void onPlaceOrder(String orderId, int amount, String currencyType) {
    }

    public static void onCancelOrder(String orderId, int amount, String currencyType) {
    }

    public static void onOrderPaySucc(String orderId, int amount, String currencyType, String paymentType) {
    }
}
