/*
 * Wraps a single orderId, set through the one-argument constructor or through setOrderId after the
 * empty constructor.
 */
package com.example.intelligentlearning.bean;

public class PayBean {

    private String orderId;

    public PayBean() {
    }

    public PayBean(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
