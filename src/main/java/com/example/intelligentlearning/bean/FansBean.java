/*
 * Holds three strings and two int values behind get/set pairs with no validation.
 */
package com.example.intelligentlearning.bean;

public class FansBean {

    private String name;
    private String headimg;
    private String sign;
    /**
     * vip and attention are primitive ints, so each reads as 0 until set, and a 0 here cannot be
     * told apart from one that was never filled in.
     */
    private int vip;
    private int attention;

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

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public int getAttention() {
        return attention;
    }

    public void setAttention(int attention) {
        this.attention = attention;
    }
}
