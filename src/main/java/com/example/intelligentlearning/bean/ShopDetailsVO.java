/*
 * Holds one shop's details as mutable fields: strings for names, contact data, licence, pictures,
 * address, coordinates, dates and an announcement, two string lists, two BigDecimal prices and two
 * int counts. Nothing is derived or checked; every getter returns exactly what its setter last
 * stored, and unset fields read as null or 0.
 */
package com.example.intelligentlearning.bean;

import java.math.BigDecimal;
import java.util.List;

public class ShopDetailsVO {

    private String name;
    private String userName;
    /**
     * idNum is a plain string with no format check.
     */
    private String idNum;
    private String contact;
    private String contactPhone;
    private String license;
    /**
     * The setter stores the list reference it receives, not a copy, so later changes to that list
     * show through getIdentityCards; a null list stays null.
     */
    private List<String> identityCards;
    /**
     * Stored by reference like identityCards, so the caller's list and this field are the same
     * object after setDoorPicList.
     */
    private List<String> doorPicList;
    private String visualizePic;
    private String address;
    /**
     * lat and lng are strings, so no numeric parsing or range check is done here.
     */
    private String lat;
    private String lng;
    /**
     * startDate and endDate are strings with no format imposed and no order between them checked.
     */
    private String startDate;
    private String endDate;
    private String announcement;
    /**
     * minPrice and deliveryPrice are BigDecimal, so a decimal such as 12.50 is held exactly, and
     * either may be null when unset.
     */
    private BigDecimal minPrice;
    private BigDecimal deliveryPrice;
    /**
     * deliveryCount and orderCount are primitive ints that read 0 when unset and are not kept
     * consistent with each other here.
     */
    private int deliveryCount;
    private int orderCount;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getIdNum() {
        return idNum;
    }

    public void setIdNum(String idNum) {
        this.idNum = idNum;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public List<String> getIdentityCards() {
        return identityCards;
    }

    public void setIdentityCards(List<String> identityCards) {
        this.identityCards = identityCards;
    }

    public List<String> getDoorPicList() {
        return doorPicList;
    }

    public void setDoorPicList(List<String> doorPicList) {
        this.doorPicList = doorPicList;
    }

    public String getVisualizePic() {
        return visualizePic;
    }

    public void setVisualizePic(String visualizePic) {
        this.visualizePic = visualizePic;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }

    public BigDecimal getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(BigDecimal minPrice) {
        this.minPrice = minPrice;
    }

    public BigDecimal getDeliveryPrice() {
        return deliveryPrice;
    }

    public void setDeliveryPrice(BigDecimal deliveryPrice) {
        this.deliveryPrice = deliveryPrice;
    }

    public int getDeliveryCount() {
        return deliveryCount;
    }

    public void setDeliveryCount(int deliveryCount) {
        this.deliveryCount = deliveryCount;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }
}
