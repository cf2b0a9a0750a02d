/*
 * Carries String fields describing a goods item (title, link, main picture, product and average
 * prices, length, specification and remaining stock) together with a user id and user name.
 * Everything is set and read through plain setters and getters with no checks.
 */
package com.example.intelligentlearning.bean;

import java.io.Serializable;

/**
 * Serializable, so any field added later must be serializable too, or writing the object out
 * throws NotSerializableException.
 */
public class OrderChatBean implements Serializable {
    private String averagePrice;
    private String goodesUrl;
    private String goodsTitle;
    private String mainPic;
    private String productLength;
    private String productPrice;
    private String productSpecification;
    private String surplusStock;
    private String userId;
    private String userName;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getProductSpecification() {
        return productSpecification;
    }

    public void setProductSpecification(String productSpecification) {
        this.productSpecification = productSpecification;
    }

    public String getProductLength() {
        return productLength;
    }

    public void setProductLength(String productLength) {
        this.productLength = productLength;
    }

    public String getAveragePrice() {
        return averagePrice;
    }

    public void setAveragePrice(String averagePrice) {
        this.averagePrice = averagePrice;
    }

    /**
     * Stock, like the prices and length, is held as text, so arithmetic needs parsing first; for
     * example, Integer.parseInt("12") gives 12 but throws NumberFormatException on non-numeric
     * text.
     */
    public String getSurplusStock() {
        return surplusStock;
    }

    public void setSurplusStock(String surplusStock) {
        this.surplusStock = surplusStock;
    }

    public String getMainPic() {
        return mainPic;
    }

    public void setMainPic(String mainPic) {
        this.mainPic = mainPic;
    }

    public String getGoodesUrl() {
        return goodesUrl;
    }

    public void setGoodesUrl(String goodesUrl) {
        this.goodesUrl = goodesUrl;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }
}
