// Stand-in for JVerification's pre-login callback (cn.jiguang.verifysdk.api.PreLoginListener),
// which can't be had here: the JVerification SDK is not served by the registry.
package cn.jiguang.verifysdk.api;

public interface PreLoginListener {
    /** code: result code; content: reason text; operator / securityNum (masked phone number): null on failure. */
    void onResult(int code, String content, String operator, String securityNum);
}
