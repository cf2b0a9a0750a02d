/*
 * Carries a phone and a password string, set through the two-argument constructor or through
 * setters after the empty one.
 */
package com.example.intelligentlearning.bean;

public class LoginBean {

    private String phone;
    private String password;

    public LoginBean() {
    }

    /**
     * Phone comes first, then password; both are Strings, so swapping them still compiles.
     */
    public LoginBean(String phone, String password) {
        this.phone = phone;
        this.password = password;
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
}
