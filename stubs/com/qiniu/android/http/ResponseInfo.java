// Stand-in for Qiniu's upload response status (com.qiniu.android.http): the HTTP status, or -1
// when the file could not be read or the server not reached.
package com.qiniu.android.http;

public class ResponseInfo {
    public final int statusCode;
    public final String error;

    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    public boolean isOK() {
        return statusCode == 200;
    }

    @Override
    public String toString() {
        return "{statusCode: " + statusCode + ", error: " + error + "}";
    }
}
