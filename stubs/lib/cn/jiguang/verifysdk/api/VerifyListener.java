// Stand-in for JVerification's result callback (cn.jiguang.verifysdk.api.VerifyListener), which
// can't be had here: the JVerification SDK is not served by the registry.
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    /** code: result code; content: the token on success, else the reason; operator: "CM"/"CU"/"CT" or null. */
    void onResult(int code, String content, String operator);
}
