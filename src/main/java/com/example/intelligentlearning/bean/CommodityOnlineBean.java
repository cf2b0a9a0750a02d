/*
 * Pairs an id with an int isOnline, settable through either the two-argument constructor or the
 * setters.
 */
package com.example.intelligentlearning.bean;

public class CommodityOnlineBean {

    private String id;
    private int isOnline;

    /**
     * Needed because declaring the two-argument constructor removes Java's implicit no-argument
     * one.
     */
    public CommodityOnlineBean() {
    }

    public CommodityOnlineBean(String id, int isOnline) {
        this.id = id;
        this.isOnline = isOnline;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(int isOnline) {
        this.isOnline = isOnline;
    }
}
