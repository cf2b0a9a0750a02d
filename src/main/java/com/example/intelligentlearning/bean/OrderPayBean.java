/*
 * Pairs an orderId with a payPwd string, filled by the two-argument constructor or by setters; the
 * constructor takes orderId first.
 */
package com.example.intelligentlearning.bean;

public class OrderPayBean {

    private String orderId;
    private String payPwd;

    /**
     * Both fields stay null when this empty constructor is used.
     */
    public OrderPayBean() {
    }

    public OrderPayBean(String orderId, String payPwd) {
        this.orderId = orderId;
        this.payPwd = payPwd;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPayPwd() {
        return payPwd;
    }

    public void setPayPwd(String payPwd) {
        this.payPwd = payPwd;
    }
}
