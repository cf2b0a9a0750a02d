/*
 * Pairs a service order id with an app id, a notice URL and a pay password, built either all at
 * once or field by field.
 */
package com.example.intelligentlearning.bean;

public class PayBalanceRO {

    /**
     * appId : 公众号id
     * noticeUrl : 服务器通知地址
     * payPwd : 密码
     * serviceOrderId : 订单号
     */

    private String appId;
    private String noticeUrl;
    private String payPwd;
    private String serviceOrderId;

    /**
     * Arguments go in the order appId, noticeUrl, payPwd, serviceOrderId; all four are Strings, so
     * swapping two compiles without error.
     */
    public PayBalanceRO(String appId, String noticeUrl, String payPwd, String serviceOrderId) {
        this.appId = appId;
        this.noticeUrl = noticeUrl;
        this.payPwd = payPwd;
        this.serviceOrderId = serviceOrderId;
    }

    /**
     * Leaves every field null until its setter runs.
     */
    public PayBalanceRO() {
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getNoticeUrl() {
        return noticeUrl;
    }

    public void setNoticeUrl(String noticeUrl) {
        this.noticeUrl = noticeUrl;
    }

    public String getPayPwd() {
        return payPwd;
    }

    public void setPayPwd(String payPwd) {
        this.payPwd = payPwd;
    }

    public String getServiceOrderId() {
        return serviceOrderId;
    }

    public void setServiceOrderId(String serviceOrderId) {
        this.serviceOrderId = serviceOrderId;
    }
}
