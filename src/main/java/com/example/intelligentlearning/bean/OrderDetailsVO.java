/*
 * Holds the details of one order: an int orderStatus, the long values orderTime and arriveTime,
 * reciveName, recivePhone and reciveAddress strings, reciveLat and reciveLng doubles, packingFee
 * and totalAmount as BigDecimal, and a list of OrderItemsDTO lines. Each OrderItemsDTO gives one
 * line's name, photo, unitPrice and num. Both classes only store and return what callers set.
 */
package com.example.intelligentlearning.bean;

import java.math.BigDecimal;
import java.util.List;

public class OrderDetailsVO {

    private int orderStatus;
    /**
     * orderTime and arriveTime are longs, so they hold values beyond the int range; both are 0
     * until set.
     */
    private long orderTime;
    private long arriveTime;
    private String reciveName;
    private String recivePhone;
    private String reciveAddress;
    /**
     * reciveLat and reciveLng default to 0.0, which cannot be told apart from a coordinate of
     * exactly 0.0.
     */
    private double reciveLat;
    private double reciveLng;
    /**
     * packingFee and totalAmount use BigDecimal for exact decimals and stay null until set.
     * BigDecimal.equals also compares scale, so 2.0 and 2.00 are unequal there, while compareTo
     * returns 0 for them.
     */
    private BigDecimal packingFee;
    private BigDecimal totalAmount;
    private List<OrderItemsDTO> orderItems;

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public long getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }

    public long getArriveTime() {
        return arriveTime;
    }

    public void setArriveTime(long arriveTime) {
        this.arriveTime = arriveTime;
    }

    public String getReciveName() {
        return reciveName;
    }

    public void setReciveName(String reciveName) {
        this.reciveName = reciveName;
    }

    public String getRecivePhone() {
        return recivePhone;
    }

    public void setRecivePhone(String recivePhone) {
        this.recivePhone = recivePhone;
    }

    public String getReciveAddress() {
        return reciveAddress;
    }

    public void setReciveAddress(String reciveAddress) {
        this.reciveAddress = reciveAddress;
    }

    public double getReciveLat() {
        return reciveLat;
    }

    public void setReciveLat(double reciveLat) {
        this.reciveLat = reciveLat;
    }

    public double getReciveLng() {
        return reciveLng;
    }

    public void setReciveLng(double reciveLng) {
        this.reciveLng = reciveLng;
    }

    public BigDecimal getPackingFee() {
        return packingFee;
    }

    public void setPackingFee(BigDecimal packingFee) {
        this.packingFee = packingFee;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public List<OrderItemsDTO> getOrderItems() {
        return orderItems;
    }

    /**
     * Stores the caller's list itself rather than a copy.
     */
    public void setOrderItems(List<OrderItemsDTO> orderItems) {
        this.orderItems = orderItems;
    }

    /**
     * Static nested, so an OrderItemsDTO can be created without an OrderDetailsVO instance.
     */
    public static class OrderItemsDTO {

        private String name;
        private String photo;
        private BigDecimal unitPrice;
        /**
         * num is an int count that defaults to 0.
         */
        private int num;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public BigDecimal getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(BigDecimal unitPrice) {
            this.unitPrice = unitPrice;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
