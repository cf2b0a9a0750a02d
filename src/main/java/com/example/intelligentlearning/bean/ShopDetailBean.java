/*
 * Pairs a numIid string with an int platform, filled through the two-argument constructor or the
 * setters.
 */
package com.example.intelligentlearning.bean;

public class ShopDetailBean {

    private String numIid;
    /**
     * A primitive int with no constants declared here, so any value is accepted and an unset one
     * reads 0.
     */
    private int platform;

    public ShopDetailBean() {
    }

    public ShopDetailBean(String numIid, int platform) {
        this.numIid = numIid;
        this.platform = platform;
    }

    public String getNumIid() {
        return numIid;
    }

    public void setNumIid(String numIid) {
        this.numIid = numIid;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }
}
