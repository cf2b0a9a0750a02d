/*
 * Wraps a single orderId string, read and written through plain accessors.
 */
package com.example.intelligentlearning.bean;

public class OrderVO {

    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
