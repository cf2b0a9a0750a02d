/*
 * Pairs an oldpwd string with a password string; neither is compared with the other or checked
 * here.
 */
package com.example.intelligentlearning.bean;

public class SetPayWordBean {

    private String oldpwd;
    private String password;

    public String getOldpwd() {
        return oldpwd;
    }

    public void setOldpwd(String oldpwd) {
        this.oldpwd = oldpwd;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
