/*
 * Pairs a string id with a payPwd string in a mutable holder; neither is checked, so both may be
 * null or empty.
 */
package com.example.intelligentlearning.bean;

public class RedpacketBanlancePayRO {

    private String id;
    private String payPwd;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPayPwd() {
        return payPwd;
    }

    public void setPayPwd(String payPwd) {
        this.payPwd = payPwd;
    }
}
