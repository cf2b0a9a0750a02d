/*
 * Wraps a single shopId string, set through the constructor or setShopId.
 */
package com.example.intelligentlearning.bean;

public class GetShopManagerInfoBan {

    private String shopId;

    /**
     * Needed since declaring the other constructor drops Java's implicit no-argument one.
     */
    public GetShopManagerInfoBan() {
    }

    public GetShopManagerInfoBan(String shopId) {
        this.shopId = shopId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
