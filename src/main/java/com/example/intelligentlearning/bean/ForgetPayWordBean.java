/*
 * Holds three strings, code, password and zone, through get/set pairs; values are stored exactly
 * as given, with no trimming or format check.
 */
package com.example.intelligentlearning.bean;

public class ForgetPayWordBean {

    private String code;
    private String password;
    private String zone;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getZone() {
        return zone;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }
}
