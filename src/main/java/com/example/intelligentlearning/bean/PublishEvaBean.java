/*
 * Carries one submission: orderId, flowerStoreId, userPhone, userPhoto and content strings, an int
 * score, and two string lists, goodsIds and photoList. It has no explicit constructor, so it is
 * filled only through setters.
 */
package com.example.intelligentlearning.bean;

import java.util.List;

public class PublishEvaBean {

    private String orderId;
    private String flowerStoreId;
    /**
     * goodsIds and photoList keep the caller's list references rather than copies, so later edits
     * to those lists show up here.
     */
    private List<String> goodsIds;
    private String userPhone;
    private String userPhoto;
    /**
     * score is an int that defaults to 0; no range is checked here.
     */
    private int score;
    private String content;
    private List<String> photoList;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getFlowerStoreId() {
        return flowerStoreId;
    }

    public void setFlowerStoreId(String flowerStoreId) {
        this.flowerStoreId = flowerStoreId;
    }

    public List<String> getGoodsIds() {
        return goodsIds;
    }

    public void setGoodsIds(List<String> goodsIds) {
        this.goodsIds = goodsIds;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getPhotoList() {
        return photoList;
    }

    public void setPhotoList(List<String> photoList) {
        this.photoList = photoList;
    }
}
