/*
 * Mutable holder for three strings, phone, code and zone, read and written directly. None is
 * validated or trimmed, and each is null until set.
 */
package com.example.intelligentlearning.bean;

public class CheckCodeBean {

    private String phone;
    private String code;
    private String zone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getZone() {
        return zone;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }
}
