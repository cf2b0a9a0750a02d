/*
 * Mutable holder for one address entry: contact name, gender, phone, region parts, street address,
 * house number, tag, a default flag and coordinates. Every setter just stores its argument, with
 * no trimming, format checks or null handling. Nothing ties the fields to one another, so callers
 * fill whatever subset they need.
 */
package com.example.intelligentlearning.bean;

public class AddAddressBean {

    private String id;
    private String name;
    private String gender;
    private String phone;
    private String province;
    private String city;
    /**
     * The property is named are, with accessors getAre and setAre, so any name-based mapping sees
     * it under that exact name.
     */
    private String are;
    private String address;
    private String houseNumber;
    private String tag;
    /**
     * An int rather than a boolean, so any value is stored; this class does not define which
     * numbers mark the default entry.
     */
    private int isDefault;
    /**
     * Primitive doubles default to 0.0 when unset. An address whose coordinates were never set
     * therefore cannot be told apart from one at 0.0, 0.0.
     */
    private double lat;
    private double lng;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAre() {
        return are;
    }

    public void setAre(String are) {
        this.are = are;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
