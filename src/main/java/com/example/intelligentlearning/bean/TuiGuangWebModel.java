/*
 * Carries four string values of a third-party order notice: app id, service order id, real amount
 * and notice URL. Each has a plain getter and setter without checks; the amount stays text, so any
 * parsing or rounding is left to the caller.
 */
package com.example.intelligentlearning.bean;

public class TuiGuangWebModel {

    /**
     * 第三方应用身份认证的关键数据
     */
    private String appId;

    /**
     * 服务方订单ID
     */
    private String serviceOrderId;
    /**
     * 实际金额
     */
    private String realAmount;

    /**
     *对方平台的通知地址
     */
    private String noticeUrl;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getServiceOrderId() {
        return serviceOrderId;
    }

    public void setServiceOrderId(String serviceOrderId) {
        this.serviceOrderId = serviceOrderId;
    }

    public String getRealAmount() {
        return realAmount;
    }

    public void setRealAmount(String realAmount) {
        this.realAmount = realAmount;
    }

    public String getNoticeUrl() {
        return noticeUrl;
    }

    public void setNoticeUrl(String noticeUrl) {
        this.noticeUrl = noticeUrl;
    }
}
