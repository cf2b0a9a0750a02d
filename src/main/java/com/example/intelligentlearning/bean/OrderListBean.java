/*
 * Holds one list entry with id, title, pictUrl and status as strings and totalKb as an int, all
 * set and read through plain accessors.
 */
package com.example.intelligentlearning.bean;

public class OrderListBean {

    private String id;
    private String title;
    private String pictUrl;
    private int totalKb;
    /**
     * status is a String, so its values are compared as text, for example with equals, not as
     * numbers.
     */
    private String status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPictUrl() {
        return pictUrl;
    }

    public void setPictUrl(String pictUrl) {
        this.pictUrl = pictUrl;
    }

    public int getTotalKb() {
        return totalKb;
    }

    public void setTotalKb(int totalKb) {
        this.totalKb = totalKb;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
