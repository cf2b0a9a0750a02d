/*
 * Wraps one password string; the two constructors build it empty, with password null, or with the
 * password given.
 */
package com.example.intelligentlearning.bean;

public class VerifypwdBean {

    private String password;

    public VerifypwdBean() {
    }

    public VerifypwdBean(String password) {
        this.password = password;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
