/*
 * Pairs a string id with an int orderStatus; the no-argument constructor leaves id null and
 * orderStatus 0.
 */
package com.example.intelligentlearning.bean;

public class UpdateOrderStatusBean {

    private String id;
    private int orderStatus;

    public UpdateOrderStatusBean() {
    }

    /**
     * orderStatus is a plain int stored as given, with no range check on the value.
     */
    public UpdateOrderStatusBean(String id, int orderStatus) {
        this.id = id;
        this.orderStatus = orderStatus;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }
}
