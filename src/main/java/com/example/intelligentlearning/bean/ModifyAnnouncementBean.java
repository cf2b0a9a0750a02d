/*
 * Carries an announcement string together with a shopId string, filled by the two-argument
 * constructor or by setters after the empty one.
 */
package com.example.intelligentlearning.bean;

public class ModifyAnnouncementBean {

    private String announcement;
    private String shopId;

    public ModifyAnnouncementBean() {
    }

    /**
     * Announcement is the first argument and shopId the second; both are Strings, so the order is
     * not checked.
     */
    public ModifyAnnouncementBean(String announcement, String shopId) {
        this.announcement = announcement;
        this.shopId = shopId;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
