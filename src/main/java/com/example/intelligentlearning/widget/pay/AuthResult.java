package com.example.intelligentlearning.widget.pay;

import java.util.Map;

/**
 * The Alipay SDK's authorisation answer (a Map): resultStatus, memo, and result, a string of
 * key=value pairs joined by '&' from which result_code ("200" is authorised) is read. With
 * removeBrackets the quotes or braces around each value are dropped.
 */
public class AuthResult {
    private String resultStatus;
    private String result;
    private String memo;
    private String resultCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
        if (result == null) {
            return;
        }
        for (String pair : result.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals("result_code")) {
                resultCode = pair.substring(eq + 1);
                if (removeBrackets) {
                    resultCode = resultCode.replaceAll("^[\"{]+|[\"}]+$", "");
                }
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
