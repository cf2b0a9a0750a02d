/*
 * Holds four string values and an int time behind get/set pairs with no validation.
 */
package com.example.intelligentlearning.bean;

public class ExtendAddExtendRO {
    private String title;
    private String link;
    /**
     * Kept as a String, so it is not parsed as a number here, and any text, including an empty or
     * malformed amount, is accepted.
     */
    private String sellPrice;
    private String extendType;
    /**
     * Primitive int, so an unset time reads as 0.
     */
    private int time;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
    }

    public String getExtendType() {
        return extendType;
    }

    public void setExtendType(String extendType) {
        this.extendType = extendType;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
