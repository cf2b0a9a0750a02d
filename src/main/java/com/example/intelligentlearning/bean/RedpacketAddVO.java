/*
 * Pairs an orderId string with a url string in a mutable holder; both stay null until their
 * setters are called.
 */
package com.example.intelligentlearning.bean;

public class RedpacketAddVO {

    private String orderId;
    private String url;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
