/*
 * Groups phone, password, code and zone as four mutable strings, filled through the constructor or
 * the setters, with no validation of any of them.
 */
package com.example.intelligentlearning.bean;

public class RegisterBean {

    private String phone;
    private String password;
    private String code;
    private String zone;

    public RegisterBean() {
    }

    /**
     * Takes its values in the order phone, password, code, zone; because all four are String,
     * swapping two arguments still compiles and silently stores them in the wrong fields.
     */
    public RegisterBean(String phone, String password, String code, String zone) {
        this.phone = phone;
        this.password = password;
        this.code = code;
        this.zone = zone;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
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
