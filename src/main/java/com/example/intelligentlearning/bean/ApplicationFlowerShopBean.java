/*
 * Mutable holder for an application: license, identity card entries, applicant name and phone, id
 * number, a door picture list, location, shop name, start and end dates, pricing, delivery count,
 * contact and a picture. It can be built empty and filled by setters, or filled in one step
 * through the seventeen-argument constructor. Neither path validates or copies anything.
 */
package com.example.intelligentlearning.bean;

import java.math.BigDecimal;
import java.util.List;

public class ApplicationFlowerShopBean {

    private String license;
    /**
     * identityCards and doorPicList are kept by reference, so later changes to the caller's list
     * show through this object, and the reverse.
     */
    private List<String> identityCards;
    private String userName;
    private String contactPhone;
    private String idNum;
    private List<String> doorPicList;
    /**
     * Coordinates are Strings here, unlike the doubles in the address beans. Any text is accepted,
     * and no numeric parsing happens in this class.
     */
    private String lat;
    private String lng;
    private String address;
    private String name;
    /**
     * startDate and endDate are free-form Strings; nothing checks their format or that start comes
     * before end.
     */
    private String startDate;
    private String endDate;
    /**
     * BigDecimal keeps amounts exact, so a value such as 0.1 is held as 0.1 instead of a nearby
     * binary double. Both price fields stay null until set.
     */
    private BigDecimal minPrice;
    private BigDecimal deliveryPrice;
    /**
     * A primitive int, so an unset delivery count reads as 0 rather than null.
     */
    private int deliveryCount;
    private String contact;
    private String visualizePic;

    /**
     * Leaves every reference field null and deliveryCount at 0, which lets code create an instance
     * first and fill it through setters.
     */
    public ApplicationFlowerShopBean() {
    }

    /**
     * Arguments are positional and many share the String type. Swapping two of them, for example
     * lat and lng, still compiles and silently stores wrong data. Each argument is assigned to the
     * field of the same name.
     */
    public ApplicationFlowerShopBean(String license, List<String> identityCards, String userName, String contactPhone, String idNum, List<String> doorPicList, String lat, String lng, String address, String name, String startDate, String endDate, BigDecimal minPrice, BigDecimal deliveryPrice, int deliveryCount, String contact, String visualizePic) {
        this.license = license;
        this.identityCards = identityCards;
        this.userName = userName;
        this.contactPhone = contactPhone;
        this.idNum = idNum;
        this.doorPicList = doorPicList;
        this.lat = lat;
        this.lng = lng;
        this.address = address;
        this.name = name;
        this.startDate = startDate;
        this.endDate = endDate;
        this.minPrice = minPrice;
        this.deliveryPrice = deliveryPrice;
        this.deliveryCount = deliveryCount;
        this.contact = contact;
        this.visualizePic = visualizePic;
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

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getIdNum() {
        return idNum;
    }

    public void setIdNum(String idNum) {
        this.idNum = idNum;
    }

    public List<String> getDoorPicList() {
        return doorPicList;
    }

    public void setDoorPicList(List<String> doorPicList) {
        this.doorPicList = doorPicList;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getVisualizePic() {
        return visualizePic;
    }

    public void setVisualizePic(String visualizePic) {
        this.visualizePic = visualizePic;
    }
}
