/*
 * Groups code, password, phone, deviceId and zone as five mutable strings, filled through the
 * constructor or the setters. The class is Serializable, so an instance can go through Java
 * serialization with all five string fields.
 */
package com.example.intelligentlearning.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape, and adding or
 * removing fields changes it.
 */
public class ResetPasswordBean implements Serializable {

    private String code;
    private String password;
    private String phone;
    private String deviceId;
    private String zone;

    public ResetPasswordBean() {
    }

    /**
     * Takes its values in the order code, password, phone, deviceId, zone; all are String, so a
     * swapped argument still compiles.
     */
    public ResetPasswordBean(String code, String password, String phone, String deviceId, String zone) {
        this.code = code;
        this.password = password;
        this.phone = phone;
        this.deviceId = deviceId;
        this.zone = zone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getZone() {
        return zone;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }
}
