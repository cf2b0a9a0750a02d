/*
 * Holds a goodsCategoryId, lat and lng as strings and an int page behind get/set pairs.
 */
package com.example.intelligentlearning.bean;

public class HomeInfoBean {

    private String goodsCategoryId;
    /**
     * lat and lng are Strings, so they are neither parsed nor range-checked here; an unset page
     * reads as 0.
     */
    private String lat;
    private String lng;
    private int page;

    public String getGoodsCategoryId() {
        return goodsCategoryId;
    }

    public void setGoodsCategoryId(String goodsCategoryId) {
        this.goodsCategoryId = goodsCategoryId;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
