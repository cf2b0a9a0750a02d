/*
 * Holds a single int code, 0 until set, with plain accessors.
 */
package com.example.intelligentlearning.bean;

public class AppVersionBean {

    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
