/*
 * Holds two strings, appId and vipOrderId, behind plain getters and setters; both are null until
 * set.
 */
package com.example.intelligentlearning.bean;

public class VipPayAliRO {

    private String appId;
    private String vipOrderId;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getVipOrderId() {
        return vipOrderId;
    }

    public void setVipOrderId(String vipOrderId) {
        this.vipOrderId = vipOrderId;
    }
}
