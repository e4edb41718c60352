// Stand-in for JVerification's one-tap phone login (cn.jiguang.verifysdk.api.JVerificationInterface),
// which can't be had here: the SDK is not served by the registry, and one-tap login needs a SIM
// and an operator network. init does nothing; checkVerifyEnable answers false; preLogin and loginAuth
// answer with a failure code through their listener (on the main thread), never with a token.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class JVerificationInterface {
    private static final int CODE_PRELOGIN_FAILED = 7001;
    private static final int CODE_LOGIN_FAILED = 6001;
    private static final String NO_OPERATOR = "no SIM card / operator network available";

    private JVerificationInterface() {
    }

    /** Nothing to set up here. */
    public static void init(Context context) {
    }

    /** Whether the network allows one-tap login: never here (no SIM / operator). */
    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        if (listener != null) post(() -> listener.onResult(CODE_PRELOGIN_FAILED, NO_OPERATOR, null, null));
    }

    public static void loginAuth(Context context, int timeout, VerifyListener listener) {
        if (listener != null) post(() -> listener.onResult(CODE_LOGIN_FAILED, NO_OPERATOR, null));
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
