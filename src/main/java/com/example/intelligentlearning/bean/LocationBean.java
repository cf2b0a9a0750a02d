/*
 * Holds a place as latitude and longitude doubles plus country, province, city, district and
 * street strings. It is filled either by the seven-argument constructor or by the empty
 * constructor followed by setters.
 */
package com.example.intelligentlearning.bean;

public class LocationBean {

    private double latitude;
    private double longitude;
    private String country;
    private String province;
    private String city;
    private String district;
    private String street;

    /**
     * Leaves both doubles at 0.0 and the five strings null; an unset 0.0 cannot be told apart from
     * a real coordinate of 0.0.
     */
    public LocationBean() {
    }

    /**
     * Assigns each argument to the field of the same name. Latitude comes before longitude, and
     * since both are doubles, passing them swapped still compiles and stores each value in the
     * other's field.
     */
    public LocationBean(double latitude, double longitude, String country, String province, String city, String district, String street) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.country = country;
        this.province = province;
        this.city = city;
        this.district = district;
        this.street = street;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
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

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }
}
