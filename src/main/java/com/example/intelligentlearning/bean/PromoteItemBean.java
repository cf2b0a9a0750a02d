/*
 * Holds one entry with name, headimg and phone strings and vip and activate ints. All of it is
 * plain get/set state, with no constructor of its own.
 */
package com.example.intelligentlearning.bean;

public class PromoteItemBean {

    private String name;
    private String headimg;
    private String phone;
    /**
     * vip and activate are ints rather than booleans, so they can hold any int value; both are 0
     * when unset.
     */
    private int vip;
    private int activate;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public int getActivate() {
        return activate;
    }

    public void setActivate(int activate) {
        this.activate = activate;
    }
}
