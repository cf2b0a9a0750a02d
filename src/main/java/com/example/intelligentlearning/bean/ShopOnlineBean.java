/*
 * Pairs a shop id with an isBusiness value, both given at construction.
 */
package com.example.intelligentlearning.bean;

public class ShopOnlineBean {

    /**
     * id : 唯一id
     * isBusiness : 1
     */

    private String id;
    /**
     * Boxed Integer, so null is allowed, and unboxing a null to int throws NullPointerException.
     */
    private Integer isBusiness;

    public ShopOnlineBean(String id, Integer isBusiness) {
        this.id = id;
        this.isBusiness = isBusiness;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getIsBusiness() {
        return isBusiness;
    }

    public void setIsBusiness(Integer isBusiness) {
        this.isBusiness = isBusiness;
    }
}
