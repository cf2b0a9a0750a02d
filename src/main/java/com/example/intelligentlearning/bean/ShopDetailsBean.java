/*
 * Holds one string id, set through the one-argument constructor or the setter.
 */
package com.example.intelligentlearning.bean;

public class ShopDetailsBean {

    private String id;

    public ShopDetailsBean() {
    }

    public ShopDetailsBean(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
