/*
 * Holds six string values and an int time through get/set pairs, with no logic linking them.
 */
package com.example.intelligentlearning.bean;

public class ExtendDetailDtoVO {

    private String extendType;
    private String title;
    private String image;
    private String link;
    /**
     * Both costPrice and sellPrice are plain Strings, so no numeric comparison or arithmetic
     * happens here. A caller comparing them must parse each first, e.g. with new BigDecimal(s),
     * which throws NumberFormatException on non-numeric text.
     */
    private String costPrice;
    private String sellPrice;
    /**
     * int, so an unset time reads as 0.
     */
    private int time;

    public String getExtendType() {
        return extendType;
    }

    public void setExtendType(String extendType) {
        this.extendType = extendType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(String costPrice) {
        this.costPrice = costPrice;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
