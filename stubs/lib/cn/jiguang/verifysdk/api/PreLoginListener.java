// Stand-in for JVerification's pre-login callback (cn.jiguang.verifysdk.api.PreLoginListener),
// which can't be had here: the JVerification SDK is not served by the registry.
package cn.jiguang.verifysdk.api;

public interface PreLoginListener {
    void onResult(int code, String content);
}
