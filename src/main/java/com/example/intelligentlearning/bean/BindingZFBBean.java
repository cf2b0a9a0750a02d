/*
 * Carries one account string through a plain getter and setter.
 */
package com.example.intelligentlearning.bean;

public class BindingZFBBean {
    private String account;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}
