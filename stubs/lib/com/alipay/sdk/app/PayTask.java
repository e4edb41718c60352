// Stand-in for the Alipay SDK's payment call (com.alipay.sdk.app.PayTask). Billing is not rebuilt
// here (the real call waits for the Alipay app or its web page, which never comes back on a test
// host): payV2 returns at once with Alipay's "user cancelled" status 6001. It never pays.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** Alipay's resultStatus for "cancelled by the user". */
    static final String STATUS_CANCELLED = "6001";

    public PayTask(Activity activity) {
    }

    /** Keys "resultStatus", "result", "memo", as the real SDK answers. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        return cancelled();
    }

    static Map<String, String> cancelled() {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", STATUS_CANCELLED);
        result.put("result", "");
        result.put("memo", "cancelled: Alipay is not available in this build");
        return result;
    }
}
