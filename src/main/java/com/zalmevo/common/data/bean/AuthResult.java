/*
 * Turns the map from one authorisation call into plain fields, all inside the constructor; the
 * getters only read them back, and any part that is not found stays null. The outer map is read
 * first. Then result, if present, is split on '&', and each pair is split on its first '='.
 */
package com.zalmevo.common.data.bean;

import android.text.TextUtils;

import java.util.Map;

/**
 * 支付宝授权结果，读取 AuthTask.authV2 返回的 map：resultStatus（"9000" 为成功）、result、memo；
 * result 是 "key=value&..." 串，取 result_code（"200" 为成功）、auth_code、alipay_open_id、user_id。
 */
public class AuthResult {
    private String resultStatus;
    private String result;
    private String memo;
    private String resultCode;
    private String authCode;
    private String alipayOpenId;
    private String userId;

    /**
     * @param removeBrackets 去掉 result 中各值外层的引号（"..."）
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        // A null map leaves every field null.
        if (rawResult == null) {
            return;
        }
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
        // Without result there is nothing to split, so the four parsed fields stay null.
        if (result == null) {
            return;
        }
        for (String pair : result.split("&")) {
            int i = pair.indexOf('=');
            // A pair with no '=' is skipped, and a later pair with the same name overwrites an
            // earlier one.
            if (i < 0) {
                continue;
            }
            String name = pair.substring(0, i);
            String value = pair.substring(i + 1);
            // Example: the pair auth_code="x1" gives the value "x1", which becomes x1 once the
            // quotes are removed. A lone quote is shorter than 2 characters and is kept.
            if (removeBrackets && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            switch (name) {
                case "result_code":
                    resultCode = value;
                    break;
                case "auth_code":
                    authCode = value;
                    break;
                case "alipay_open_id":
                    alipayOpenId = value;
                    break;
                case "user_id":
                    userId = value;
                    break;
                // Names other than these four are ignored.
                default:
                    break;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getAlipayOpenId() {
        return alipayOpenId;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public String toString() {
        // Shows only the three outer values, not the fields parsed from result.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
