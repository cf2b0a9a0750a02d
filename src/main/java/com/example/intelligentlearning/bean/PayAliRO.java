/*
 * Pairs a service order id with a notice URL; both start null and change only through the setters.
 */
package com.example.intelligentlearning.bean;

public class PayAliRO {
    private String noticeUrl;
    private String serviceOrderId;

    public String getNoticeUrl() {
        return noticeUrl;
    }

    public void setNoticeUrl(String noticeUrl) {
        this.noticeUrl = noticeUrl;
    }

    public String getServiceOrderId() {
        return serviceOrderId;
    }

    public void setServiceOrderId(String serviceOrderId) {
        this.serviceOrderId = serviceOrderId;
    }
}
