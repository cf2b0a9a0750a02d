/*
 * Holds one gift entry with a name, picture, price and id.
 */
package com.example.intelligentlearning.bean;

public class CommentGetGiftVO {

    private String giftName;
    private String giftPic;
    /**
     * A double, so decimal amounts such as 0.1 are held only approximately, and the value reads
     * 0.0 when unset.
     */
    private double price;
    private String id;

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftPic() {
        return giftPic;
    }

    public void setGiftPic(String giftPic) {
        this.giftPic = giftPic;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
