/*
 * Holds four strings, capital, city, device system and location, and a long query time, each with
 * a plain getter and setter; nothing is checked or derived, so unset strings stay null.
 */
package com.example.intelligentlearning.bean;

public class ADGetBean {

    private String capital;
    private String city;
    private String deviceSystem;
    private String location;
    /**
     * A long rather than an int, so values past the int range fit; it stays 0 until setQueryTime
     * is called.
     */
    private long queryTime;

    public String getCapital() {
        return capital;
    }

    public void setCapital(String capital) {
        this.capital = capital;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDeviceSystem() {
        return deviceSystem;
    }

    public void setDeviceSystem(String deviceSystem) {
        this.deviceSystem = deviceSystem;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public long getQueryTime() {
        return queryTime;
    }

    public void setQueryTime(long queryTime) {
        this.queryTime = queryTime;
    }
}
