/*
 * Holds startTime, endTime and shopId as three strings, set by the three-argument constructor or
 * by setters. Nothing here parses the two times or compares them.
 */
package com.example.intelligentlearning.bean;

public class ModifyOperateTimeBean {

    private String startTime;
    private String endTime;
    private String shopId;

    public ModifyOperateTimeBean() {
    }

    /**
     * All three parameters are Strings, so any order other than start, end, shop still compiles.
     */
    public ModifyOperateTimeBean(String startTime, String endTime, String shopId) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.shopId = shopId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
