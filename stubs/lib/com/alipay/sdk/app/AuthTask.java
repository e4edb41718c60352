// Stand-in for the Alipay SDK's account authorisation call (com.alipay.sdk.app.AuthTask), which
// is not rebuilt here (the real call waits for the Alipay app or its web page, which never comes
// back on a test host): authV2 returns at once with Alipay's "user cancelled" status 6001.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.Map;

public class AuthTask {

    public AuthTask(Activity activity) {
    }

    /** Keys "resultStatus", "result", "memo", as the real SDK answers. */
    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        return PayTask.cancelled();
    }
}
