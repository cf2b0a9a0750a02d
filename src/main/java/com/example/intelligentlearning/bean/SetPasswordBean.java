/*
 * Holds one password string in a mutable holder, null until set.
 */
package com.example.intelligentlearning.bean;

public class SetPasswordBean {

    private String password;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
