/*
 * Serializable holder for an address record: a contact person, phone, province, city, county,
 * detailed address and a default flag. Accessors read and write the fields directly, without
 * validation.
 */
package com.example.intelligentlearning.bean;

import java.io.Serializable;

/**
 * Every field is a String or a boolean, so the whole object serializes through Java serialization
 * without extra work.
 */
public class AddressBean implements Serializable {

    private String id;
    private String linkman;
    private String phone;
    private String addressProvinces;
    private String addressCity;
    private String addressCounty;
    private String detailsAddress;
    private boolean isDefault;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLinkman() {
        return linkman;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddressProvinces() {
        return addressProvinces;
    }

    public void setAddressProvinces(String addressProvinces) {
        this.addressProvinces = addressProvinces;
    }

    public String getAddressCity() {
        return addressCity;
    }

    public void setAddressCity(String addressCity) {
        this.addressCity = addressCity;
    }

    public String getAddressCounty() {
        return addressCounty;
    }

    public void setAddressCounty(String addressCounty) {
        this.addressCounty = addressCounty;
    }

    public String getDetailsAddress() {
        return detailsAddress;
    }

    public void setDetailsAddress(String detailsAddress) {
        this.detailsAddress = detailsAddress;
    }

    /**
     * The boolean field isDefault yields the accessor pair isIsDefault and setIsDefault, so
     * name-based mappers see a property derived from those names. The value is false until set.
     */
    public boolean isIsDefault() {
        return isDefault;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }
}
