/*
 * Holds a gift id, a price and a short-video id, each filled through its setter after the default
 * constructor.
 */
package com.example.intelligentlearning.bean;

public class CommentRewardRO {
    private String giftId;
    /**
     * A primitive double uses binary floating point, so a value such as 0.1 is stored only
     * approximately and defaults to 0.0.
     */
    private double price;
    private String shortVideoId;

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getShortVideoId() {
        return shortVideoId;
    }

    public void setShortVideoId(String shortVideoId) {
        this.shortVideoId = shortVideoId;
    }
}
