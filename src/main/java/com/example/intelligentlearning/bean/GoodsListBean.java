/*
 * Holds one item's ids, title, image string and several price and count strings, plus an int
 * couponAmount and two long coupon times, and implements Serializable.
 */
package com.example.intelligentlearning.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class structure, and adding or
 * removing a field changes it.
 */
public class GoodsListBean implements Serializable {

    private String itemId;
    private String title;
    private String pictUrl;
    private String sellerId;
    /**
     * reservePrice, zkFinalPrice and kbPrice are Strings, not BigDecimal, so this class does no
     * arithmetic on them. A caller comparing "19.90" with "9.90" as text gets the wrong order,
     * because "1" sorts before "9", so parse before comparing.
     */
    private String reservePrice;
    private String zkFinalPrice;
    private String commissionRate;
    private String kbPrice;
    private String volume;
    /**
     * Unlike the String prices above, couponAmount is an int, so it holds only whole numbers and
     * reads 0 when unset.
     */
    private int couponAmount;
    /**
     * Both coupon times are longs that default to 0; nothing here checks that couponStartTime is
     * not after couponEndTime.
     */
    private long couponStartTime;
    private long couponEndTime;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPictUrl() {
        return pictUrl;
    }

    public void setPictUrl(String pictUrl) {
        this.pictUrl = pictUrl;
    }

    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public String getReservePrice() {
        return reservePrice;
    }

    public void setReservePrice(String reservePrice) {
        this.reservePrice = reservePrice;
    }

    public String getZkFinalPrice() {
        return zkFinalPrice;
    }

    public void setZkFinalPrice(String zkFinalPrice) {
        this.zkFinalPrice = zkFinalPrice;
    }

    public String getCommissionRate() {
        return commissionRate;
    }

    public void setCommissionRate(String commissionRate) {
        this.commissionRate = commissionRate;
    }

    public String getKbPrice() {
        return kbPrice;
    }

    public void setKbPrice(String kbPrice) {
        this.kbPrice = kbPrice;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public int getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(int couponAmount) {
        this.couponAmount = couponAmount;
    }

    public long getCouponStartTime() {
        return couponStartTime;
    }

    public void setCouponStartTime(long couponStartTime) {
        this.couponStartTime = couponStartTime;
    }

    public long getCouponEndTime() {
        return couponEndTime;
    }

    public void setCouponEndTime(long couponEndTime) {
        this.couponEndTime = couponEndTime;
    }
}
